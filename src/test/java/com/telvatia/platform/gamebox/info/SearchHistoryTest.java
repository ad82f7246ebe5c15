/*
 * Covers the keyword page shown before a search: hot keywords, hot categories, and a search
 * history kept per search type. Each test opens the search screen through SearchTest.openSearch,
 * taps tags in a flow layout or types a keyword, and goes back from the result page to read the
 * history again. History is read straight from shared preferences under home_history, gift_history
 * or info_history, stored as keywords joined by "&&", newest first. askDialog finds the confirm
 * dialog that the trash icon opens in the keyword page's child fragment manager. setUp resets app
 * state so every history key starts empty.
 */
package com.telvatia.platform.gamebox.info;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.telvatia.platform.gamebox.ui.activity.CatalogActivity;
import com.telvatia.platform.gamebox.ui.activity.SearchActivity;
import com.telvatia.platform.gamebox.ui.fragment.SearchGameFragment;
import com.telvatia.platform.gamebox.ui.fragment.SearchGiftFragment;
import com.telvatia.platform.gamebox.ui.fragment.SearchInfoFragment;
import com.telvatia.platform.gamebox.ui.fragment.search.HomeSearchFragment;
import com.telvatia.platform.gamebox.utils.SharedPreferenceUtil;
import com.ttsdk.qchy.qcw.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import stubhost.AppHost;
import stubserver.StubServer;
import testutil.AppState;

/** Hot keywords, hot categories and the search history of the keyword pages. */
@RunWith(RobolectricTestRunner.class)
public class SearchHistoryTest {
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

    /**
     * The default "" makes a missing key and a cleared one compare equal.
     */
    private static String stored(String key) {
        return SharedPreferenceUtil.Companion.getInstance().getString(key, "");
    }

    /**
     * Texts of every tag in the flow layout, in child order.
     */
    private static List<String> tags(FragmentActivity search, int flowLayoutId) {
        return AppHost.texts((View) search.findViewById(flowLayoutId));
    }

    /**
     * Clicks the first child whose texts contain the tag, then waits a second for the search to
     * run; fails with the list of tags present when none match.
     */
    private static void tapTag(FragmentActivity search, int flowLayoutId, String text) {
        ViewGroup flow = search.findViewById(flowLayoutId);
        for (int i = 0; i < flow.getChildCount(); i++) {
            if (AppHost.texts(flow.getChildAt(i)).contains(text)) {
                flow.getChildAt(i).performClick();
                AppHost.advance(Duration.ofSeconds(1));
                return;
            }
        }
        throw new AssertionError(text + " not among " + AppHost.texts(flow));
    }

    /**
     * The back icon leaves the result page for the keyword page, where the history is shown again.
     */
    private static void back(FragmentActivity search) {
        search.findViewById(R.id.back_iv).performClick();
        AppHost.advance(Duration.ofMillis(200));
    }

    @Test
    public void gameKeywordPageShowsHotGamesAndCategoriesAndKeepsHistoryNewestFirst() {
        FragmentActivity search = SearchTest.openSearch(SearchActivity.TYPE_HOME);
        assertEquals(1, server.reports("ptboxgame/getHotGame").size());
        List<String> hot = tags(search, R.id.hot_flowLayout);
        // Eight hot games come from one getHotGame request.
        assertEquals(8, hot.size());
        assertEquals(Arrays.asList("角色扮演", "休闲益智", "策略塔防", "动作冒险", "卡牌棋牌"),
                tags(search, R.id.hot_catalog_flowLayout));
        // The third hot category opens the catalog screen with id "3".
        tapTag(search, R.id.hot_catalog_flowLayout, "策略塔防");
        Intent catalog = AppHost.nextStarted();
        assertEquals(CatalogActivity.class.getName(), catalog.getComponent().getClassName());
        assertEquals("3", catalog.getStringExtra("id"));

        // a hot game searches for its name and fills the search box
        String first = hot.get(0);
        tapTag(search, R.id.hot_flowLayout, first);
        // Tapping a hot game puts its name in the search box and shows exactly one game result
        // page.
        assertEquals(first, ((EditText) search.findViewById(R.id.search_et)).getText().toString());
        assertEquals(1, SearchTest.fragments(search, SearchGameFragment.class).size());
        back(search);
        SearchTest.typeAndTapSearch(search, "网游");
        back(search);
        // searching an old keyword again adds no second entry
        tapTag(search, R.id.history_flowLayout, first);
        back(search);

        // Searched first, then 网游, then first again from the history: the list reads [网游, first],
        // so a repeated keyword is neither added twice nor moved to the front, yet each of the
        // three searches still sends a request.
        assertEquals(Arrays.asList("网游", first), tags(search, R.id.history_flowLayout));
        assertEquals("网游&&" + first, stored("home_history"));
        assertEquals(3, server.reports("ptboxgame/getSearch").size());

        // A new screen reads the same order back from storage.
        FragmentActivity again = SearchTest.openSearch(SearchActivity.TYPE_HOME);
        assertEquals(Arrays.asList("网游", first), tags(again, R.id.history_flowLayout));
    }

