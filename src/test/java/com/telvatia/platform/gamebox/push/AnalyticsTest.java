package com.telvatia.platform.gamebox.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.widget.CheckBox;
import android.widget.EditText;

import com.bytedance.applog.a_2;
import com.telvatia.platform.gamebox.manager.AppManager;
import com.telvatia.platform.gamebox.ui.activity.AccountActivity;
import com.telvatia.platform.gamebox.ui.activity.MHPerActivity;
import com.telvatia.platform.gamebox.ui.activity.MainActivity;
import com.telvatia.platform.gamebox.ui.activity.SplashActivity;
import com.ttsdk.qchy.qcw.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import stubhost.AppHost;
import stubserver.StubServer;
import testutil.AppState;

/** P6: AppLog events through app.analytics.api.AnalyticsManager: start, registration, tab host reports. */
@RunWith(RobolectricTestRunner.class)
public class AnalyticsTest {
    private StubServer server;
    private Application app;

    @Before
    public void setUp() {
        server = AppHost.startServer();
        AppState.reset();
        AppManager.getInstance().finishAllActivity();
        app = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() {
        AppHost.stopServer();
    }

    private static List<String> logs(String tag) {
        List<String> out = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) out.add(item.msg);
        return out;
    }

    /** Waits (briefly) for the AppLog call the dispatcher runs on its own thread. */
    private static boolean appLogGot(String message) {
        for (int i = 0; i < 40 && !logs("AppLogStandIn").contains(message); i++) {
            AppHost.advance(Duration.ofMillis(100));
        }
        return logs("AppLogStandIn").contains(message);
    }

    @Test
    public void startDispatchesInitSplashAndClearsTheUserId() {
        assertTrue(logs("AppLogDispatcher").contains("event 0: no AppLog call"));
        Activity launcher = Robolectric.buildActivity(MHPerActivity.class).setup().get();
        launcher.onRequestPermissionsResult(10230, new String[] {"android.permission.READ_PHONE_STATE"},
                new int[] {PackageManager.PERMISSION_GRANTED});
        Intent splash = AppHost.nextStarted();
        assertEquals(SplashActivity.class.getName(), splash.getComponent().getClassName());
        AppHost.launch(splash);
        AppHost.advance(Duration.ofSeconds(2));
        assertEquals(1, server.reports("ptboxgame/init").size());
        assertTrue(logs("AppLogDispatcher").contains("event 3: no AppLog call"));
        assertTrue(appLogGot("a(String null): recorded, not sent"));
    }

    @Test
    public void accountRegistrationIsTrackedAsUserReg() {
        int before = a_2.standInCount();
        AccountActivity.Companion.startThisActivity(app, 4);
        Activity form = AppHost.launch(AppHost.nextStarted());
        ((EditText) form.findViewById(R.id.account_et)).setText("tpush" + System.nanoTime() % 1000000);
        ((EditText) form.findViewById(R.id.password_et)).setText("secret123");
        ((EditText) form.findViewById(R.id.password_again_et)).setText("secret123");
        ((CheckBox) form.findViewById(R.id.accept_cb)).setChecked(true);
        form.findViewById(R.id.register_tv).performClick();
        AppHost.advance(Duration.ofSeconds(2));
        assertEquals(1, server.reports("ptboxgame/register").size());
        assertEquals(before + 1, a_2.standInCount());
        assertEquals("userReg", a_2.standInLastType());
    }

    @Test
    public void tabHostReportsEachLifecycleStep() {
        Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class))
                .setup().pause().stop().destroy();
        List<String> events = logs("AppLogDispatcher");
        for (int code = 10; code <= 13; code++) {
            assertTrue(events.toString(), events.contains("event " + code + ": no AppLog call"));
        }
    }
}
