package com.telvatia.platform.gamebox.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import com.telvatia.jsbridge.BridgeWebView;
import com.telvatia.platform.gamebox.bus.LiveDataBus;
import com.telvatia.platform.gamebox.contants.AppConstants;
import com.telvatia.platform.gamebox.helper.WebJsInterface;
import com.telvatia.platform.gamebox.model.event.LoginEvent;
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

import java.util.Map;

import stubhost.AppHost;
import stubserver.StubServer;
import testutil.AppState;

/** S4 the H5 shell, W5 the calls native code makes into pages and the page bridge. */
@RunWith(RobolectricTestRunner.class)
public class MainShellTest {
    private StubServer server;

    @Before
    public void setUp() {
        server = AppHost.startServer();
        AppState.reset();
    }

    @After
    public void tearDown() {
        AppHost.stopServer();
    }

    private Activity openShell() {
        AppConstants.INSTANCE.setGtoken("gt-shell");
        MainBrowserActivity.Companion.startThisActivity(RuntimeEnvironment.getApplication(),
                server.baseUrl() + "h5/index.html", true);
        return Web.launchNext();
    }

    /** S4: the box_h5 page is loaded signed, with the bridge as window.android, and the shell owns mainWebView. */
    @Test
    public void shellLoadsBoxH5AndExposesTheBridge() {
        Activity shell = openShell();
        DdtWebView web = Web.webOf(shell);

        String url = Web.loaded(web);
        assertTrue(url, url.startsWith(server.baseUrl() + "h5/index.html?"));
        Map<String, String> p = Web.params(url);
        assertEquals("gt-shell", p.get("token"));
        assertEquals("box", p.get("source"));
        assertEquals(Web.expectedSign(p), p.get("sign"));
        assertTrue(shadowOf(web).getJavascriptInterface("android") instanceof WebJsInterface);
        assertSame(web, AppConstants.INSTANCE.getMainWebView());
        assertEquals(View.GONE, shell.findViewById(R.id.top_bar_rl).getVisibility());

        shell.finish();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** W5: a page's bridge call reaches the registered handler and gets its answer back. */
    @Test
    public void pageBridgeCallsGetNativeAnswers() {
        DdtWebView web = Web.webOf(openShell());
        // The page finished loading: the bridge script goes in.
        shadowOf(web).getWebViewClient().onPageFinished(web, Web.loaded(web));
        assertTrue(shadowOf(web).getLastEvaluatedJavascript().contains("window.WebViewJavascriptBridge ="));

        BridgeWebView.NativeInterface bridge =
                (BridgeWebView.NativeInterface) shadowOf(web).getJavascriptInterface("WebViewJavascriptBridgeNative");
        bridge.send("javascript:toOpenLogin", "{\"from\":\"page\"}", "cb_1");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("window.WebViewJavascriptBridge && window.WebViewJavascriptBridge._handleResponse(\"cb_1\",\"我是原生数据\");",
                shadowOf(web).getLastEvaluatedJavascript());
    }

    /** W5: a web login tells the page the user; closing a page or going back out of it refreshes the shell. */
    @Test
    public void nativeCallsIntoPages() {
        DdtWebView main = Web.webOf(openShell());
        LoginBean user = AppState.loginNewUser(server);
        WebViewBrowserActivity.Companion.startThisActivity(RuntimeEnvironment.getApplication(), server.baseUrl() + "h5/index.html");
        Activity page = Web.launchNext();
        DdtWebView web = Web.webOf(page);

        LiveDataBus.getInstance().with("web_login_status").postValue(new LoginEvent(1));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("window.appInform.events.getUserInfo({\"uname\":\"" + user.getUname() + "\",\"uid\":\""
                + user.getUid() + "\"})", shadowOf(web).getLastEvaluatedJavascript());
        assertNull(shadowOf(main).getLastEvaluatedJavascript());

        ((WebJsInterface) shadowOf(web).getJavascriptInterface("android")).goToClose();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(page.isFinishing());
        assertEquals("window.appInform.events.reFresh()", shadowOf(main).getLastEvaluatedJavascript());
    }
}
