/*
 * Delivers JPush notification-opened broadcasts to the app and checks that it starts the main
 * screen with the message's URL and reports the task id to the server. deliver builds a
 * NotificationMessage with a fixed id and title and the given extras JSON, sends it as a
 * package-scoped broadcast, and idles the main looper so the receiver has run when it returns.
 * setUp closes any screens left open and resets state before each test, and each test then waits
 * two seconds for the jPushReport request.
 */
package com.telvatia.platform.gamebox.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;

import com.telvatia.platform.gamebox.manager.AppManager;
import com.telvatia.platform.gamebox.service.PushService;
import com.telvatia.platform.gamebox.ui.activity.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.List;

import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;
import stubhost.AppHost;
import stubserver.StubServer;
import testutil.AppState;

/** Notifications delivered the way the JPush SDK hands them to the manifest's receiver. */
@RunWith(RobolectricTestRunner.class)
public class PushTest {
    /**
     * The opened-notification action the receiver class defines; every test delivers this one.
     */
    private static final String OPENED = JPushMessageReceiver.ACTION_STANDIN_NOTIFICATION_OPENED;
    private StubServer server;
    private Application app;

    @Before
    public void setUp() {
        server = AppHost.startServer();
        AppState.reset();
        // Closes screens earlier tests left open, so the app starts each test with none.
        AppManager.getInstance().finishAllActivity();
        app = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() {
        AppHost.stopServer();
    }

    /** Sends the broadcast the SDK sends; the system hands it to the receiver the manifest names. */
    public static void deliver(String action, String extras) {
        Application app = RuntimeEnvironment.getApplication();
        NotificationMessage m = new NotificationMessage();
        m.msgId = "m1";
        m.notificationTitle = "新游上线";
        m.notificationExtras = extras;
        // Limiting the broadcast to the app's package means only receivers declared in this app
        // get it.
        Intent i = new Intent(action).setPackage(app.getPackageName());
        i.putExtra(JPushMessageReceiver.EXTRA_STANDIN_MESSAGE, m);
        app.sendBroadcast(i);
        // Runs the receiver's work queued on the main looper before deliver returns.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void openedNotificationStartsMainWithItsUrlAndReportsTheTask() throws Exception {
        // the SDK's service is declared too
        assertEquals(PushService.class.getName(),
                app.getPackageManager().getServiceInfo(new ComponentName(app, PushService.class), 0).name);
        deliver(OPENED, "{\"url\":\"ddt://GameInfo?id=1001\",\"task_id\":\"T42\"}");
        Intent main = AppHost.nextStarted();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals("ddt://GameInfo?id=1001", main.getStringExtra("MainActivity"));
        // NEW_TASK is set because the screen is started from a receiver rather than from an
        // activity.
        assertTrue((main.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        // The report request is handled within the two seconds allowed here; exactly one is sent.
        AppHost.advance(Duration.ofSeconds(2));
        List<String> reports = server.reports("ptboxgame/jPushReport");
        assertEquals(1, reports.size());
        assertTrue(reports.get(0), reports.get(0).contains("\"task_id\":\"T42\""));
    }

    @Test
    public void openedNotificationWithTheServerDownStillOpensTheApp() throws Exception {
        AppHost.stopServer();
        Thread.sleep(600); // past the 500 ms toast throttle an earlier test may have started
        deliver(OPENED, "{\"url\":\"ddt://GameInfo?id=1001\",\"task_id\":\"T9\"}");
        assertEquals(MainActivity.class.getName(), AppHost.nextStarted().getComponent().getClassName());
        AppHost.advance(Duration.ofSeconds(2));
        assertEquals("无法连接服务器，请稍后重试", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void openedNotificationWithoutUrlStillOpensMainAndReportsAnEmptyTaskId() {
        // Empty extras still open the main screen, with no URL extra, and the report carries an
        // empty task_id.
        deliver(OPENED, "{}");
        Intent main = AppHost.nextStarted();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertNull(main.getStringExtra("MainActivity"));
        AppHost.advance(Duration.ofSeconds(2));
        List<String> reports = server.reports("ptboxgame/jPushReport");
        assertEquals(1, reports.size());
        assertTrue(reports.get(0), reports.get(0).contains("\"task_id\":\"\""));
    }
}
