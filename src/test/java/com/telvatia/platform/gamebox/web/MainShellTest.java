/*
 * Robolectric tests drive the H5 shell screen (MainBrowserActivity) and the web pages opened over
 * it against a stub server. openShell sets a gtoken, starts the shell through its own start helper
 * and builds it from the intent that call started, so the shell's loaded URL can be checked for
 * its token, source and sign. Tests then exercise both bridges the WebView registers: the
 * "android" WebJsInterface that pages call, and the native side of WebViewJavascriptBridge. The
 * remaining tests post login events, close pages, or restart with a remembered user, and read the
 * JavaScript the shell and its pages evaluate or the URLs they load.
 */
package com.telvatia.platform.gamebox.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.telvatia.jsbridge.BridgeWebView;
import com.telvatia.platform.gamebox.bus.LiveDataBus;
import com.telvatia.platform.gamebox.contants.AppConstants;
import com.telvatia.platform.gamebox.helper.WebJsInterface;
import com.telvatia.platform.gamebox.manager.AccountManager;
import com.telvatia.platform.gamebox.model.event.LoginEvent;
import com.telvatia.platform.gamebox.model.protocol.bean.LoginBean;
import com.telvatia.platform.gamebox.ui.activity.web.MainBrowserActivity;
import com.telvatia.platform.gamebox.ui.activity.web.WebViewBrowserActivity;
import com.telvatia.platform.gamebox.ui.view.webview.DdtWebView;
import com.telvatia.platform.gamebox.utils.SharedPreferenceUtil;
import com.ttsdk.qchy.qcw.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import java.util.Map;

import stubhost.AppHost;
import stubserver.StubServer;
import testutil.AppState;

