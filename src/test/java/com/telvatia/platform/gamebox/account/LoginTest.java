/*
 * Robolectric tests of the login flows, driven through the real screens with AccountForms helpers
 * against a stub server. Each test starts the server, resets state and closes leftover screens.
 * After each test the QuickLogin number and token are cleared, screens are closed again and the
 * server is stopped. openGuide starts and launches the login guide, openLogin taps its login entry
 * to open AccountActivity on the code-login page, and openPasswordLogin then switches to the
 * password page. The tests check what reached the server through lastData and reports, what the
 * screens show, and the statuses posted on the login_status and web_login_status channels.
 */
package com.telvatia.platform.gamebox.account;

import static com.telvatia.platform.gamebox.account.AccountForms.agree;
import static com.telvatia.platform.gamebox.account.AccountForms.dialogTexts;
import static com.telvatia.platform.gamebox.account.AccountForms.events;
import static com.telvatia.platform.gamebox.account.AccountForms.nameOf;
import static com.telvatia.platform.gamebox.account.AccountForms.next;
import static com.telvatia.platform.gamebox.account.AccountForms.tap;
import static com.telvatia.platform.gamebox.account.AccountForms.text;
import static com.telvatia.platform.gamebox.account.AccountForms.toast;
import static com.telvatia.platform.gamebox.account.AccountForms.type;
import static com.telvatia.platform.gamebox.account.AccountForms.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testutil.AppState.lastData;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.google.gson.JsonObject;
import com.netease.nis.quicklogin.QuickLogin;
import com.telvatia.platform.gamebox.manager.AccountManager;
import com.telvatia.platform.gamebox.ui.activity.AccountActivity;
import com.telvatia.platform.gamebox.ui.activity.CouponActivity;
import com.telvatia.platform.gamebox.ui.activity.LoginGuideActivity;
import com.telvatia.platform.gamebox.utils.SharedPreferenceUtil;
import com.ttsdk.qchy.qcw.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.List;

import stubhost.AppHost;
import stubserver.StubServer;
import testutil.AppState;

