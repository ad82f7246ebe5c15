/*
 * Robolectric tests of start-up: the launcher screen hands over to the splash, the splash's
 * countdown ends, and the next screen is checked against the state left by the stub server's init
 * answer. Each test starts the server and resets app state first, and stops the server afterwards.
 * runStart drives the launcher and checks that it opened the splash and finished itself. It then
 * opens the splash, advances five seconds and returns the intent the splash started. splash keeps
 * that controller so a test can open the shell from it.
 */
package com.telvatia.platform.gamebox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.telvatia.platform.gamebox.contants.AppConstants;
import com.telvatia.platform.gamebox.ui.activity.MHPerActivity;
import com.telvatia.platform.gamebox.ui.activity.SplashActivity;
import com.telvatia.platform.gamebox.ui.activity.web.MainBrowserActivity;
import com.telvatia.platform.gamebox.utils.SharedPreferenceUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

import stubhost.AppHost;
import testutil.AppState;
import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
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

    private ActivityController<? extends Activity> splash;

    /** Launcher → permissions denied → splash; returns the splash's next screen after the countdown. */
    private Intent runStart() {
        ActivityController<MHPerActivity> launcher = AppHost.launchLauncher();
        Intent intent = AppHost.nextStarted();
        assertEquals(SplashActivity.class.getName(), intent.getComponent().getClassName());
        assertTrue(launcher.get().isFinishing());
        splash = AppHost.open(launcher, intent);
        AppHost.advance(Duration.ofSeconds(5));
        return AppHost.nextStarted();
    }

    /** Waits (briefly) for the AppLog call the analytics dispatcher runs on its own thread. */
    private static boolean appLogGot(String call) {
        // Up to 40 tries 100 ms apart, about four seconds of app time, before giving up with
        // false.
        for (int i = 0; i < 40; i++) {
            for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("AppLogStandIn")) {
                if (item.msg.startsWith(call)) {
                    return true;
                }
            }
            AppHost.advance(Duration.ofMillis(100));
        }
        return false;
    }

    @Test
    public void startFetchesInitAndOpensTheH5Shell() {
        Intent shell = runStart();
        String boxH5 = server.baseUrl() + "h5/index.html";
        // box_h5 is set from the server's base URL, which shows the app read the init reply.
        assertEquals(boxH5, AppConstants.INSTANCE.getBox_h5());
        assertEquals(MainBrowserActivity.class.getName(), shell.getComponent().getClassName());
        assertTrue(String.valueOf(shell.getExtras()).contains(boxH5));
        // The init answer is also cached in preferences under init_cache.
        assertTrue(SharedPreferenceUtil.Companion.getInstance().getString("init_cache", "").contains(boxH5));
        // Exactly one init request reached the server.
        assertEquals(1, server.reports("ptboxgame/init").size());
        // the init answer clears the analytics user id (event 8 with no uid)
        assertTrue(appLogGot("a(String null)"));
        // the manifest's channel: AppLog is started with it, requests and the shell's page carry it
        assertTrue(appLogGot("init InitConfig{appId='YOUR_APP_ID', channel='official'"));
        // The ver field in the init request's body carries the channel.
        assertTrue(server.reports("ptboxgame/init").get(0).contains("\"ver\":\"official\""));
        Activity shellScreen = AppHost.open(splash, shell).get();
        // The shell's page URL, found among its views' texts, carries the channel as a query
        // parameter.
        assertTrue(AppHost.texts(shellScreen.getWindow().getDecorView()).toString().contains("&channel=official&"));
    }

    @Test
    public void failedInitStillOpensTheShell() {
        // With the server down the init request fails. box_h5 stays null, yet the splash still
        // opens the shell.
        AppHost.stopServer();
        Intent shell = runStart();
        assertNull(AppConstants.INSTANCE.getBox_h5());
        assertEquals(MainBrowserActivity.class.getName(), shell.getComponent().getClassName());
    }
}
