/*
 * Drives the change-password, bind-phone and real-name screens under Robolectric against a stub
 * server, checking both the form checks done on the device and the request bodies the server
 * records. Each test starts a fresh server and app state and, where it needs to pass the login
 * gate, signs a new user in through AppState. It then starts a screen from the bare host activity,
 * takes the queued Intent with next() and launches it through opened(). The assertions read the
 * toast, the fields sent to an endpoint, whether the screen finished and how the user held by
 * AccountManager changed.
 */
package com.telvatia.platform.gamebox.account;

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
import static testutil.AppState.lastData;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.telvatia.platform.gamebox.manager.AccountManager;
import com.telvatia.platform.gamebox.model.protocol.bean.LoginBean;
import com.telvatia.platform.gamebox.ui.activity.AccountActivity;
import com.telvatia.platform.gamebox.ui.activity.BindPhoneActivity;
import com.telvatia.platform.gamebox.ui.activity.ChangePasswordActivity;
import com.telvatia.platform.gamebox.ui.activity.LoginGuideActivity;
import com.telvatia.platform.gamebox.ui.activity.RealNameActivity;
import com.telvatia.platform.gamebox.ui.activity.ServiceActivity;
import com.telvatia.platform.gamebox.utils.SharedPreferenceUtil;
import com.ttsdk.qchy.qcw.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import stubhost.AppHost;
import stubserver.StubServer;
import testutil.AppState;