    @Test
    public void trashAsksFirstAndThenClearsTheHistory() {
        FragmentActivity search = SearchTest.openSearch(SearchActivity.TYPE_HOME);
        SearchTest.typeAndTapSearch(search, "天剑");
        back(search);
        HomeSearchFragment page = SearchTest.fragments(search, HomeSearchFragment.class).get(0);

        // The trash icon opens a confirm dialog; cancelling leaves the history as it was.
        search.findViewById(R.id.delete_iv).performClick();
        AppHost.advance(Duration.ofMillis(200));
        DialogFragment ask = askDialog(page);
        assertTrue(AppHost.texts(ask.requireView()).contains("是否清空所有历史搜索"));
        ask.requireView().findViewById(R.id.cancel_tv).performClick();
        AppHost.advance(Duration.ofMillis(200));
        assertEquals(Arrays.asList("天剑"), tags(search, R.id.history_flowLayout));

        search.findViewById(R.id.delete_iv).performClick();
        AppHost.advance(Duration.ofMillis(200));
        // Confirming empties the tags, shows the empty-history text and stores "".
        askDialog(page).requireView().findViewById(R.id.ok_tv).performClick();
        AppHost.advance(Duration.ofMillis(200));
        assertTrue(tags(search, R.id.history_flowLayout).isEmpty());
        assertTrue(AppHost.texts((View) search.findViewById(R.id.empty_history_tv)).contains("暂无搜索记录"));
        assertEquals("", stored("home_history"));
    }

    @Test
    public void giftAndInfoTrashClearOnlyTheirOwnHistory() {
        // home_history is seeded first so the end of the test can show that gift and info clearing
        // left it untouched.
        SharedPreferenceUtil.Companion.getInstance().setString("home_history", "网游");
        int[] types = {SearchActivity.TYPE_GIFT, SearchActivity.TYPE_INFO};
        String[] keys = {"gift_history", "info_history"};
        for (int k = 0; k < types.length; k++) {
            FragmentActivity search = SearchTest.openSearch(types[k]);
            SearchTest.typeAndTapSearch(search, "新手");
            back(search);
            assertEquals("新手", stored(keys[k]));
            // The gift and info keyword pages are found by the container R.id.fragment_fy rather
            // than by class.
            Fragment page = search.getSupportFragmentManager().findFragmentById(R.id.fragment_fy);
            search.findViewById(R.id.delete_iv).performClick();
            AppHost.advance(Duration.ofMillis(200));
            askDialog(page).requireView().findViewById(R.id.ok_tv).performClick();
            AppHost.advance(Duration.ofMillis(200));
            assertTrue(tags(search, R.id.history_flowLayout).isEmpty());
            assertEquals("", stored(keys[k]));
        }
        assertEquals("网游", stored("home_history"));
    }

    /**
     * The dialog lives in the page's child fragment manager; the first DialogFragment there that
     * is still added is returned.
     */
    private static DialogFragment askDialog(Fragment page) {
        for (Fragment f : page.getChildFragmentManager().getFragments()) {
            if (f instanceof DialogFragment && f.isAdded()) {
                return (DialogFragment) f;
            }
        }
        throw new AssertionError("no dialog shown");
    }

    @Test
    public void giftAndInfoPagesShowTheirHotKeywordsAndKeepTheirOwnHistory() {
        FragmentActivity gifts = SearchTest.openSearch(SearchActivity.TYPE_GIFT);
        assertEquals(Arrays.asList("新手礼包", "星辰传说", "独家礼包", "VIP礼包", "剑影江湖"), tags(gifts, R.id.hot_flowLayout));
        tapTag(gifts, R.id.hot_flowLayout, "VIP礼包");
        assertEquals(1, SearchTest.fragments(gifts, SearchGiftFragment.class).size());
        String asked = server.reports("ptboxgame/getSearch").get(0);
        // A gift search sends the keyword as str with type 3.
        assertTrue(asked, asked.contains("\"str\":\"VIP礼包\"") && asked.contains("\"type\":3"));
        assertEquals("VIP礼包", stored("gift_history"));

        FragmentActivity info = SearchTest.openSearch(SearchActivity.TYPE_INFO);
        assertEquals(Arrays.asList("攻略", "活动", "公测", "维护公告", "新手"), tags(info, R.id.hot_flowLayout));
        tapTag(info, R.id.hot_flowLayout, "公测");
        back(info);
        SearchTest.typeAndTapSearch(info, "新手");
        back(info);
        // 新手 was searched after 公测, so it comes first.
        assertEquals(Arrays.asList("新手", "公测"), tags(info, R.id.history_flowLayout));
        tapTag(info, R.id.history_flowLayout, "公测");
        assertEquals(1, SearchTest.fragments(info, SearchInfoFragment.class).size());
        // Report 3 is the fourth search of the test (VIP礼包, 公测, 新手, 公测), so a history tap also
        // sends a request.
        asked = server.reports("ptboxgame/getSearch").get(3);
        assertTrue(asked, asked.contains("\"str\":\"公测\"") && asked.contains("\"type\":2"));
        assertEquals("新手&&公测", stored("info_history"));
        assertEquals("VIP礼包", stored("gift_history"));
        // The home history stays empty: gift and info searches write only their own keys.
        assertEquals("", stored("home_history"));
    }
}
