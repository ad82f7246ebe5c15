/*
 * Robolectric tests drive the H5 game screen against a stub server that records the requests the
 * app makes. Each test starts a fresh server and resets app state, opens the game through
 * GameWebViewActivity's own start helper, and launches the started intent with Web.launchNext. The
 * tests then read the server's reports (clickReport, checkToken), the URL the WebView loaded and
 * its sign, the requested orientation, the confirm dialogs, and the results of calling the
 * GameJsInterface registered as window.android. The server is stopped after each test.
 */
package com.telvatia.platform.gamebox.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.telvatia.platform.gamebox.bus.LiveDataBus;
import com.telvatia.platform.gamebox.helper.GameJsInterface;
import com.telvatia.platform.gamebox.manager.AccountManager;
import com.telvatia.platform.gamebox.model.event.LoginEvent;
import com.telvatia.platform.gamebox.model.protocol.bean.LoginBean;
import com.telvatia.platform.gamebox.ui.activity.LoginGuideActivity;
import com.telvatia.platform.gamebox.ui.activity.web.GameWebViewActivity;
import com.telvatia.platform.gamebox.ui.activity.web.PayWebViewActivity;
import com.telvatia.platform.gamebox.ui.dialog.CommonAffirmDialog;
import com.telvatia.platform.gamebox.ui.view.webview.DdtWebView;
import com.ttsdk.qchy.qcw.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Map;

import stubhost.AppHost;
import stubserver.StubServer;
import testutil.AppState;
import testutil.Views;

/** An H5 game: login gate, click report and token check, orientation, exits, pay hand-off, GameJsInterface. */
@RunWith(RobolectricTestRunner.class)
public class GameWebViewTest {
    /**
     * Its base URL prefixes every page URL in these tests, and its reports list the requests that
     * reached it, keyed by path.
     */
    private StubServer server;
    private Application app;
    /**
     * Built in setUp; its appid 1018 matches the id openGame passes, which the click report must
     * carry.
     */
    private String gameUrl;

    @Before
    public void setUp() {
        // Started before the state reset and before any screen opens, so every request the game
        // makes during a test can reach it.
        server = AppHost.startServer();
        AppState.reset();
        app = RuntimeEnvironment.getApplication();
        gameUrl = server.baseUrl() + "h5/game.html?appid=1018";
    }

    @After
    public void tearDown() {
        // loginGateBeforeTheGame also stops it partway through, to show what happens when the
        // server cannot be reached.
        AppHost.stopServer();
    }

    /** The "开始" button of an H5 game opens it like this. */
    private Activity openGame(int orientation) {
        // The orientation argument picks the screen's orientation: 1 gives SENSOR_LANDSCAPE and 0
        // gives PORTRAIT, as the tests assert.
        GameWebViewActivity.Companion.startThisActivity(app, gameUrl, orientation, "1018");
        return Web.launchNext();
    }

    private static CommonAffirmDialog shownDialog(Activity a) {
        // The looper is drained first, so a dialog that a posted transaction shows is attached
        // before it is looked up; a missing dialog fails here rather than as a null later.
        shadowOf(Looper.getMainLooper()).idle();
        CommonAffirmDialog dialog = Views.fragment((FragmentActivity) a, CommonAffirmDialog.class);
        if (dialog == null) throw new AssertionError("no confirm dialog");
        return dialog;
    }