/** A8–A10: change password, bind a phone, real-name verification (all behind the login gate). */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {
    /**
     * Eleven digits, so it passes the bind form's length check. The SMS code the server issued is
     * later read back with lastSmsCode for this number.
     */
    private static final String PHONE = "13600136000";
    private StubServer server;
    private final Context app = RuntimeEnvironment.getApplication();
    /** The screen the user centre's rows are tapped on (they pass their activity). */
    private Activity host;

    /**
     * Closing screens here as well as in tearDown means each test begins with no activity left
     * over from an earlier one.
     */
    @Before
    public void setUp() {
        server = AppHost.startServer();
        AppState.reset();
        AccountForms.closeScreens();
        // A plain Activity taken through its full lifecycle. The start calls receive it as their
        // context, and the Intent they queue is what next() returns afterwards.
        host = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void tearDown() {
        AccountForms.closeScreens();
        AppHost.stopServer();
    }

    /**
     * Checks the next queued Intent against the expected class before launching it, so a redirect
     * to the login guide fails here and not at a later findViewById. The 200 ms advance lets the
     * screen's posted start-up work run before the test types into it.
     */
    private Activity opened(Class<?> screen) {
        Intent intent = next();
        assertEquals(screen.getName(), nameOf(intent));
        Activity activity = AppHost.launch(intent);
        AppHost.advance(Duration.ofMillis(200));
        return activity;
    }

    /**
     * The bound and verified screens show the stored values as hints, not as text. String.valueOf
     * turns a null hint into "null", so a missing hint fails the comparison instead of throwing.
     */
    private String hint(Activity screen, int id) {
        return String.valueOf(((TextView) screen.findViewById(id)).getHint());
    }

    @Test
    public void loggedOutTheyOpenTheLoginGuide() {
        // AppState.reset leaves no one signed in, so each of the three starts is redirected and
        // the queued Intent names the login guide, not the screen.
        ChangePasswordActivity.Companion.startThisActivity(host);
        assertEquals(LoginGuideActivity.class.getName(), nameOf(next()));
        BindPhoneActivity.Companion.startThisActivity(host);
        assertEquals(LoginGuideActivity.class.getName(), nameOf(next()));
        RealNameActivity.Companion.startThisActivity(host);
        assertEquals(LoginGuideActivity.class.getName(), nameOf(next()));
    }

    @Test
    public void a8_changePasswordLogsOutAndOpensTheLogin() {
        // The old password typed below, and the wrong one rejected in the next test, both rely on
        // the new user's password being "secret123".
        AppState.loginNewUser(server);
        ChangePasswordActivity.Companion.startThisActivity(host);
        Activity screen = opened(ChangePasswordActivity.class);
        type(screen, R.id.old_password_et, "secret123");
        type(screen, R.id.new_password_et, "newpass1");
        type(screen, R.id.password_again_et, "newpass1");
        tap(screen, R.id.submit_tv);
        // This toast shows only after the server has answered, so waiting for it orders the checks
        // on the recorded request after the round trip.
        until(() -> "修改成功".equals(toast()));

        JsonObject sent = lastData(server, "ptboxgame/resetPassword");
        assertEquals("secret123", sent.get("oldpwd").getAsString());
        assertEquals("newpass1", sent.get("password").getAsString());
        // The change-by-old-password flow sends type 1. The SMS reset in RegisterTest sends type 3
        // to the same endpoint.
        assertEquals(1, sent.get("type").getAsInt());
        assertTrue(screen.isFinishing());
        // A successful change ends the session. The next Intent opens AccountActivity at position
        // 0, the same position RegisterTest's login link uses.
        assertFalse(AccountManager.getInstance().isLogin());
        Intent login = next();
        assertEquals(AccountActivity.class.getName(), nameOf(login));
        assertEquals(0, login.getIntExtra("position", -1));
    }

    @Test
    public void a8_changePasswordChecksAndAWrongOldPassword() {
        AppState.loginNewUser(server);
        ChangePasswordActivity.Companion.startThisActivity(host);
        Activity screen = opened(ChangePasswordActivity.class);
        type(screen, R.id.old_password_et, "secret123");
        type(screen, R.id.new_password_et, "new12");
        type(screen, R.id.password_again_et, "new12");
        // "new12" has five characters, so the button is already disabled while typing and no tap
        // is needed to see the check.
        assertFalse(screen.findViewById(R.id.submit_tv).isClickable()); // under 6
        type(screen, R.id.new_password_et, "newpass1");
        type(screen, R.id.password_again_et, "newpass2");
        // The two new values differ, so the toast is there at once on tap. The 300 ms advance then
        // shows that no request went out.
        tap(screen, R.id.submit_tv);
        assertEquals("两次输入的密码不一致", toast());
        AppHost.advance(Duration.ofMillis(300));
        assertTrue(server.reports("ptboxgame/resetPassword").isEmpty());

        // Only the old password and the confirmation change. new_password_et still holds
        // "newpass1", so every device check passes and the server itself refuses the old password,
        // leaving the session and the screen in place.
        type(screen, R.id.old_password_et, "secret999");
        type(screen, R.id.password_again_et, "newpass1");
        tap(screen, R.id.submit_tv);
        until(() -> "原密码错误".equals(toast()));
        assertTrue(AccountManager.getInstance().isLogin());
        assertFalse(screen.isFinishing());
    }

    @Test
    public void a9_bindPhoneWithTheSmsCode() {
        LoginBean user = AppState.loginNewUser(server);
        BindPhoneActivity.Companion.startThisActivity(host);
        Activity screen = opened(BindPhoneActivity.class);
        // With an empty phone field, the 11-digit check fires before any request is sent.
        tap(screen, R.id.submit_tv);
        assertEquals("请输入11位的手机号码", toast());
        type(screen, R.id.phone_number_et, PHONE);
        tap(screen, R.id.get_validate_code_tv);
        // The label changes only when the SMS request succeeds and the countdown starts, so
        // waiting on it ties the check to the response and not to a fixed delay.
        until(() -> text(screen, R.id.get_validate_code_tv).startsWith("重新发送"));
        // Binding requests the SMS with type 2. In RegisterTest, phone registration uses 1 and the
        // password reset uses 3.
        assertEquals(2, lastData(server, "member/RequestSMS").get("type").getAsInt());
        // During the countdown the button is disabled, so a second code cannot be requested.
        assertFalse(screen.findViewById(R.id.get_validate_code_tv).isClickable());

        // The code is read from the server that issued it, so the test never depends on its value.
        type(screen, R.id.validate_code_et, server.lastSmsCode(PHONE));
        tap(screen, R.id.submit_tv);
        until(() -> "手机绑定成功".equals(toast()));

        JsonObject sent = lastData(server, "member/BindMobile");
        assertEquals(PHONE, sent.get("mobile").getAsString());
        assertEquals(server.lastSmsCode(PHONE), sent.get("verifycode").getAsString());
        assertTrue(screen.isFinishing());
        // The bound flag and number are written onto the user AccountManager holds, with the uid
        // unchanged, and they are persisted into the "user_cache" preference.
        LoginBean now = AccountManager.getInstance().getUser();
        assertEquals(user.getUid(), now.getUid());
        assertEquals(Integer.valueOf(1), now.is_mobile());
        assertEquals(PHONE, now.getMobile());
        assertTrue(SharedPreferenceUtil.Companion.getInstance().getString("user_cache", "").contains(PHONE));

        BindPhoneActivity.Companion.startThisActivity(host); // bound: the number and the service button
        Activity bound = opened(BindPhoneActivity.class);
        assertEquals(PHONE, hint(bound, R.id.phone_number_et));
        assertEquals("联系客服", text(bound, R.id.submit_tv));
        // Once a number is bound, no code is needed, so the code field is hidden and submit opens
        // ServiceActivity instead of binding.
        assertEquals(View.GONE, bound.findViewById(R.id.validate_code_et).getVisibility());
        tap(bound, R.id.submit_tv);
        assertEquals(ServiceActivity.class.getName(), nameOf(next()));
    }

    @Test
    public void a9_aPhoneOfAnotherAccountIsRefused() {
        // The number is registered to a different account before the test user signs in. The
        // server therefore refuses the SMS request: the label keeps its initial text with no
        // countdown, and is_mobile stays 0.
        registerPhone(server, PHONE, "secret123");
        AppState.loginNewUser(server);
        BindPhoneActivity.Companion.startThisActivity(host);
        Activity screen = opened(BindPhoneActivity.class);
        type(screen, R.id.phone_number_et, PHONE);
        tap(screen, R.id.get_validate_code_tv);
        until(() -> "该手机号已绑定其他账号".equals(toast()));
        assertEquals("获取验证码", text(screen, R.id.get_validate_code_tv));
        assertEquals(Integer.valueOf(0), AccountManager.getInstance().getUser().is_mobile());
    }

    @Test
    public void a10_realNameChecksThenVerifies() {
        AppState.loginNewUser(server);
        RealNameActivity.Companion.startThisActivity(host);
        Activity screen = opened(RealNameActivity.class);
        // With both fields empty, the ID-number check is the one reported first.
        tap(screen, R.id.submit_tv);
        assertEquals("请输入身份证号", toast());
        type(screen, R.id.id_card_et, "11010119900307123");
        assertFalse(screen.findViewById(R.id.submit_tv).isClickable()); // no name
        type(screen, R.id.real_name_et, "张三");
        // With a name present, the ID format is checked on tap. Seventeen digits fail, and so do
        // seventeen digits followed by Y. Neither reaches the server, as the empty report list
        // after 300 ms shows.
        tap(screen, R.id.submit_tv);
        assertEquals("请输入正确的身份证号码", toast()); // 17 digits
        type(screen, R.id.id_card_et, "11010119900307123Y");
        tap(screen, R.id.submit_tv);
        assertEquals("请输入正确的身份证号码", toast()); // 17 digits and a letter not x
        AppHost.advance(Duration.ofMillis(300));
        assertTrue(server.reports("member/Certificateverify").isEmpty());

        // The eighteen-character value ending in lower-case x is accepted and sent exactly as
        // typed. The user kept afterwards, and the hint on the verified screen, hold it with an
        // upper-case X.
        type(screen, R.id.id_card_et, "11010119900307123x");
        tap(screen, R.id.submit_tv);
        until(() -> "实名认证成功".equals(toast()));
        JsonObject sent = lastData(server, "member/Certificateverify");
        assertEquals("11010119900307123x", sent.get("idcard").getAsString());
        assertEquals("张三", sent.get("realname").getAsString());
        assertTrue(screen.isFinishing());
        LoginBean now = AccountManager.getInstance().getUser();
        assertEquals(Integer.valueOf(1), now.is_autonym());
        assertEquals("张三", now.getRealname());
        assertEquals("11010119900307123X", now.getIdcard());

        RealNameActivity.Companion.startThisActivity(host); // verified: the stored values and the service button
        Activity verified = opened(RealNameActivity.class);
        assertEquals("张三", hint(verified, R.id.real_name_et));
        assertEquals("11010119900307123X", hint(verified, R.id.id_card_et));
        assertEquals("联系客服", text(verified, R.id.submit_tv));
        tap(verified, R.id.submit_tv);
        assertEquals(ServiceActivity.class.getName(), nameOf(next()));
    }
}
