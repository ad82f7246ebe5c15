package com.telvatia.platform.gamebox.web;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.KeyEvent;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.telvatia.platform.gamebox.contants.AppConstants;
import com.telvatia.platform.gamebox.model.protocol.bean.LoginBean;
import com.telvatia.platform.gamebox.ui.activity.web.MainBrowserActivity;
import com.telvatia.platform.gamebox.ui.activity.web.WebViewBrowserActivity;
import com.telvatia.platform.gamebox.ui.view.webview.DdtWebView;
import com.ttsdk.qchy.qcw.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import stubhost.AppHost;
import stubserver.StubServer;
import testutil.AppState;

/** The in-app browser. */
@RunWith(RobolectricTestRunner.class)
public class WebBrowserTest {
    /** What the system passes for a page's <input type="file" accept="image/*">. */
    private static final WebChromeClient.FileChooserParams IMAGE_INPUT = new WebChromeClient.FileChooserParams() {
        @Override public int getMode() { return MODE_OPEN; }
        @Override public String[] getAcceptTypes() { return new String[] {"image/*"}; }
        @Override public boolean isCaptureEnabled() { return false; }
        @Override public CharSequence getTitle() { return null; }
        @Override public String getFilenameHint() { return null; }
        @Override public Intent createIntent() { return null; }
    };
    private StubServer server;
    private Application app;

    @Before
    public void setUp() {
        server = AppHost.startServer();
        AppState.reset();
        app = RuntimeEnvironment.getApplication();
        AppConstants.INSTANCE.setGtoken("gt-w1");
    }

    @After
    public void tearDown() {
        shadowOf(app).checkActivities(false);
        AppHost.stopServer();
    }

    private Activity open(String url, String title) {
        if (title == null) WebViewBrowserActivity.Companion.startThisActivity(app, url);
        else WebViewBrowserActivity.Companion.startThisActivity(app, url, title);
        return Web.launchNext();
    }

    private static String title(Activity a) {
        return ((TextView) a.findViewById(R.id.title_tv)).getText().toString();
    }

    /** The page is loaded with the device, user and sign parameters, under the given title. */
    @Test
    public void pageOpensWithDeviceUserAndSignParams() {
        LoginBean user = AppState.loginNewUser(server);
        Activity page = open(server.baseUrl() + "h5/index.html?from=ad", "活动");
        String url = Web.loaded(Web.webOf(page));

        assertTrue(url, url.startsWith(server.baseUrl() + "h5/index.html?from=ad&"));
        Map<String, String> p = Web.params(url);
        assertEquals(user.getUid(), p.get("uid"));
        assertEquals(user.getUname(), p.get("uname"));
        assertEquals("android", p.get("device"));
        assertEquals("box", p.get("source"));
        assertEquals(app.getPackageName(), p.get("package"));
        assertEquals("gt-w1", p.get("token"));
        assertFalse(p.get("udid").isEmpty());
        assertEquals(Web.expectedSign(p), p.get("sign"));
        assertEquals("活动", title(page));
        assertTrue(Web.webOf(page).getSettings().getUserAgentString().endsWith(" ddtBox/200"));
    }

    /** Without a title the page's own title is shown; back walks the history, then closes and refreshes the shell. */
    @Test
    public void titleFromPageAndBackThroughHistory() {
        MainBrowserActivity.Companion.startThisActivity(app, server.baseUrl() + "h5/index.html", true);
        DdtWebView main = Web.webOf(Web.launchNext());
        Activity page = open(server.baseUrl() + "h5/index.html", null);
        DdtWebView web = Web.webOf(page);
        shadowOf(web).getWebViewClient().onPageFinished(web, Web.loaded(web));
        assertEquals(web.getTitle(), title(page));

        shadowOf(web).pushEntryToHistory(server.baseUrl() + "h5/a.html");
        shadowOf(web).pushEntryToHistory(server.baseUrl() + "h5/b.html");
        page.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(1, shadowOf(web).getGoBackInvocations());
        assertFalse(page.isFinishing());

        page.findViewById(R.id.close_iv).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(page.isFinishing());
        assertEquals("window.appInform.events.reFresh()", shadowOf(main).getLastEvaluatedJavascript());
    }

    /** Links: web links stay in the page, pay and app schemes go to other apps, mpay is dropped. */
    @Test
    public void schemesLeaveThePageOrStay() {
        Activity page = open(server.baseUrl() + "h5/index.html", "支付");
        DdtWebView web = Web.webOf(page);
        WebViewClient client = shadowOf(web).getWebViewClient();

        assertFalse(client.shouldOverrideUrlLoading(web, "https://pay.example/order"));
        assertTrue(client.shouldOverrideUrlLoading(web, "mpay://pay?x=1"));
        assertNull(AppHost.nextStarted());

        assertTrue(client.shouldOverrideUrlLoading(web, "tel:10086"));
        Intent view = AppHost.nextStarted();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("tel:10086", view.getDataString());

        assertTrue(client.shouldOverrideUrlLoading(web, "weixin://dl/business?t=1"));
        assertEquals("weixin://dl/business?t=1", AppHost.nextStarted().getDataString());
        shadowOf(app).checkActivities(true);
        assertTrue(client.shouldOverrideUrlLoading(web, "weixin://dl/business?t=2"));
        assertEquals("请安装微信", ShadowToast.getTextOfLatestToast());
        shadowOf(app).checkActivities(false);

        assertTrue(client.shouldOverrideUrlLoading(web, "alipays://platformapi/startapp?appId=1"));
        // After a pay app was called, the next link is loaded in the page itself...
        assertTrue(client.shouldOverrideUrlLoading(web, "https://pay.example/return"));
        assertEquals("https://pay.example/return", Web.loaded(web));
        // ...and app links after it go to their apps again.
        assertTrue(client.shouldOverrideUrlLoading(web, "weixin://dl/business?t=3"));
        assertEquals("weixin://dl/business?t=3", AppHost.nextStarted().getDataString());
    }

    /** A page's file input opens an image chooser; the pick (or a cancel) goes back to the page. */
    @Test
    public void imageChooserAnswersThePage() {
        Activity page = open(server.baseUrl() + "h5/index.html", "上传");
        DdtWebView web = Web.webOf(page);
        Uri[][] got = new Uri[2][];
        boolean[] answered = new boolean[2];
        ValueCallback<Uri[]> first = v -> { got[0] = v; answered[0] = true; };
        assertTrue(shadowOf(web).getWebChromeClient().onShowFileChooser(web, first, IMAGE_INPUT));

        ShadowActivity.IntentForResult chooser = shadowOf(page).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, chooser.intent.getAction());
        assertEquals("image/*", chooser.intent.getType());
        Uri picked = Uri.parse("content://media/external/images/media/7");
        shadowOf(page).receiveResult(chooser.intent, Activity.RESULT_OK, new Intent().setData(picked));
        assertArrayEquals(new Uri[] {picked}, got[0]);

        ValueCallback<Uri[]> second = v -> { got[1] = v; answered[1] = true; };
        shadowOf(web).getWebChromeClient().onShowFileChooser(web, second, IMAGE_INPUT);
        chooser = shadowOf(page).getNextStartedActivityForResult();
        shadowOf(page).receiveResult(chooser.intent, Activity.RESULT_CANCELED, null);
        assertTrue(answered[1]);
        assertNull(got[1]);
    }
}
