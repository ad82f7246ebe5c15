/*
 * Tests the tab host: push routing to a home tab and the splash, the bottom tabs, the double back
 * press that exits, the home ad, and the self-update dialog from download to install, including a
 * failed download and a forced update. It also covers the first launch with no bundled APK. Each
 * test opens MainActivity through HomeTestSupport.openMain against a stub server, optionally with
 * a changed server configuration, then checks started intents and services, dialogs, toasts and
 * preferences.
 */
package com.telvatia.platform.gamebox.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;

import com.telvatia.platform.gamebox.download.DownloadService;
import com.telvatia.platform.gamebox.manager.AppManager;
import com.telvatia.platform.gamebox.ui.activity.GameDetailActivity;
import com.telvatia.platform.gamebox.ui.activity.MainActivity;
import com.telvatia.platform.gamebox.ui.activity.SplashActivity;
import com.telvatia.platform.gamebox.ui.dialog.HomeAdDialog;
import com.telvatia.platform.gamebox.ui.dialog.UpdateDialog;
import com.telvatia.platform.gamebox.ui.fragment.HomeFragment;
import com.telvatia.platform.gamebox.utils.SharedPreferenceUtil;
import com.ttsdk.qchy.qcw.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.security.Permission;
import java.time.Duration;
import java.util.List;

import stubhost.AppHost;
import stubserver.StubServer;
import testutil.AppState;
import testutil.Views;

