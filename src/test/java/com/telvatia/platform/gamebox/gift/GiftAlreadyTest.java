/*
 * Tests the "my claimed gifts" screen end to end under Robolectric. Each test logs in a fresh user
 * and claims codes straight at the stub server through GiftUi.claimAtServer. It then reaches the
 * list the way a user would, through the welfare centre's gift fragment, which openMyGifts does
 * before returning the refreshing list. The adapter rows and visible texts are compared with what
 * was claimed. The request bodies the app sent are read back from server.reports to check the page
 * and size it asked for.
 */
package com.telvatia.platform.gamebox.gift;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.telvatia.platform.gamebox.model.protocol.bean.GiftAlreadyBean;
import com.telvatia.platform.gamebox.model.protocol.bean.GiftCodeBean;
import com.telvatia.platform.gamebox.model.protocol.bean.LoginBean;
import com.telvatia.platform.gamebox.ui.activity.GiftAlreadyActivity;
import com.telvatia.platform.gamebox.ui.activity.WelfareActivity;
import com.telvatia.platform.gamebox.ui.fragment.GiftFragment;
import com.telvatia.platform.gamebox.ui.view.recyclerview.RefreshRecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.ui.binding.RefreshTopBarBinding;

import java.time.Duration;
import java.util.List;
import java.util.stream.Collectors;

import stubhost.AppHost;
import stubserver.StubServer;
import testutil.AppState;
import testutil.Gestures;
import testutil.Views;

/** My claimed gifts (ptboxgame/acquireGifts, 10 games a page, each with its codes). */
@RunWith(RobolectricTestRunner.class)
public class GiftAlreadyTest {
    /**
     * Set in setUp for each test, then used both to claim codes and to read back the requests the
     * app made.
     */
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

    /** From the gift centre's "已领礼包" button. */
    private RefreshRecyclerView openMyGifts() {
        WelfareActivity.Companion.startThisActivity(RuntimeEnvironment.getApplication());
        FragmentActivity welfare = (FragmentActivity) AppHost.launch(AppHost.nextStarted());
        // Time is advanced so the welfare screen and its gift fragment finish starting before a
        // view inside the fragment is clicked.
        AppHost.advance(Duration.ofSeconds(1));
        // The user is logged in at this point, so the "已领礼包" button starts the claimed-gifts
        // screen rather than the login gate. That intent is checked before it is launched.
        Views.fragment(welfare, GiftFragment.class).getMBinding().receiveText.performClick();
        Intent open = AppHost.nextStarted();
        assertEquals(GiftAlreadyActivity.class.getName(), open.getComponent().getClassName());
        GiftAlreadyActivity mine = (GiftAlreadyActivity) AppHost.launch(open);
        AppHost.advance(Duration.ofSeconds(1));
        // The screen's binding is cast to RefreshTopBarBinding to reach the refreshing list inside
        // it.
        return ((RefreshTopBarBinding) mine.getMBinding()).refreshRecyclerView;
    }

    @Test
    public void myGiftsListTheClaimedCodesOfEachGame() {
        LoginBean me = AppState.loginNewUser(server);
        // Gifts 201 and 202 belong to one game and 223 to another, so the list should group the
        // three codes into two rows.
        String a = GiftUi.claimAtServer(server, me, "201");
        String b = GiftUi.claimAtServer(server, me, "202");
        String c = GiftUi.claimAtServer(server, me, "223");

        RefreshRecyclerView list = openMyGifts();
        List<GiftAlreadyBean> rows = GiftUi.rows(list);
        // 战舰风暴 comes first even though its gift was claimed last.
        assertEquals(List.of("战舰风暴", "星辰传说"), rows.stream().map(GiftAlreadyBean::getName).collect(Collectors.toList()));
        assertEquals(List.of(c), rows.get(0).getList().stream().map(GiftCodeBean::getCode).collect(Collectors.toList()));
        // Both sides are sorted because only which codes sit under the row is checked, not their
        // order.
        assertEquals(List.of(a, b).stream().sorted().collect(Collectors.toList()),
                rows.get(1).getList().stream().map(GiftCodeBean::getCode).sorted().collect(Collectors.toList()));
        List<String> shown = AppHost.texts(list);
        assertTrue(shown.toString(), shown.containsAll(List.of("战舰风暴", "星辰传说", "预约礼包", "新手礼包", "独家礼包")));
        // The first request asks for pages of ten games.
        assertEquals(10, AppState.data(server.reports("ptboxgame/acquireGifts").get(0)).get("size").getAsInt());
    }

    @Test
    public void myGiftsPageByTenGamesAndRefreshFromTheFirst() {
        LoginBean me = AppState.loginNewUser(server);
        // Eleven gift ids from eleven different games give one more row than fits on the first
        // page.
        for (String gift : List.of("201", "204", "206", "207", "208", "209", "211", "212", "213", "214", "215")) {
            GiftUi.claimAtServer(server, me, gift); // eleven games
        }
        RefreshRecyclerView list = openMyGifts();
        assertEquals(10, GiftUi.rows(list).size());

        Gestures.scrollToEnd(list);
        AppHost.advance(Duration.ofSeconds(1));
        List<GiftAlreadyBean> rows = GiftUi.rows(list);
        // Scrolling to the end fetches page 2, which adds only the eleventh game.
        assertEquals(11, rows.size());
        assertEquals("星辰传说", rows.get(10).getName());

        Gestures.pullToRefresh(list);
        AppHost.advance(Duration.ofSeconds(1));
        // Pull-to-refresh reloads page 1 and replaces the rows, so the count drops back from 11 to
        // 10.
        assertEquals(10, GiftUi.rows(list).size());
        // The pages requested, in order, are the first load, the scroll, and the refresh.
        assertEquals(List.of(1, 2, 1), server.reports("ptboxgame/acquireGifts").stream()
                .map(r -> AppState.data(r).get("page").getAsInt()).collect(Collectors.toList()));
    }
}