    @Test
    public void gameLoadsAfterClickReportAndTokenCheck() {
        // The user must be logged in before the game opens; loginGateBeforeTheGame shows that
        // without a user the login guide opens instead.
        LoginBean user = AppState.loginNewUser(server);
        Activity game = openGame(1);
        DdtWebView web = Web.webOf(game);
        // One second lets the click report and the token check finish, since the game page is
        // loaded only after them.
        AppHost.advance(Duration.ofSeconds(1));

        // There is exactly one click report, and its JSON body names the game (appid "1018") and
        // type 1.
        assertEquals(1, server.reports("ptboxgame/clickReport").size());
        assertTrue(server.reports("ptboxgame/clickReport").get(0).contains("\"appid\":\"1018\""));
        assertTrue(server.reports("ptboxgame/clickReport").get(0).contains("\"type\":1"));
        assertEquals(1, server.reports("ptboxgame/checkToken").size());
        String url = Web.loaded(web);
        assertTrue(url, url.startsWith(server.baseUrl() + "h5/game.html?appid="));
        Map<String, String> p = Web.params(url);
        assertEquals(user.getUid(), p.get("uid"));
        // Web.expectedSign recomputes the sign from the other parameters; the loaded URL's sign
        // must equal it.
        assertEquals(Web.expectedSign(p), p.get("sign"));
        assertTrue(shadowOf(web).getJavascriptInterface("android") instanceof GameJsInterface);
        // Orientation argument 1 gives a sensor landscape screen, and the game hides its top bar.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE, game.getRequestedOrientation());
        assertEquals(View.GONE, game.findViewById(R.id.top_bar_rl).getVisibility());
        assertFalse(game.isFinishing());
    }

    /** Logged out, or a token the server no longer accepts: the login guide instead of the game; server down: told so. */
    @Test
    public void loginGateBeforeTheGame() {
        // With no user the gate decides locally: the login guide starts, the game finishes, and no
        // token check is sent.
        Activity game = openGame(0);
        assertEquals(LoginGuideActivity.class.getName(), AppHost.nextStarted().getComponent().getClassName());
        assertTrue(game.isFinishing());
        AppHost.advance(Duration.ofSeconds(1));
        assertTrue(server.reports("ptboxgame/checkToken").isEmpty());

        // A user whose token the stub server has never issued, so the token check is sent and
        // refused.
        LoginBean stale = new LoginBean();
        stale.setUid("424242");
        stale.setUname("stale");
        stale.setToken("no-longer-valid");
        AccountManager.Companion.getInstance().setUser(stale);
        AppHost.nextStarted();
        game = openGame(0);
        AppHost.advance(Duration.ofSeconds(1));
        // One token check is sent for the stale user; its refusal opens the login guide, and no
        // page is loaded.
        assertEquals(1, server.reports("ptboxgame/checkToken").size());
        assertEquals(LoginGuideActivity.class.getName(), AppHost.nextStarted().getComponent().getClassName());
        assertTrue(game.isFinishing());
        assertNull(Web.loaded(Web.webOf(game)));

        // The server cannot be reached: the person is told, the game does not load.
        AppState.loginNewUser(server);
        // The server is stopped after the login, so a user is stored but the token check cannot
        // connect.
        AppHost.stopServer();
        game = openGame(0);
        AppHost.advance(Duration.ofSeconds(2));
        assertEquals("无法连接服务器，请稍后重试", ShadowToast.getTextOfLatestToast());
        assertNull(Web.loaded(Web.webOf(game)));
        // Neither the login guide nor any other screen starts when the server is down.
        assertNull(AppHost.nextStarted());
    }