/** A1–A4: the login gate, one-tap login, password login and SMS-code login. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    /**
     * An 11-digit number, the length the SMS form accepts; one test types a 10-digit variant to
     * trip the length check.
     */
    private static final String PHONE = "13800138000";
    /** A name as long as the register page allows (20). */
    private static final String NAME = "player_with_long_nam";
    private StubServer server;
    /**
     * Application context, used to start the guide and to reach the connectivity service.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        server = AppHost.startServer();
        AppState.reset();
        // Closing screens before each test too, so screens and bus observers left by an earlier
        // test don't affect this one.
        AccountForms.closeScreens();
    }

    @After
    public void tearDown() {
        // Clears the number and token that a2 sets, so later tests find no carrier number.
        QuickLogin.standInSetMobileNumber(null);
        QuickLogin.standInSetToken(null);
        AccountForms.closeScreens();
        AppHost.stopServer();
    }

    private Activity openGuide() {
        // The started intent is read back with next() and checked before the guide is created from
        // it.
        LoginGuideActivity.Companion.startThisActivity(app);
        Intent guide = next();
        assertEquals(LoginGuideActivity.class.getName(), nameOf(guide));
        return AppHost.launch(guide);
    }

    /** Login guide → "登录" (the code login page), then the page the test names. */
    private AccountActivity openLogin(Activity guide) {
        tap(guide, R.id.login_tv);
        AccountActivity account = (AccountActivity) AppHost.launch(next());
        // Gives the account page 200 ms of app time to finish setting up before the test reads it.
        AppHost.advance(Duration.ofMillis(200));
        return account;
    }

    private AccountActivity openPasswordLogin(Activity guide) {
        AccountActivity account = openLogin(guide);
        // Switches the same AccountActivity to the password page; no new screen starts.
        tap(account, R.id.go_account_login_tv);
        return account;
    }

    private List<String> shown(Activity screen) {
        return AppHost.texts(screen.getWindow().getDecorView());
    }

    @Test
    public void a1_guideOpensTheAccountPages() {
        Activity guide = openGuide();
        assertTrue(shown(guide).containsAll(List.of("登录", "注册")));

        tap(guide, R.id.login_tv);
        Intent login = next();
        assertEquals(AccountActivity.class.getName(), nameOf(login));
        // The login entry opens AccountActivity at position 0, the code-login page.
        assertEquals(0, login.getIntExtra("position", -1));
        AccountActivity account = (AccountActivity) AppHost.launch(login);
        AppHost.advance(Duration.ofMillis(200));
        assertTrue(shown(account).containsAll(List.of("验证码登录", "获取验证码", "账号密码登录")));

        tap(account, R.id.go_account_login_tv);
        // Switching pages changes the position to 1 inside the same activity.
        assertEquals(1, account.getCurPosition());
        assertTrue(shown(account).containsAll(List.of("账号密码登录", "忘记密码")));
        assertTrue(server.reports("ptboxgame/getWyPhone").isEmpty()); // no carrier here: the guide stays
        assertFalse(guide.isFinishing());
    }

    @Test
    public void a2_oneTapLoginSignsInTheCarrierNumber() {
        // With a carrier number and token preset, opening the guide alone leads to sign-in; no tap
        // is needed.
        QuickLogin.standInSetMobileNumber("139****0000");
        QuickLogin.standInSetToken("access-1");
        // Observers start before the guide opens so they catch the statuses from sign-in; each
        // list should get exactly one 1.
        List<Integer> login = events("login_status");
        List<Integer> web = events("web_login_status");

        Activity guide = openGuide();
        until(() -> AccountManager.getInstance().isLogin());

        JsonObject sent = lastData(server, "ptboxgame/getWyPhone");
        // The request carries QuickLogin's carrier token, the access token set above and the app's
        // package name.
        assertEquals(QuickLogin.STANDIN_YD_TOKEN, sent.get("tokenInfo").getAsString());
        assertEquals("access-1", sent.get("accessToken").getAsString());
        assertEquals(app.getPackageName(), sent.get("packname").getAsString());
        // The mobile comes from the server's answer: the full number, not the masked one set
        // above.
        assertEquals("13900000000", AccountManager.getInstance().getUser().getMobile());
        assertEquals(List.of(1), login);
        assertEquals(List.of(1), web);
        // A successful login finishes the guide.
        assertTrue(guide.isFinishing());
        // a new account: the first-login coupon screen opens
        assertEquals(CouponActivity.class.getName(), nameOf(next()));
    }

    @Test
    public void a3_passwordLoginSignsInAndClosesTheAccountPages() {
        // The account is registered directly at the server before the test, under the 20-character
        // name.
        String uid = AppState.register(server, NAME, "secret123").getUid();
        List<Integer> login = events("login_status");
        List<Integer> web = events("web_login_status");

        Activity guide = openGuide();
        AccountActivity account = openPasswordLogin(guide);
        // The phone field also accepts a user name on the password page.
        type(account, R.id.phone_number_et, NAME);
        type(account, R.id.password_et, "secret123");
        agree(account);
        tap(account, R.id.login_tv);
        until(() -> AccountManager.getInstance().isLogin());

        JsonObject sent = lastData(server, "ptboxgame/login");
        // logtype 2 marks a password login; the code-login test expects 1.
        assertEquals(2, sent.get("logtype").getAsInt());
        assertEquals(NAME, sent.get("uname").getAsString());
        assertEquals("secret123", sent.get("password").getAsString());
        assertEquals(uid, AccountManager.getInstance().getUser().getUid());
        // The session cookie is saved in preferences, starting with box_token=.
        assertTrue(SharedPreferenceUtil.Companion.getInstance().getString("login_cookies", "").startsWith("box_token="));
        assertEquals(List.of(1), login);
        assertEquals(List.of(1), web);
        assertTrue(account.isFinishing());
        // The account page finishes with result code 1, and the guide finishes too.
        assertEquals(1, shadowOf(account).getResultCode());
        assertTrue(guide.isFinishing());
    }

    @Test
    public void a3_passwordFormChecksComeBeforeAnyRequest() {
        AccountActivity account = openPasswordLogin(openGuide());
        // With both fields empty the tap still reaches the form check, which asks for a user name.
        tap(account, R.id.login_tv);
        assertEquals("请输入用户名", toast());

        // A 5-character name with a 6-character password leaves the button unclickable, and so
        // does 6 and 5. Only 6 characters in each field makes it clickable.
        type(account, R.id.phone_number_et, "abc12");
        type(account, R.id.password_et, "123456");
        assertFalse(account.findViewById(R.id.login_tv).isClickable()); // name too short
        type(account, R.id.phone_number_et, "abc123");
        type(account, R.id.password_et, "12345");
        assertFalse(account.findViewById(R.id.login_tv).isClickable()); // password too short

        type(account, R.id.password_et, "123456");
        tap(account, R.id.login_tv);
        // Once both lengths pass, the agreement check comes next.
        assertEquals("未勾选同意隐私协议", toast());

        agree(account);
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network the tap stops at the network check.
        shadowOf(cm).setActiveNetworkInfo(null);
        tap(account, R.id.login_tv);
        assertEquals("网络异常，请检查网络", toast());
        // Waiting 500 ms confirms no login request went out late.
        AppHost.advance(Duration.ofMillis(500));
        assertTrue(server.reports("ptboxgame/login").isEmpty());
    }

    @Test
    public void a3_wrongPasswordShows20010InTheDialog() {
        AppState.register(server, NAME, "secret123");
        AccountActivity account = openPasswordLogin(openGuide());
        type(account, R.id.phone_number_et, NAME);
        type(account, R.id.password_et, "wrong-password");
        agree(account);
        tap(account, R.id.login_tv);
        // Waits until a dialog fragment shows texts, because the wrong-password answer appears in
        // a dialog, not a toast.
        until(() -> !dialogTexts(account).isEmpty());

        assertTrue(dialogTexts(account).containsAll(List.of("温馨提示", "用户名或密码错误")));
        assertFalse(AccountManager.getInstance().isLogin());
        assertFalse(account.isFinishing());
    }

    @Test
    public void a4_smsLoginSendsTheCodeCountsDownAndSignsIn() {
        AccountActivity account = openLogin(openGuide());
        type(account, R.id.phone_number_et, PHONE);
        // The code request is answered asynchronously, so the test waits until the button text
        // turns into the countdown.
        tap(account, R.id.get_validate_code_tv);
        until(() -> text(account, R.id.get_validate_code_tv).startsWith("重新发送"));

        JsonObject sms = lastData(server, "member/RequestSMS");
        assertEquals(PHONE, sms.get("mobile").getAsString());
        // The login code request sends type 4, unlike the type 1 that registerPhone sends.
        assertEquals(4, sms.get("type").getAsInt());
        // The countdown may already have ticked once, so 60 or 59 seconds are both accepted; while
        // it runs the button can't be clicked.
        assertTrue(text(account, R.id.get_validate_code_tv).matches("重新发送(60|59)s"));
        assertFalse(account.findViewById(R.id.get_validate_code_tv).isClickable());
        // 61 seconds on the main looper run the countdown out, restoring the plain label and the
        // click.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertEquals("重新发送", text(account, R.id.get_validate_code_tv));
        assertTrue(account.findViewById(R.id.get_validate_code_tv).isClickable());

        // Uses the code the server last issued for this number.
        type(account, R.id.validate_code_et, server.lastSmsCode(PHONE));
        agree(account);
        tap(account, R.id.login_tv);
        until(() -> AccountManager.getInstance().isLogin());

        JsonObject sent = lastData(server, "ptboxgame/login");
        assertEquals(1, sent.get("logtype").getAsInt());
        assertEquals(server.lastSmsCode(PHONE), sent.get("verifycode").getAsString());
        assertEquals(PHONE, AccountManager.getInstance().getUser().getMobile());
        assertTrue(account.isFinishing());
    }

    @Test
    public void a4_smsFormChecksAndErrors() {
        AccountActivity account = openLogin(openGuide());
        // With no number typed, the login tap checks the phone length first.
        tap(account, R.id.login_tv);
        assertEquals("请输入11位的手机号码", toast());
        // Ten digits fail the same 11-digit check on the code button, and no SMS request goes out.
        type(account, R.id.phone_number_et, "1380013800");
        tap(account, R.id.get_validate_code_tv);
        assertEquals("请输入11位的手机号码", toast());
        AppHost.advance(Duration.ofMillis(300));
        assertTrue(server.reports("member/RequestSMS").isEmpty());

        type(account, R.id.phone_number_et, PHONE);
        type(account, R.id.validate_code_et, "123456");
        tap(account, R.id.login_tv);
        assertEquals("未勾选同意隐私协议", toast());
        assertTrue(server.reports("ptboxgame/login").isEmpty());

        agree(account); // a code never sent: the server's text
        tap(account, R.id.login_tv);
        // The server's error text is shown as a toast, and no login takes place.
        until(() -> "验证码错误或已失效".equals(toast()));
        assertFalse(AccountManager.getInstance().isLogin());

        AppHost.stopServer(); // the code request meets a refused connection
        tap(account, R.id.get_validate_code_tv);
        until(() -> "无法连接服务器，请稍后重试".equals(toast()));
        // After the failure the code button is clickable again, and no screen was started.
        assertTrue(account.findViewById(R.id.get_validate_code_tv).isClickable());
        assertNull(next());
    }
}
