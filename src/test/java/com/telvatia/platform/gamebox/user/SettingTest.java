/*
 * Covers the settings screen reached from the user centre: the update check, logout, the
 * float-ball switch and the about links. openSettings taps the settings icon, asserts that the
 * started intent targets SettingActivity, and builds that activity from the same intent so its
 * extras match a real launch. Update results depend on the stub server's update entry, which one
 * test rewrites before opening settings. Float-ball state is read from three places: the shared
 * preference "open_float", Robolectric's overlay permission flag and the overlay views UserUi
 * reports.
 */
package com.telvatia.platform.gamebox.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.widget.CheckBox;

import com.telvatia.platform.gamebox.manager.AccountManager;
import com.telvatia.platform.gamebox.ui.activity.SettingActivity;
import com.telvatia.platform.gamebox.ui.dialog.UpdateDialog;
import com.telvatia.platform.gamebox.utils.SharedPreferenceUtil;
import com.ttsdk.qchy.qcw.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import stubhost.AppHost;
import stubserver.StubServer;
import testutil.AppState;

@RunWith(RobolectricTestRunner.class)
public class SettingTest {
    private StubServer server;

    @Before
    public void setUp() {
        server = AppHost.startServer();
        AppState.reset();
    }

    @After
    public void tearDown() {
        UserUi.closeAll();
        AppState.stopServers();
    }

    /** Settings as the user centre's settings icon opens it. */
    private ActivityController<SettingActivity> openSettings() {
        View my = UserUi.myTab(UserUi.openMain().get());
        UserUi.tap(my, R.id.setting_iv);
        Intent intent = AppHost.nextStarted();
        assertEquals(SettingActivity.class.getName(), intent.getComponent().getClassName());
        // setup() takes the screen to resumed; the controller is returned so a test can drive the
        // lifecycle itself.
        return Robolectric.buildActivity(SettingActivity.class, intent).setup();
    }

    /** "检查更新" shows the update dialog for a newer version; "退出登录" logs out and opens the login guide. */
    @Test
    public void settingsCheckForUpdatesAndLogOut() {
        UserUi.login(server);
        SettingActivity settings = openSettings().get();
        UserUi.tap(settings.getWindow().getDecorView(), R.id.update_itemView);
        // The check is a server request, so one simulated second passes before the dialog is
        // looked for.
        AppHost.advance(Duration.ofSeconds(1));
        UpdateDialog update = UserUi.dialog(settings, UpdateDialog.class);
        assertNotNull(update);
        // The dialog body shows the update notes from the stub's update entry.
        assertTrue(AppHost.texts(update.requireView()).toString().contains("新增礼包搜索"));

        // The logout row is found by its label; the tap both clears the account and starts the
        // login guide.
        UserUi.tapText(settings.getWindow().getDecorView(), "退出登录");
        assertEquals("LoginGuideActivity", UserUi.nextScreen());
        assertFalse(AccountManager.getInstance().isLogin());
    }

    /** When the server's latest version is the app's own (200), a toast says so and no dialog opens. */
    @Test
    public void latestVersionShowsAToastInsteadOfTheDialog() {
        // The stub's pkversion is set to 200, the app's own version, before settings open, so the
        // check's request already sees it and takes the up-to-date branch.
        AppState.serverWith(c -> c.getAsJsonObject("update").addProperty("pkversion", 200));

        SettingActivity settings = openSettings().get();
        UserUi.tap(settings.getWindow().getDecorView(), R.id.update_itemView);
        AppHost.advance(Duration.ofSeconds(1));
        assertEquals("当前是最新版本", ShadowToast.getTextOfLatestToast());
        assertNull(UserUi.dialog(settings, UpdateDialog.class));
    }

    /** The float-ball switch asks for the overlay permission and follows it. */
    @Test
    public void floatSwitchAsksForTheOverlayPermissionAndFollowsIt() {
        ActivityController<SettingActivity> controller = openSettings();
        CheckBox box = controller.get().findViewById(R.id.float_cb);
        // Starts unchecked, since the state is reset and the overlay permission is not granted.
        assertFalse(box.isChecked());

        // Without the permission the click opens the system overlay page for this package, and
        // open_float is already stored as true.
        box.performClick();
        Intent ask = AppHost.nextStarted();
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, ask.getAction());
        assertEquals("package:" + UserUi.app().getPackageName(), ask.getDataString());
        assertTrue(SharedPreferenceUtil.Companion.getInstance().getBoolean("open_float", false));

        // back from the system page without the permission
        controller.pause().resume();
        // On resume the permission is read again; still denied, the box and the preference are
        // both turned back off and no ball is shown.
        assertFalse(box.isChecked());
        assertFalse(SharedPreferenceUtil.Companion.getInstance().getBoolean("open_float", true));
        assertTrue(UserUi.overlays().isEmpty());

        // With the permission granted a click takes effect at once: the preference is on and one
        // overlay view is added.
        ShadowSettings.setCanDrawOverlays(true);
        box.performClick();
        assertTrue(SharedPreferenceUtil.Companion.getInstance().getBoolean("open_float", false));
        assertEquals(1, UserUi.overlays().size());

        // A second click turns both off again and removes the overlay.
        box.performClick();
        assertFalse(SharedPreferenceUtil.Companion.getInstance().getBoolean("open_float", true));
        assertTrue(UserUi.overlays().isEmpty());
    }

    /** About opens the user agreement and the privacy policy in the in-app browser. */
    @Test
    public void aboutOpensTheAgreementAndThePrivacyPolicy() {
        SettingActivity settings = openSettings().get();
        UserUi.tap(settings.getWindow().getDecorView(), R.id.about_itemView);
        // AboutActivity is built from the started intent so its two links can be tapped.
        Activity about = AppHost.launch(AppHost.nextStarted());
        assertEquals("AboutActivity", about.getClass().getSimpleName());

        UserUi.tap(about.getWindow().getDecorView(), R.id.user_agreement_tv);
        // Both links open the in-app browser with a fixed portal url and a bracketed title as
        // extras.
        Intent agreement = AppHost.nextStarted();
        assertTrue(agreement.getComponent().getClassName().endsWith("WebViewBrowserActivity"));
        assertEquals("https://www.portal.example/info/boxagreement.html", agreement.getStringExtra("url"));
        assertEquals("《用户协议》", agreement.getStringExtra("title"));

        UserUi.tap(about.getWindow().getDecorView(), R.id.privacy_agreement_tv);
        Intent privacy = AppHost.nextStarted();
        assertEquals("https://www.portal.example/info/boxconceal.html", privacy.getStringExtra("url"));
        assertEquals("《隐私政策》", privacy.getStringExtra("title"));
    }
}
