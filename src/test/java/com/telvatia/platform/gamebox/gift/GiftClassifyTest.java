/*
 * Tests the gift category page of the welfare centre. The first category is checked when the page
 * opens, and each radio button asks ptboxgame/getAllGifts for its own type. Rows arrive merged and
 * ordered by the pinyin first letter of the game name, with a letter header wherever that letter
 * changes. names reads the adapter's items, headers reads each position's view type, and
 * typesAsked lists the type of every request in the order sent.
 */
package com.telvatia.platform.gamebox.gift;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;

import com.telvatia.platform.gamebox.model.protocol.bean.GiftBean;
import com.telvatia.platform.gamebox.ui.activity.WelfareActivity;
import com.telvatia.platform.gamebox.ui.fragment.GiftClassifyFragment;
import com.telvatia.platform.gamebox.ui.view.recyclerview.RefreshRecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.ui.binding.GiftTabBinding;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import stubhost.AppHost;
import stubserver.StubServer;
import testutil.AppState;
import testutil.Gestures;
import testutil.Views;

/** Gifts by category, merged and sorted by the pinyin first letter of the game, with letter headers. */
@RunWith(RobolectricTestRunner.class)
public class GiftClassifyTest {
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

    private static List<String> names(RefreshRecyclerView list) {
        // The explicit type argument is needed: called as a chain receiver, rows would infer
        // Object and GiftBean::getName would not compile.
        return GiftUi.<GiftBean>rows(list).stream().map(GiftBean::getName).collect(Collectors.toList());
    }

    /** 1 where a letter header is shown above the row, else 0. */
    private static List<Integer> headers(RefreshRecyclerView list) {
        List<Integer> out = new ArrayList<>();
        // The view type at each position is 1 when a header is drawn above the row, per the
        // helper's contract.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) out.add(list.getAdapter().getItemViewType(i));
        return out;
    }

    private List<Integer> typesAsked() {
        return server.reports("ptboxgame/getAllGifts").stream()
                .map(r -> AppState.data(r).get("type").getAsInt()).collect(Collectors.toList());
    }

    @Test
    public void checkedCategoryListsItsGiftsByFirstLetterAndTheTwoRowsClearEachOther() {
        WelfareActivity.Companion.startThisActivity(RuntimeEnvironment.getApplication());
        FragmentActivity welfare = (FragmentActivity) AppHost.launch(AppHost.nextStarted());
        AppHost.advance(Duration.ofSeconds(2));
        GiftClassifyFragment classify = Views.fragment(welfare, GiftClassifyFragment.class);
        GiftTabBinding b = classify.getMBinding();
        RefreshRecyclerView list = b.recyclerView;

        // the first category is checked at the start
        assertEquals(List.of("幻想牌局", "海岛大亨", "王国守卫", "星辰传说"), names(list));
        // 海岛大亨 shares the letter h with 幻想牌局 above it, so only it lacks a header. 王国守卫 (w) and
        // 星辰传说 (x) each start a new letter.
        assertEquals(List.of(1, 0, 1, 1), headers(list));
        List<String> shown = AppHost.texts(list);
        // The header's letter is the first text in the list, before the first game name.
        assertEquals("h", shown.get(0));
        assertEquals("幻想牌局", shown.get(1));

        b.fiveRb.performClick();
        AppHost.advance(Duration.ofSeconds(1));
        // Checking a button in the second row clears the first row's choice.
        assertFalse(b.oneRb.isChecked());
        assertEquals(List.of("剑影江湖", "龙域征途", "仙侠奇缘", "战舰风暴"), names(list));
        // 剑, 龙, 仙 and 战 start j, l, x and z, so every row gets a header.
        assertEquals(List.of(1, 1, 1, 1), headers(list));

        b.twoRb.performClick();
        AppHost.advance(Duration.ofSeconds(1));
        // The clearing also works the other way: a first-row choice unchecks the second row.
        assertFalse(b.fiveRb.isChecked());
        assertTrue(b.twoRb.isChecked());
        assertEquals(List.of("暗影猎手", "末日突围", "天剑诀", "星辰传说"), names(list));

        // pulling the list asks for the checked category again
        Gestures.pullToRefresh(list);
        AppHost.advance(Duration.ofSeconds(1));
        assertEquals(4, names(list).size());
        // The types requested are the opening category 1, then 5, then 2, and 2 again from the
        // refresh.
        assertEquals(List.of(1, 5, 2, 2), typesAsked());
    }
}
