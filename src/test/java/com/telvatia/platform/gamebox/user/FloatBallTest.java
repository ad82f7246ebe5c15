package com.telvatia.platform.gamebox.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.telvatia.platform.gamebox.utils.SharedPreferenceUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSettings;

import java.util.List;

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

    /** U10: the ball's menu holds the four latest games and "more", which opens the game record. */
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

    /** U10: with fewer games the menu fills empty slots, which open nothing. */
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

    /** U10: no ball without the switch, nor without the overlay permission. */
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
