/*
 * Walks the register-by-name, register-by-phone and SMS password-reset flows, entering each
 * through the login guide's buttons the way a user would. The helpers reach AccountActivity at the
 * position extra each flow expects and confirm the page through its visible texts. Form-check
 * tests assert the order of the toasts and, after a 300 ms advance, that nothing reached the stub
 * server. Success tests read the recorded request fields, the session in AccountManager, the count
 * and last type read from a_2, and the activity results and finishing.
 */
package com.telvatia.platform.gamebox.account;

import static com.telvatia.platform.gamebox.account.AccountForms.agree;
import static com.telvatia.platform.gamebox.account.AccountForms.dialogTexts;
import static com.telvatia.platform.gamebox.account.AccountForms.nameOf;
import static com.telvatia.platform.gamebox.account.AccountForms.next;
import static com.telvatia.platform.gamebox.account.AccountForms.registerPhone;
import static com.telvatia.platform.gamebox.account.AccountForms.tap;
import static com.telvatia.platform.gamebox.account.AccountForms.text;
import static com.telvatia.platform.gamebox.account.AccountForms.toast;
import static com.telvatia.platform.gamebox.account.AccountForms.type;
import static com.telvatia.platform.gamebox.account.AccountForms.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testutil.AppState.lastData;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.bytedance.applog.a_2;
import com.google.gson.JsonObject;
import com.telvatia.platform.gamebox.manager.AccountManager;
import com.telvatia.platform.gamebox.model.protocol.bean.LoginBean;
import com.telvatia.platform.gamebox.ui.activity.AccountActivity;
import com.telvatia.platform.gamebox.ui.activity.CouponActivity;
import com.telvatia.platform.gamebox.ui.activity.LoginGuideActivity;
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