    /** Leaving asks first; pay links go to the pay page; mpay is dropped; other links load in the game. */
    @Test
    public void exitConfirmationsAndPayLinks() {
        AppState.loginNewUser(server);
        Activity game = openGame(0);
        AppHost.advance(Duration.ofSeconds(1));
        DdtWebView web = Web.webOf(game);
        // Orientation argument 0 gives a portrait screen.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, game.getRequestedOrientation());

        // The client is taken from the shadow so each link can be passed to
        // shouldOverrideUrlLoading directly.
        WebViewClient client = shadowOf(web).getWebViewClient();
        String payLink = "alipays://platformapi/startapp?x=1";
        // An alipays link is taken over (true) and starts the pay screen, with the whole link in
        // its "url" extra.
        assertTrue(client.shouldOverrideUrlLoading(web, payLink));
        Intent pay = AppHost.nextStarted();
        assertEquals(PayWebViewActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals(payLink, pay.getStringExtra("url"));
        // An mpay link is also taken over yet starts nothing (checked below), and a plain page on
        // the same server returns false, so the WebView loads it itself.
        assertTrue(client.shouldOverrideUrlLoading(web, "mpay://x"));
        assertFalse(client.shouldOverrideUrlLoading(web, server.baseUrl() + "h5/level2.html"));
        assertNull(AppHost.nextStarted());

        // The exit button is wired once the page has loaded.
        client.onPageFinished(web, Web.loaded(web));
        // The close button asks whether to exit the game; cancelling keeps the game open.
        game.findViewById(R.id.close_iv).performClick();
        CommonAffirmDialog exitGame = shownDialog(game);
        assertEquals("请问您是否退出游戏?", ((TextView) exitGame.getView().findViewById(R.id.tv_content)).getText().toString());
        exitGame.getView().findViewById(R.id.cancel_tv).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(game.isFinishing());

        // The back key asks a different question, whether to leave the current page; confirming
        // finishes the screen.
        game.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        CommonAffirmDialog exitPage = shownDialog(game);
        assertEquals("请问您是否退出当前页面?", ((TextView) exitPage.getView().findViewById(R.id.tv_content)).getText().toString());
        exitPage.getView().findViewById(R.id.ok_tv).performClick();
        assertTrue(game.isFinishing());
    }

    /** window.android in the game: switch account, pay, browsers, other apps, quit. */
    @Test
    public void gameBridgeCalls() {
        AppState.loginNewUser(server);
        Activity game = openGame(0);
        AppHost.advance(Duration.ofSeconds(1));
        DdtWebView web = Web.webOf(game);
        // The bridge object the game's WebView registered under the name "android".
        GameJsInterface android = (GameJsInterface) shadowOf(web).getJavascriptInterface("android");

        // Switching account starts the login guide and posts a login_status event with status 5;
        // the looper is drained so posted work runs first.
        android.toSwitchCount();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(LoginGuideActivity.class.getName(), AppHost.nextStarted().getComponent().getClassName());
        assertEquals(5, ((LoginEvent) LiveDataBus.getInstance().with("login_status").getValue()).getStatus());

        // The pay URL is passed to the pay screen unchanged.
        android.JavascriptGoToPay(server.baseUrl() + "h5/pay.html?o=9");
        Intent pay = AppHost.nextStarted();
        assertEquals(PayWebViewActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals(server.baseUrl() + "h5/pay.html?o=9", pay.getStringExtra("url"));

        // With "inside" the URL loads in the game itself, with a time and a new sign added after
        // its own query, and argument 1 switches to sensor landscape.
        android.goBrowser(server.baseUrl() + "h5/next.html?stage=2", "inside", 1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE, game.getRequestedOrientation());
        Map<String, String> p = Web.params(Web.loaded(web));
        assertTrue(Web.loaded(web).startsWith(server.baseUrl() + "h5/next.html?stage=2&time="));
        assertEquals(Web.expectedSign(p), p.get("sign"));

        // With "outside" the URL leaves the app in an intent whose data is the URL; toPay does the
        // same.
        android.goBrowser("https://www.example.com/forum", "outside", 0);
        assertEquals("https://www.example.com/forum", AppHost.nextStarted().getDataString());
        android.toPay("https://pay.example/cashier");
        assertEquals("https://pay.example/cashier", AppHost.nextStarted().getDataString());
        // For the package named in the JSON, the started intent carries the JSON's url as its
        // data.
        android.goToAPP("{\"url\":\"https://www.example.com/app\",\"packageName\":\"com.example.absent\"}");
        assertEquals("https://www.example.com/app", AppHost.nextStarted().getDataString());

        // Quitting from the page finishes the game screen.
        android.quitGame();
        assertTrue(game.isFinishing());
    }
}