/** Tab host, home ad, self-update and the bundled APK. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private StubServer server;
    private Application app;

    @Before
    public void setUp() {
        server = AppHost.startServer();
        AppState.reset();
        AppManager.getInstance().finishAllActivity();
        // The application is kept for starting and reading services, resources and the external
        // cache folder.
        app = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() {
        AppState.stopServers();
    }

    @Test
    public void pushRouteOpensTabHostOnTheRoutedHomeTabAndSplash() {
        // The route asks for module id 2, which is the second tab, index 1.
        MainActivity main = HomeTestSupport.openMain("ddt://Index?id=2");
        // openMain already took the MainActivity intent, so the next one started is the splash.
        Intent splash = AppHost.nextStarted();
        assertEquals(SplashActivity.class.getName(), splash.getComponent().getClassName());

        HomeFragment home = (HomeFragment) main.getMFragmentList().get(0);
        assertEquals(1, home.mBinding.tabLayout.getCurrentTab());
        assertEquals("新游", home.mBinding.tabLayout.getTitleView(1).getText().toString());
        assertTrue(server.reports("ptboxgame/getModularCont").stream().anyMatch(r -> r.contains("\"id\":\"2\"")));

        // the four tabs move the pager
        main.getMBinding().giftRb.performClick();
        // Gift moves the pager to page 2, my to page 3, and info to page 1.
        assertEquals(2, main.getMBinding().viewPager.getCurrentItem());
        main.getMBinding().myRb.performClick();
        assertEquals(3, main.getMBinding().viewPager.getCurrentItem());
        main.getMBinding().infoRb.performClick();
        assertEquals(1, main.getMBinding().viewPager.getCurrentItem());
    }

    @Test
    public void openWithoutRouteStartsNoSplash() {
        HomeTestSupport.openMain(null);
        Intent next;
        // Every remaining started intent is drained until none is left, and none may name
        // SplashActivity.
        while ((next = AppHost.nextStarted()) != null) {
            assertFalse(next.getComponent() != null
                    && SplashActivity.class.getName().equals(next.getComponent().getClassName()));
        }
    }

    @Test
    public void backTwiceWithinTwoSecondsExits() {
        MainActivity main = HomeTestSupport.openMain(null);
        // The same ACTION_DOWN event is sent for both presses.
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        main.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        // The first press only shows the toast; the activity keeps running.
        assertFalse(main.isFinishing());

        // The previous manager is saved so the finally block can restore it for later tests.
        SecurityManager before = System.getSecurityManager();
        System.setSecurityManager(new SecurityManager() {
            // An empty permission check lets installing this manager, and every other guarded
            // call, go through.
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        String exit = null;
        try {
            // No time is advanced between presses, so this press falls inside the two-second
            // window.
            main.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        } catch (SecurityException e) {
            exit = e.getMessage();
        } finally {
            System.setSecurityManager(before);
        }
        assertEquals("exit 0", exit);
        // The activity is also set finishing, not only asked to exit.
        assertTrue(main.isFinishing());
    }

    @Test
    public void homeAdShowsAndItsTapRoutesToTheGame() {
        MainActivity main = HomeTestSupport.openMain(null);
        HomeAdDialog ad = Views.fragment(main, HomeAdDialog.class);
        assertNotNull(ad);
        // Tapping the ad image starts the game detail for 1001, passed under the extra key
        // "GameDetailActivity".
        ad.mBinding.adImage.performClick();
        Intent detail = AppHost.nextStarted();
        assertEquals(GameDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("1001", detail.getStringExtra("GameDetailActivity"));

        ad.mBinding.adOverlay.performClick();
        // 200 ms lets the dismissal run before the dialog is looked up again.
        AppHost.advance(Duration.ofMillis(200));
        assertNull(Views.fragment(main, HomeAdDialog.class));
    }

    @Test
    public void noAdWithoutImageAndNoUpdateAtSameVersion() {
        AppState.serverWith(c -> {
            // An empty image for the index ad, and pkversion 200 for the update.
            c.getAsJsonObject("ads").getAsJsonObject("index").addProperty("image", "");
            c.getAsJsonObject("update").addProperty("pkversion", 200);
        });
        MainActivity main = HomeTestSupport.openMain(null);
        assertNull(Views.fragment(main, HomeAdDialog.class));
        assertNull(Views.fragment(main, UpdateDialog.class));
        // indexAds is still asked once, so no dialog means the empty image was refused, not that
        // the request was skipped.
        assertEquals(1, AppState.server().reports("ptboxgame/indexAds").size());
    }

    @Test
    public void selfUpdateDownloadsTheApkAndInstallsIt() {
        MainActivity main = HomeTestSupport.openMain(null);
        UpdateDialog update = Views.fragment(main, UpdateDialog.class);
        assertNotNull(update);
        List<String> texts = AppHost.texts(update.getDialog().getWindow().getDecorView());
        // The release notes appear as one text with their line breaks.
        assertTrue(texts.toString(), texts.contains("1. 新增礼包搜索\n2. 优化下载速度\n3. 修复已知问题"));
        assertEquals(View.VISIBLE, update.mBinding.closeImageView.getVisibility());

        update.mBinding.updateText.performClick();
        // The tap starts DownloadService, not an activity; Robolectric only records started
        // services, so the test builds and runs it itself.
        Intent service = shadowOf(app).getNextStartedService();
        assertEquals(DownloadService.class.getName(), service.getComponent().getClassName());
        Robolectric.buildService(DownloadService.class, service).create().startCommand(0, 1);
        // Polls updateStatus until it reads 46, at most 50 steps of 200 ms, so 10 seconds in all.
        for (int i = 0; i < 50 && (int) HomeTestSupport.field(update, "updateStatus") != 46; i++) {
            AppHost.advance(Duration.ofMillis(200));
        }
        assertEquals(46, (int) HomeTestSupport.field(update, "updateStatus"));
        assertEquals("100%", AppHost.texts(update.mBinding.updateProgress).get(0));
        File apk = new File((String) HomeTestSupport.field(update, "apkPath"));
        // The file is named after the app_name string with ".apk" and must not be empty.
        assertEquals(app.getString(R.string.app_name) + ".apk", apk.getName());
        assertTrue(apk.length() > 0);

        // Once the download has finished, the same button installs: it sends a view intent with
        // the APK MIME type through the app's file provider.
        update.mBinding.updateText.performClick();
        Intent install = AppHost.nextStarted();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals("com.telvatia.platform.gamebox.fileProvider", install.getData().getAuthority());
    }

    @Test
    public void failedUpdateDownloadCanBeStartedAgain() {
        // The update URL points under "missing/", so the download fails and updateStatus should
        // reach 47.
        AppState.serverWith(c -> c.getAsJsonObject("update").addProperty("url", "{base}missing/gamebox.apk"));
        MainActivity main = HomeTestSupport.openMain(null);
        // Intents started while opening are dropped, so the null check at the end sees only what
        // the second tap starts.
        AppState.dropStarted();
        UpdateDialog update = Views.fragment(main, UpdateDialog.class);
        update.mBinding.updateText.performClick();
        Robolectric.buildService(DownloadService.class, shadowOf(app).getNextStartedService()).create().startCommand(0, 1);
        // Same polling bound as the successful download: 50 steps of 200 ms.
        for (int i = 0; i < 50 && (int) HomeTestSupport.field(update, "updateStatus") != 47; i++) {
            AppHost.advance(Duration.ofMillis(200));
        }
        assertEquals(47, (int) HomeTestSupport.field(update, "updateStatus"));

        // the button starts the download again rather than installing
        update.mBinding.updateText.performClick();
        Intent again = shadowOf(app).getNextStartedService();
        assertEquals(DownloadService.class.getName(), again.getComponent().getClassName());
        // No activity is started, so nothing is installed.
        assertNull(AppHost.nextStarted());
    }

    @Test
    public void forcedUpdateHidesCloseAndKeepsTheDialogOnBack() {
        // Type 1 is the forced update in this test.
        AppState.serverWith(c -> c.getAsJsonObject("update").addProperty("type", 1));
        MainActivity main = HomeTestSupport.openMain(null);
        UpdateDialog update = Views.fragment(main, UpdateDialog.class);
        assertEquals(View.GONE, update.mBinding.closeImageView.getVisibility());
        // A down and an up event together make one full back press for the dialog.
        update.getDialog().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        update.getDialog().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        AppHost.advance(Duration.ofMillis(200));
        // After 200 ms the dialog still shows, so back does not dismiss a forced update.
        assertTrue(update.getDialog().isShowing());
    }

    @Test
    public void firstLaunchWithoutBundledApkInstallsNothingAndIsMarkedDone() {
        // After reset, the first_open flag starts out false.
        assertFalse(SharedPreferenceUtil.Companion.getInstance().getBoolean("first_open", false));
        HomeTestSupport.openMain(null);
        assertTrue(SharedPreferenceUtil.Companion.getInstance().getBoolean("first_open", false));
        Intent next;
        // No started intent may be an install view intent.
        while ((next = AppHost.nextStarted()) != null) {
            assertFalse(Intent.ACTION_VIEW.equals(next.getAction()));
        }
        // The download folder under the external cache is either absent or empty, so nothing was
        // copied there.
        File[] copied = new File(app.getExternalCacheDir(), "download").listFiles();
        assertTrue(copied == null || copied.length == 0);
    }
}
