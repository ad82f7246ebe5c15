package com.telvatia.platform.gamebox.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.webkit.WebViewClient;

import com.telvatia.platform.gamebox.helper.PayJsInterface;
import com.telvatia.platform.gamebox.ui.activity.web.PayWebViewActivity;
import com.telvatia.platform.gamebox.ui.view.webview.DdtWebView;
import com.ttsdk.qchy.qcw.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import stubhost.AppHost;
import stubserver.StubServer;
import testutil.AppState;

/** The pay page. */
@RunWith(RobolectricTestRunner.class)
public class PayWebViewTest {
    private StubServer server;
    private Application app;

    @Before
    public void setUp() {
        server = AppHost.startServer();
        AppState.reset();
        app = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() {
        shadowOf(app).checkActivities(false);
        AppHost.stopServer();
    }

    private Activity openPay(String url) {
        PayWebViewActivity.Companion.startThisActivity(app, url);
        return Web.launchNext();
    }

    /** A web pay link is loaded with a fresh time and sign (the link's own sign replaced), AndroidWebView in the page. */
    @Test
    public void payPageLoadsSignedLink() {
        Activity pay = openPay(server.baseUrl() + "h5/pay.html?order=77&amount=6&sign=stale");
        DdtWebView web = Web.webOf(pay);
        String url = Web.loaded(web);
        assertTrue(url, url.startsWith(server.baseUrl() + "h5/pay.html?order=77&amount=6&time="));
        Map<String, String> p = Web.params(url);
        assertEquals(4, p.size());
        assertEquals(Web.expectedSign(p), p.get("sign"));
        assertTrue(shadowOf(web).getJavascriptInterface("AndroidWebView") instanceof PayJsInterface);
        assertEquals(View.GONE, pay.findViewById(R.id.more_iv).getVisibility());
        assertFalse(pay.isFinishing());

        // In the page: alipay goes to the Alipay app, after which the next link loads in the page
        // and later app links go to their apps again.
        WebViewClient client = shadowOf(web).getWebViewClient();
        assertTrue(client.shouldOverrideUrlLoading(web, "mpay://x"));
        assertFalse(client.shouldOverrideUrlLoading(web, "https://pay.example/step2"));
        assertTrue(client.shouldOverrideUrlLoading(web, "alipays://platformapi/startapp?appId=2"));
        assertTrue(client.shouldOverrideUrlLoading(web, "https://pay.example/done"));
        assertEquals("https://pay.example/done", Web.loaded(web));
        assertTrue(client.shouldOverrideUrlLoading(web, "weixin://wap/pay?prepayid=wx3"));
        assertEquals("weixin://wap/pay?prepayid=wx3", AppHost.nextStarted().getDataString());
    }

    /** Links that are not web pages are handed to the app that takes them, and the pay page closes. */
    @Test
    public void appPayLinksLeaveAndClose() {
        Activity pay = openPay("weixin://wap/pay?prepayid=wx1");
        Intent wechat = AppHost.nextStarted();
        assertEquals("weixin://wap/pay?prepayid=wx1", wechat.getDataString());
        assertTrue(pay.isFinishing());
        assertNull(Web.loaded(Web.webOf(pay)));

        pay = openPay("alipays://platformapi/startapp?appId=3");
        Intent alipay = AppHost.nextStarted();
        assertEquals(Intent.ACTION_VIEW, alipay.getAction());
        assertEquals("alipays://platformapi/startapp?appId=3", alipay.getDataString());
        assertTrue(pay.isFinishing());

        shadowOf(app).checkActivities(true);
        pay = openPay("weixin://wap/pay?prepayid=wx2");
        assertEquals("请安装微信", ShadowToast.getTextOfLatestToast());
        assertTrue(pay.isFinishing());
    }
}