/** A5–A7: register by name and by phone, and reset a forgotten password. */
@RunWith(RobolectricTestRunner.class)
public class RegisterTest {
    /**
     * Eleven digits, so it passes the length check. The phone form test types a nine-digit prefix
     * of it to fail that check.
     */
    private static final String PHONE = "13700137000";
    private StubServer server;
    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        server = AppHost.startServer();
        AppState.reset();
        AccountForms.closeScreens();
    }

    @After
    public void tearDown() {
        AccountForms.closeScreens();
        AppHost.stopServer();
    }

    private Activity openGuide() {
        LoginGuideActivity.Companion.startThisActivity(app);
        return AppHost.launch(next());
    }

    /** Login guide → "注册": the phone register page. */
    private AccountActivity openRegister(Activity guide) {
        tap(guide, R.id.register_tv);
        Intent register = next();
        assertEquals(3, register.getIntExtra("position", -1));
        AccountActivity account = (AccountActivity) AppHost.launch(register);
        AppHost.advance(Duration.ofMillis(200));
        List<String> shown = AppHost.texts(account.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.containsAll(List.of("手机号注册", "已有账号，去登录")));
        return account;
    }

    /** The top bar's right text on the phone register page leads to the name register page. */
    private AccountActivity openNameRegister(Activity guide) {
        // The name register page is a switch inside the same AccountActivity, not a new Intent.
        // The position becomes 4 and right_tv flips to point back to phone registration.
        AccountActivity account = openRegister(guide);
        assertEquals("账号注册", text(account, R.id.right_tv));
        tap(account, R.id.right_tv);
        assertEquals(4, account.getCurPosition());
        assertEquals("手机号注册", text(account, R.id.right_tv));
        return account;
    }

    /** Login guide → "登录" → "账号密码登录" → "忘记密码". */
    private Activity openReset(Activity guide) {
        // The guide's login button opens AccountActivity. go_account_login_tv switches it to
        // password login in place, and forget_pwd_tv queues a new Intent at position 2, launched
        // as a separate activity.
        tap(guide, R.id.login_tv);
        AccountActivity login = (AccountActivity) AppHost.launch(next());
        AppHost.advance(Duration.ofMillis(200));
        tap(login, R.id.go_account_login_tv);
        tap(login, R.id.forget_pwd_tv);
        Intent intent = next();
        assertEquals(2, intent.getIntExtra("position", -1));
        Activity reset = AppHost.launch(intent);
        AppHost.advance(Duration.ofMillis(200));
        List<String> shown = AppHost.texts(reset.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.containsAll(List.of("忘记密码", "重置密码")));
        return reset;
    }

    @Test
    public void a5_registerByNameSignsInAndReportsTheRegistration() {
        // The count is read first, so the later check expects exactly one increase whatever
        // earlier tests in the same run added.
        int reported = a_2.standInCount();
        Activity guide = openGuide();
        AccountActivity account = openNameRegister(guide);
        type(account, R.id.account_et, "player01");
        type(account, R.id.password_et, "secret123");
        type(account, R.id.password_again_et, "secret123");
        agree(account);
        tap(account, R.id.register_tv);
        // A successful registration also signs the user in, so the test waits for the login state
        // rather than for a toast.
        until(() -> AccountManager.getInstance().isLogin());

        JsonObject sent = lastData(server, "ptboxgame/register");
        // Name registration sends regtype 2. Phone registration below sends 1.
        assertEquals(2, sent.get("regtype").getAsInt());
        assertEquals("player01", sent.get("uname").getAsString());
        assertEquals("secret123", sent.get("password").getAsString());
        assertEquals("player01", AccountManager.getInstance().getUser().getUname());
        assertEquals(reported + 1, a_2.standInCount());
        assertEquals("userReg", a_2.standInLastType());
        assertTrue(account.isFinishing());
        // Result code 3 is set, the guide is finished too, and the next Intent is CouponActivity,
        // which SessionTest shows opening on a uid's first login.
        assertEquals(3, shadowOf(account).getResultCode());
        assertTrue(guide.isFinishing());
        assertEquals(CouponActivity.class.getName(), nameOf(next()));
    }

    @Test
    public void a5_nameFormChecksAndTheTakenName() {
        AccountActivity account = openNameRegister(openGuide());
        // Empty form: the missing user name is the first thing reported.
        tap(account, R.id.register_tv);
        assertEquals("请输入用户名", toast());
        type(account, R.id.account_et, "short");
        type(account, R.id.password_et, "secret123");
        type(account, R.id.password_again_et, "secret123");
        assertFalse(account.findViewById(R.id.register_tv).isClickable()); // name under 6
        type(account, R.id.account_et, "player02");
        // Once the name is long enough, the checks on tap run in this order: password mismatch,
        // then the unchecked agreement. Neither lets a register request through.
        type(account, R.id.password_again_et, "secret124");
        tap(account, R.id.register_tv);
        assertEquals("两次输入密码不一致", toast());
        type(account, R.id.password_again_et, "secret123");
        tap(account, R.id.register_tv);
        assertEquals("未勾选同意隐私协议", toast());
        AppHost.advance(Duration.ofMillis(300));
        assertTrue(server.reports("ptboxgame/register").isEmpty());

        // loginNewUser followed by logout leaves a name that exists on the server with no session
        // open. The password fields still hold "secret123", so only the server can refuse this
        // attempt. The refusal comes as a dialog, not a toast, and the user stays signed out.
        LoginBean taken = AppState.loginNewUser(server);
        AccountManager.getInstance().logout();
        type(account, R.id.account_et, taken.getUname());
        agree(account);
        tap(account, R.id.register_tv);
        until(() -> !dialogTexts(account).isEmpty());
        assertTrue(dialogTexts(account).containsAll(List.of("温馨提示", "该用户名已被注册")));
        assertFalse(AccountManager.getInstance().isLogin());
    }

    @Test
    public void a6_registerByPhoneWithTheSmsCode() {
        int reported = a_2.standInCount();
        AccountActivity account = openRegister(openGuide());
        type(account, R.id.phone_number_et, PHONE);
        tap(account, R.id.get_validate_code_tv);
        // The label changes only once the code request has succeeded.
        until(() -> text(account, R.id.get_validate_code_tv).startsWith("重新获取"));

        JsonObject sms = lastData(server, "member/RequestSMS");
        assertEquals(PHONE, sms.get("mobile").getAsString());
        assertEquals(1, sms.get("type").getAsInt());
        // The remaining seconds appear in the label; 60 or 59 depending on whether a tick has
        // passed by the time it is read.
        assertTrue(text(account, R.id.get_validate_code_tv).matches("重新获取\\((60|59)\\)"));
        assertFalse(account.findViewById(R.id.get_validate_code_tv).isClickable());

        type(account, R.id.validate_code_et, server.lastSmsCode(PHONE));
        type(account, R.id.password_et, "secret123");
        agree(account);
        tap(account, R.id.register_tv);
        until(() -> AccountManager.getInstance().isLogin());

        JsonObject sent = lastData(server, "ptboxgame/register");
        assertEquals(1, sent.get("regtype").getAsInt());
        assertEquals(server.lastSmsCode(PHONE), sent.get("verifycode").getAsString());
        assertEquals(PHONE, AccountManager.getInstance().getUser().getMobile());
        assertEquals(reported + 1, a_2.standInCount());
        assertEquals("phoneReg", a_2.standInLastType());
        assertTrue(account.isFinishing());
        assertEquals(3, shadowOf(account).getResultCode());
    }

    @Test
    public void a6_phoneFormChecksTakenPhoneAndTheLoginLink() {
        AccountActivity account = openRegister(openGuide());
        // Nine digits fail the length check on the code button. The code "123456" typed below was
        // never requested, and the register tap then stops at the agreement check, so no request
        // of either kind is sent.
        type(account, R.id.phone_number_et, "137001370");
        tap(account, R.id.get_validate_code_tv);
        assertEquals("请输入11位的手机号码", toast());
        type(account, R.id.phone_number_et, PHONE);
        type(account, R.id.validate_code_et, "123456");
        tap(account, R.id.register_tv);
        assertEquals("未勾选同意隐私协议", toast());
        AppHost.advance(Duration.ofMillis(300));
        assertTrue(server.reports("member/RequestSMS").isEmpty());
        assertTrue(server.reports("ptboxgame/register").isEmpty());

        // Registering the number only now lets the form checks above run first. The server then
        // refuses the code request, and the label keeps its initial text.
        registerPhone(server, PHONE, "secret123");
        tap(account, R.id.get_validate_code_tv);
        until(() -> "该手机号已注册，请直接登录".equals(toast()));
        assertEquals("获取验证码", text(account, R.id.get_validate_code_tv)); // no countdown

        // The login link queues AccountActivity at position 0 and finishes the register screen.
        tap(account, R.id.go_login_tv);
        Intent login = next();
        assertEquals(AccountActivity.class.getName(), nameOf(login));
        assertEquals(0, login.getIntExtra("position", -1));
        assertTrue(account.isFinishing());
    }

    @Test
    public void a7_resetPasswordWithTheSmsCode() {
        // A reset needs a number that already exists, so it is registered first with the old
        // password.
        registerPhone(server, PHONE, "secret123");
        Activity reset = openReset(openGuide());
        type(reset, R.id.phone_number_et, PHONE);
        tap(reset, R.id.get_validate_code_tv);
        // The reset page's countdown label puts the seconds before its suffix, unlike the register
        // page's label, so the wait matches the suffix.
        until(() -> text(reset, R.id.get_validate_code_tv).endsWith("s后重新获取"));
        assertEquals(3, lastData(server, "member/RequestSMS").get("type").getAsInt());
        assertFalse(reset.findViewById(R.id.get_validate_code_tv).isClickable());

        type(reset, R.id.validate_code_et, server.lastSmsCode(PHONE));
        type(reset, R.id.password_et, "newpass1");
        agree(reset);
        tap(reset, R.id.reset_tv);
        until(() -> "密码重置成功".equals(toast()));

        JsonObject sent = lastData(server, "ptboxgame/resetPassword");
        assertEquals(PHONE, sent.get("mobile").getAsString());
        assertEquals(3, sent.get("type").getAsInt());
        assertEquals(server.lastSmsCode(PHONE), sent.get("verifycode").getAsString());
        assertEquals("newpass1", sent.get("password").getAsString());
        assertTrue(reset.isFinishing());
        // The new password is proven by posting a login straight to the server, bypassing the UI,
        // and expecting its code field to be 0.
        JsonObject login = new JsonObject();
        login.addProperty("uname", PHONE);
        login.addProperty("password", "newpass1");
        login.addProperty("logtype", 2);
        assertEquals(0, AppState.post(server, "ptboxgame/login", login).get("code").getAsInt());
    }

    @Test
    public void a7_resetFormChecksAndAnUnknownPhone() {
        Activity reset = openReset(openGuide());
        // With an empty form, the phone length check is reported first.
        tap(reset, R.id.reset_tv);
        assertEquals("请输入11位的手机号码", toast());
        type(reset, R.id.phone_number_et, PHONE);
        type(reset, R.id.validate_code_et, "123456");
        assertFalse(reset.findViewById(R.id.reset_tv).isClickable()); // no password
        type(reset, R.id.password_et, "newpass1");
        tap(reset, R.id.reset_tv);
        // The password is present but the agreement is unchecked, so the tap is stopped on the
        // device and no resetPassword request is recorded.
        assertEquals("未勾选同意隐私协议", toast());
        AppHost.advance(Duration.ofMillis(300));
        assertTrue(server.reports("ptboxgame/resetPassword").isEmpty());

        // No account was registered with this number in this test's server, so the code request is
        // refused and the reset page stays open.
        tap(reset, R.id.get_validate_code_tv); // nobody has this phone
        until(() -> "该手机号未注册".equals(toast()));
        assertFalse(reset.isFinishing());
    }
}
