/*
 * Tests the newest-gifts page of the welfare centre. openNewest launches that centre and returns
 * the page's fragment, and pagesAsked lists the page number of each getNewGift request. The first
 * test pages forward until an empty page ends the list, checks gift-name colours, and refreshes
 * from page 1. The second stops the server before the page opens, so the first load fails and the
 * reload view shows. It then restarts the server and clicks reload.
 */
package com.telvatia.platform.gamebox.gift;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.telvatia.platform.gamebox.model.protocol.bean.GiftBean;
import com.telvatia.platform.gamebox.ui.activity.WelfareActivity;
import com.telvatia.platform.gamebox.ui.fragment.GiftNewestFragment;
import com.telvatia.platform.gamebox.ui.view.recyclerview.RefreshRecyclerView;

import app.ui.binding.GiftDetailBinding;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.List;
import java.util.stream.Collectors;

import stubhost.AppHost;
import stubserver.StubServer;
import testutil.AppState;
import testutil.Gestures;
import testutil.Views;

/** The newest gifts page (ptboxgame/getNewGift, 20 a page). */
@RunWith(RobolectricTestRunner.class)
public class GiftNewestTest {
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

    private GiftNewestFragment openNewest() {
        WelfareActivity.Companion.startThisActivity(RuntimeEnvironment.getApplication());
        FragmentActivity welfare = (FragmentActivity) AppHost.launch(AppHost.nextStarted());
        AppHost.advance(Duration.ofSeconds(2));
        return Views.fragment(welfare, GiftNewestFragment.class);
    }

    private List<Integer> pagesAsked() {
        return server.reports("ptboxgame/getNewGift").stream()
                .map(r -> AppState.data(r).get("page").getAsInt()).collect(Collectors.toList());
    }

    @Test
    public void newestGiftsLoadPageByPageAndRefreshFromTheFirst() {
        GiftNewestFragment newest = openNewest();
        RefreshRecyclerView list = newest.getMBinding().recyclerView;
        List<GiftBean> rows = GiftUi.rows(list);
        // The first page is full at 20, the size the request asked for.
        assertEquals(20, rows.size());
        assertEquals("魔法学院", rows.get(0).getName());
        assertEquals("充值礼包", rows.get(0).getGift_name());
        assertEquals(20, AppState.data(server.reports("ptboxgame/getNewGift").get(0)).get("size").getAsInt());
        assertTrue(AppHost.texts(list).containsAll(List.of("魔法学院", "充值礼包", "领取")));
        // the gift name is red for class 2 (独家礼包) and orange for the others
        assertEquals(0xFFFF9300, GiftUi.<GiftDetailBinding>row(list, 0).giftNameView.getCurrentTextColor());
        GiftDetailBinding exclusive = GiftUi.row(list, 4);
        assertEquals("独家礼包", exclusive.giftNameView.getText().toString());
        // Row 4 holds a class 2 gift, drawn red, 0xFFF36C6B.
        assertEquals(0xFFF36C6B, exclusive.giftNameView.getCurrentTextColor());

        Gestures.scrollToEnd(list);
        AppHost.advance(Duration.ofSeconds(1));
        rows = GiftUi.rows(list);
        // Page 2 adds only four rows, making 24.
        assertEquals(24, rows.size());
        assertEquals("星辰传说", rows.get(23).getName());
        assertEquals("新手礼包", rows.get(23).getGift_name());

        // the third page is empty: the list says so and asks no more
        Gestures.scrollToEnd(list);
        AppHost.advance(Duration.ofSeconds(1));
        // Page 3 comes back empty and adds nothing.
        assertEquals(24, GiftUi.rows(list).size());
        Gestures.scrollToEnd(list);
        AppHost.advance(Duration.ofSeconds(1));
        // A further scroll shows the end-of-list text. The final page list shows this scroll sent
        // no request.
        assertTrue(AppHost.texts(list).contains("没有更多了"));

        Gestures.pullToRefresh(list);
        AppHost.advance(Duration.ofSeconds(1));
        // Refresh replaces all 24 rows with page 1's 20.
        assertEquals(20, GiftUi.rows(list).size());
        // The requested pages run 1, 2, 3 and then 1 for the refresh. No fourth page is ever
        // requested.
        assertEquals(List.of(1, 2, 3, 1), pagesAsked());
    }

    @Test
    public void failedLoadOffersAReloadThatFetchesAgain() {
        // With no server running, the first load fails.
        AppHost.stopServer();
        GiftNewestFragment newest = openNewest();
        View reload = newest.getMBinding().reloadBinding.getRoot();
        assertEquals(View.VISIBLE, reload.getVisibility());
        assertEquals(0, GiftUi.rows(newest.getMBinding().recyclerView).size());

        // A new server is stored in the field so pagesAsked reads its reports. The failed attempt
        // reached no server, so only the reload's request is counted.
        server = AppHost.startServer();
        // The reload view's title is what triggers the retry.
        newest.getMBinding().reloadBinding.titleText.performClick();
        AppHost.advance(Duration.ofSeconds(1));
        assertEquals(View.GONE, reload.getVisibility());
        assertEquals(20, GiftUi.rows(newest.getMBinding().recyclerView).size());
        assertEquals(List.of(1), pagesAsked());
    }
}