/** The H5 shell, and the calls native code makes into pages and the page bridge. */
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

    private ActivityController<MainBrowserActivity> openShell() {
        // Set before the start so the shell URL carries it as its token parameter, checked as
        // "gt-shell".
        AppConstants.INSTANCE.setGtoken("gt-shell");
        MainBrowserActivity.Companion.startThisActivity(RuntimeEnvironment.getApplication(),
                server.baseUrl() + "h5/index.html", true);
        // The intent the start helper produced is built into the activity; setup takes it through
        // create, start and resume.
        return Robolectric.buildActivity(MainBrowserActivity.class, AppHost.nextStarted()).setup();
    }

    private static WebJsInterface android(Activity screen) {
        // The WebJsInterface the screen's WebView registered as window.android.
        return (WebJsInterface) shadowOf(Web.webOf(screen)).getJavascriptInterface("android");
    }

    /** The box_h5 page is loaded signed, with the bridge as window.android, and the shell owns mainWebView. */
    @Test
    public void shellLoadsBoxH5AndExposesTheBridge() {
        Activity shell = openShell().get();
        DdtWebView web = Web.webOf(shell);

        String url = Web.loaded(web);
        assertTrue(url, url.startsWith(server.baseUrl() + "h5/index.html?"));
        Map<String, String> p = Web.params(url);
        // The shell URL carries the gtoken, source "box" and a sign that matches one recomputed
        // from the parameters.
        assertEquals("gt-shell", p.get("token"));
        assertEquals("box", p.get("source"));
        assertEquals(Web.expectedSign(p), p.get("sign"));
        assertTrue(shadowOf(web).getJavascriptInterface("android") instanceof WebJsInterface);
        // assertSame checks identity: the shell stores its own WebView as AppConstants'
        // mainWebView.
        assertSame(web, AppConstants.INSTANCE.getMainWebView());
        assertEquals(View.GONE, shell.findViewById(R.id.top_bar_rl).getVisibility());

        // The shell is finished and the looper drained so its closing work runs inside this test.
        shell.finish();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A page's bridge call reaches the registered handler and gets its answer back. */
    @Test
    public void pageBridgeCallsGetNativeAnswers() {
        DdtWebView web = Web.webOf(openShell().get());
        // The page finished loading: the bridge script goes in.
        shadowOf(web).getWebViewClient().onPageFinished(web, Web.loaded(web));
        // Once the page has finished, the bridge script defining window.WebViewJavascriptBridge
        // has been evaluated.
        assertTrue(shadowOf(web).getLastEvaluatedJavascript().contains("window.WebViewJavascriptBridge ="));

        BridgeWebView.NativeInterface bridge =
                (BridgeWebView.NativeInterface) shadowOf(web).getJavascriptInterface("WebViewJavascriptBridgeNative");
        // A page call names the handler, passes JSON data and gives callback id "cb_1".
        bridge.send("javascript:toOpenLogin", "{\"from\":\"page\"}", "cb_1");
        shadowOf(Looper.getMainLooper()).idle();
        // The answer returns through _handleResponse with the same callback id and the handler's
        // fixed reply string.
        assertEquals("window.WebViewJavascriptBridge && window.WebViewJavascriptBridge._handleResponse(\"cb_1\",\"我是原生数据\");",
                shadowOf(web).getLastEvaluatedJavascript());
    }

    /** A web login tells the page the user; closing a page or going back out of it refreshes the shell. */
    @Test
    public void nativeCallsIntoPages() {
        ActivityController<MainBrowserActivity> shell = openShell();
        DdtWebView main = Web.webOf(shell.get());
        // The user logs in after the shell opens, and the page is opened over the shell through
        // AppHost.open.
        LoginBean user = AppState.loginNewUser(server);
        WebViewBrowserActivity.Companion.startThisActivity(RuntimeEnvironment.getApplication(), server.baseUrl() + "h5/index.html");
        Activity page = AppHost.open(shell, AppHost.nextStarted()).get();
        DdtWebView web = Web.webOf(page);
        // The shell's last evaluated script is kept so the login event can be shown not to reach
        // it.
        String shellBefore = shadowOf(main).getLastEvaluatedJavascript();

        // A web_login_status event with status 1 makes the page evaluate getUserInfo with the
        // user's uname and uid.
        LiveDataBus.getInstance().with("web_login_status").postValue(new LoginEvent(1));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("window.appInform.events.getUserInfo({\"uname\":\"" + user.getUname() + "\",\"uid\":\""
                + user.getUid() + "\"})", shadowOf(web).getLastEvaluatedJavascript());
        assertEquals(shellBefore, shadowOf(main).getLastEvaluatedJavascript()); // behind the page, it is stopped

        // goToClose finishes the page, and the shell then evaluates its reFresh call.
        android(page).goToClose();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(page.isFinishing());
        assertEquals("window.appInform.events.reFresh()", shadowOf(main).getLastEvaluatedJavascript());
    }

    /** From the start, a password login the shell page asks for tells the shell page the user. */
    @Test
    public void loginAskedByTheShellPageReachesIt() {
        // nanoTime modulo 100000 gives a varying account name, such as "shell12345", for the
        // account registered here.
        String name = "shell" + System.nanoTime() % 100000;
        LoginBean user = AppState.register(server, name, "secret123");
        AppState.unstick("web_login_status");
        ActivityController<? extends Activity> shell = AppHost.startToShell();
        // The shell page asks for a login: the login guide opens, its login button opens the
        // account screen, and that screen switches to password login.
        android(shell.get()).goToLogin();
        ActivityController<? extends Activity> guide = AppHost.open(shell, AppHost.nextStarted());
        guide.get().findViewById(R.id.login_tv).performClick();
        Activity account = AppHost.open(guide, AppHost.nextStarted()).get();
        AppHost.advance(Duration.ofMillis(200));
        account.findViewById(R.id.go_account_login_tv).performClick();
        AppHost.advance(Duration.ofMillis(100));
        ((TextView) account.findViewById(R.id.phone_number_et)).setText(name);
        ((TextView) account.findViewById(R.id.password_et)).setText("secret123");
        ((CompoundButton) account.findViewById(R.id.accept_cb)).setChecked(true);
        account.findViewById(R.id.login_tv).performClick();
        AppHost.advance(Duration.ofSeconds(2));
        // A successful password login finishes both the account screen and the login guide.
        assertTrue(account.isFinishing() && guide.get().isFinishing());

        shell.restart().resume(); // the account pages closed: the shell is in front again
        AppHost.advance(Duration.ofMillis(100));
        // Back in front, the shell page is told the registered name and its uid.
        assertEquals("window.appInform.events.getUserInfo({\"uname\":\"" + name + "\",\"uid\":\"" + user.getUid() + "\"})",
                shadowOf(Web.webOf(shell.get())).getLastEvaluatedJavascript());
    }

    /** After a new start with the user remembered, the recharge record opens with that user's token. */
    @Test
    public void rememberedUserOpensTheRechargeRecordWithItsToken() {
        // Logging in stores the user under the "user_cache" preference; that stored value is
        // copied so it can be written back after the logout and the token clear, leaving only the
        // stored copy to hold the user.
        LoginBean user = AppState.loginNewUser(server);
        // a new process: no user in memory, the one in the preferences remembered
        String remembered = SharedPreferenceUtil.Companion.getInstance().getString("user_cache", "");
        AccountManager.getInstance().logout();
        AppConstants.INSTANCE.setLoginToken(null);
        SharedPreferenceUtil.Companion.getInstance().setString("user_cache", remembered);

        ActivityController<? extends Activity> shell = AppHost.startToShell();
        // Function "5" opens the recharge record, whose loaded URL must carry the remembered
        // user's token.
        android(shell.get()).goFunction("5", "{}");
        Activity record = AppHost.open(shell, AppHost.nextStarted()).get();
        assertEquals(user.getToken(), Web.params(Web.loaded(Web.webOf(record))).get("token"));
    }
}
