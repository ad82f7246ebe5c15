package com.telvatia.platform.gamebox.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.telvatia.platform.gamebox.push.PushTest;
import com.telvatia.platform.gamebox.ui.activity.MainActivity;
import com.telvatia.platform.gamebox.utils.SharedPreferenceUtil;
import com.ttsdk.qchy.qcw.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSettings;

import java.time.Duration;
import java.util.List;

import cn.jpush.android.service.JPushMessageReceiver;

import stubhost.AppHost;
import stubserver.StubServer;
import testutil.AppState;

@RunWith(RobolectricTestRunner.class)
public class FloatBallTest {
    private StubServer server;

    @Before
    public void setUp() {
        server = AppHost.startServer();
        AppState.reset();
    }

    @After
    public void tearDown() {
        UserUi.closeAll();
        AppHost.stopServer();
    }

    /** Opens the main screen with the float ball switched on and returns its menu, after a tap on the ball. */
    private ViewGroup openMenu() {
        SharedPreferenceUtil.Companion.getInstance().setBoolean("open_float", true);
        ShadowSettings.setCanDrawOverlays(true);
        UserUi.openMain();
        List<View> overlays = UserUi.overlays();
        assertEquals(1, overlays.size());
        UserUi.touch(overlays.get(0));
        assertEquals(2, UserUi.overlays().size());
        return (ViewGroup) UserUi.overlays().get(1);
    }

    /** The ball's menu holds the four latest games and "more", which opens the game record. */
    @Test
    public void menuShowsTheLatestFourGamesAndMore() {
        UserUi.login(server);
        for (String appid : new String[] {"1001", "1002", "1003", "1004", "1005"}) {
            PlayRecordTest.play(appid);
        }
        ViewGroup menu = openMenu();
        assertEquals(5, menu.getChildCount());
        menu.getChildAt(0).performClick();
        Intent game = AppHost.nextStarted();
        assertTrue(game.getComponent().getClassName().endsWith("GameDetailActivity"));
        assertEquals("1005", game.getStringExtra("GameDetailActivity"));
        assertEquals(1, UserUi.overlays().size()); // the menu closed

        UserUi.touch(UserUi.overlays().get(0));
        menu.getChildAt(4).performClick();
        assertEquals("GamePlayRecordActivity", UserUi.nextScreen());
    }

    /** With fewer games the menu fills empty slots, which open nothing. */
    @Test
    public void fewGamesLeaveEmptySlots() {
        UserUi.login(server);
        PlayRecordTest.play("1001");
        ViewGroup menu = openMenu();
        assertEquals(5, menu.getChildCount());
        menu.getChildAt(1).performClick();
        assertNull(UserUi.nextScreen());
        assertEquals(1, UserUi.overlays().size());
    }

    /** From the start, the ball the main screen shows stays over each screen the app opens, until the app goes to the background. */
    @Test
    public void ballStaysOverEveryScreenUntilTheAppGoesToTheBackground() {
        SharedPreferenceUtil.Companion.getInstance().setBoolean("open_float", true);
        ShadowSettings.setCanDrawOverlays(true);
        ActivityController<? extends Activity> shell = AppHost.startToShell();
        // a notification with no page opens the main screen
        PushTest.deliver(JPushMessageReceiver.ACTION_STANDIN_NOTIFICATION_OPENED, "{}");
        ActivityController<? extends Activity> main = AppHost.open(shell, AppHost.nextStarted());
        AppHost.advance(Duration.ofSeconds(1));
        AppState.dropStarted();
        assertEquals(1, UserUi.overlays().size());

        UserUi.tap(UserUi.myTab((MainActivity) main.get()), R.id.setting_iv);
        ActivityController<? extends Activity> settings = AppHost.open(main, AppHost.nextStarted());
        assertEquals(1, UserUi.overlays().size());

        settings.pause().stop(); // the app goes to the background
        assertTrue(UserUi.overlays().isEmpty());
        main.destroy(); // its fragments observe the static bus
    }

    /** No ball without the switch, nor without the overlay permission. */
    @Test
    public void noBallWithoutTheSwitchOrThePermission() {
        ShadowSettings.setCanDrawOverlays(true);
        UserUi.openMain();
        assertTrue(UserUi.overlays().isEmpty());
        UserUi.closeAll();

        ShadowSettings.setCanDrawOverlays(false);
        SharedPreferenceUtil.Companion.getInstance().setBoolean("open_float", true);
        UserUi.openMain();
        assertTrue(UserUi.overlays().isEmpty());
    }
}
