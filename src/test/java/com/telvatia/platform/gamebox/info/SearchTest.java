/*
 * Runs keyword searches of the three types and checks the requests sent, the result page shown and
 * the history saved. openSearch builds the search screen's intent with a type, launches it and
 * lets a second pass; typeAndTapSearch and typeAndPressImeSearch are the two ways to submit a
 * keyword. fragments and resultList find the result page in the activity's fragment manager, and
 * resultList insists on exactly one. These helpers are package-private statics so
 * SearchHistoryTest uses them too. setUp gives each test a fresh stub server and empty history.
 */
package com.telvatia.platform.gamebox.info;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.telvatia.platform.gamebox.ui.activity.GameDetailActivity;
import com.telvatia.platform.gamebox.ui.activity.SearchActivity;
import com.telvatia.platform.gamebox.ui.fragment.SearchGameFragment;
import com.telvatia.platform.gamebox.ui.fragment.SearchGiftFragment;
import com.telvatia.platform.gamebox.ui.fragment.SearchInfoFragment;
import com.telvatia.platform.gamebox.ui.view.recyclerview.RefreshRecyclerView;
import com.telvatia.platform.gamebox.utils.SharedPreferenceUtil;
import com.ttsdk.qchy.qcw.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import stubhost.AppHost;
import stubserver.StubServer;
import testutil.AppState;
import testutil.Gestures;
import testutil.Views;

/** Keyword search for games, gifts and articles. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {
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
     * Returns after a second, so the keyword page's own requests are answered before the caller
     * acts.
     */
    static FragmentActivity openSearch(int type) {
        // the intent SearchActivity.startThisActivity builds (the app calls it from a screen)
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchActivity.class)
                .putExtra(SearchActivity.SEARCH_TYPE, type);
        FragmentActivity search = (FragmentActivity) AppHost.launch(intent);
        AppHost.advance(Duration.ofSeconds(1));
        return search;
    }

    /**
     * Submits through the search button.
     */
    static void typeAndTapSearch(Activity search, String text) {
        ((EditText) search.findViewById(R.id.search_et)).setText(text);
        search.findViewById(R.id.search_tv).performClick();
        AppHost.advance(Duration.ofSeconds(1));
    }

    /**
     * Submits through the keyboard's search action on the input field instead of the button.
     */
    static void typeAndPressImeSearch(Activity search, String text) {
        EditText input = search.findViewById(R.id.search_et);
        input.setText(text);
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AppHost.advance(Duration.ofSeconds(1));
    }

    /**
     * Fragments of the given class from the activity's support fragment manager, in manager order;
     * an empty list when there are none.
     */
    static <T extends Fragment> List<T> fragments(FragmentActivity activity, Class<T> type) {
        List<T> out = new ArrayList<>();
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                out.add(type.cast(f));
            }
        }
        return out;
    }

    /**
     * Asserting exactly one result page proves a new search replaces the earlier page rather than
     * adding another.
     */
    static RefreshRecyclerView resultList(FragmentActivity activity, Class<? extends Fragment> type) {
        List<? extends Fragment> found = fragments(activity, type);
        assertEquals(1, found.size());
        return Views.firstOf(found.get(0).requireView(), RefreshRecyclerView.class);
    }

    /**
     * Returns "" when nothing was asked, so a contains check fails with a message instead of
     * throwing.
     */
    private static String lastRequest(StubServer server, String path) {
        List<String> asked = server.reports(path);
        return asked.isEmpty() ? "" : asked.get(asked.size() - 1);
    }

    @Test
    public void gameSearchShowsTheFirstHitAsHeaderWithLinksToItsDetailParts() {
        FragmentActivity search = openSearch(SearchActivity.TYPE_HOME);
        // Leading and trailing spaces are trimmed: the request carries "网游" with type 1.
        typeAndTapSearch(search, "  网游 ");

        String asked = lastRequest(server, "ptboxgame/getSearch");
        assertTrue(asked, asked.contains("\"str\":\"网游\"") && asked.contains("\"type\":1"));
        RefreshRecyclerView list = resultList(search, SearchGameFragment.class);
        View header = list.getRecyclerView().getHeaderView();
        List<String> headerTexts = AppHost.texts(header);
        assertTrue(headerTexts.toString(), headerTexts.contains("暗影猎手"));
        // 15 online games match: the header and 14 rows
        assertEquals(14, list.getAdapter().getItemCount());
        assertEquals("网游", SharedPreferenceUtil.Companion.getInstance().getString("home_history", ""));

        // Each header link is paired with the part index it opens: message 0, method 1, gift 2;
        // all open game 1010 under the extra key "GameDetailActivity".
        int[][] links = {{R.id.message_tv, 0}, {R.id.gift_tv, 2}, {R.id.method_tv, 1}};
        for (int[] link : links) {
            header.findViewById(link[0]).performClick();
            Intent detail = AppHost.nextStarted();
            assertEquals(GameDetailActivity.class.getName(), detail.getComponent().getClassName());
            assertEquals("1010", detail.getStringExtra("GameDetailActivity"));
            assertEquals(link[1], detail.getIntExtra("PartIndex", -1));
        }
    }

    @Test
    public void blankKeywordDoesNothingAndAKeywordWithoutHitsShowsTheEmptyList() {
        FragmentActivity search = openSearch(SearchActivity.TYPE_HOME);
        // Whitespace-only keywords, through either path, send no request, add no result page and
        // save no history.
        typeAndTapSearch(search, "   ");
        typeAndPressImeSearch(search, " \t ");
        assertTrue(server.reports("ptboxgame/getSearch").isEmpty());
        assertTrue(fragments(search, SearchGameFragment.class).isEmpty());
        assertEquals("", SharedPreferenceUtil.Companion.getInstance().getString("home_history", ""));

        typeAndPressImeSearch(search, "没有这个游戏");
        assertEquals(1, server.reports("ptboxgame/getSearch").size());
        RefreshRecyclerView list = resultList(search, SearchGameFragment.class);
        // A search with no hits gets no header and no rows, and the list shows its empty text.
        assertNull(list.getRecyclerView().getHeaderView());
        assertEquals(0, list.getAdapter().getItemCount());
        assertTrue(AppHost.texts(list).contains("暂无数据"));
    }

    @Test
    public void giftSearchAsksForGiftsAndPagesOnToTheEnd() {
        FragmentActivity search = openSearch(SearchActivity.TYPE_GIFT);
        typeAndPressImeSearch(search, "礼包");
        assertTrue(lastRequest(server, "ptboxgame/getSearch").contains("\"type\":3"));
        RefreshRecyclerView list = resultList(search, SearchGiftFragment.class);
        assertEquals(20, list.getAdapter().getItemCount());
        assertTrue(AppHost.texts(list).toString(), AppHost.texts(list).stream().anyMatch(t -> t.endsWith("礼包")));

        // Page 2 adds the last 4 gifts: 20 + 4 = 24.
        Gestures.scrollToEnd(list);
        AppHost.advance(Duration.ofSeconds(1));
        assertTrue(lastRequest(server, "ptboxgame/getSearch").contains("\"page\":2"));
        assertEquals(24, list.getAdapter().getItemCount());

        // Refresh asks for page 1 again and replaces the rows, back to 20.
        Gestures.pullToRefresh(list);
        AppHost.advance(Duration.ofSeconds(1));
        assertTrue(lastRequest(server, "ptboxgame/getSearch").contains("\"page\":1"));
        assertEquals(20, list.getAdapter().getItemCount());
    }

    @Test
    public void infoSearchAsksForArticlesAndANewSearchReplacesTheResults() {
        FragmentActivity search = openSearch(SearchActivity.TYPE_INFO);
        typeAndTapSearch(search, "攻略");
        assertTrue(lastRequest(server, "ptboxgame/getSearch").contains("\"type\":2"));
        RefreshRecyclerView list = resultList(search, SearchInfoFragment.class);
        assertEquals(10, list.getAdapter().getItemCount());
        RecyclerView rv = list.getRecyclerView();
        assertEquals("攻略", AppHost.texts(rv.getLayoutManager().findViewByPosition(0)).get(1));

        // A second search replaces the 10 rows with 7; resultList's check shows only one result
        // page remains.
        typeAndTapSearch(search, "活动");
        list = resultList(search, SearchInfoFragment.class);
        assertEquals(7, list.getAdapter().getItemCount());

        // back leaves the results for the keyword page, then closes the screen
        search.onBackPressed();
        AppHost.advance(Duration.ofMillis(200));
        assertTrue(fragments(search, SearchInfoFragment.class).isEmpty());
        assertFalse(search.isFinishing());
    }

    @Test
    public void searchWithTheServerDownShowsTheConnectionMessageAndKeepsTheKeyword() {
        // With the server down the connection message appears and the result page is empty, yet
        // the keyword was already saved to the info history.
        AppHost.stopServer();
        FragmentActivity search = openSearch(SearchActivity.TYPE_INFO);
        typeAndTapSearch(search, "攻略");
        assertEquals(search.getString(R.string.net_server_connected_error), ShadowToast.getTextOfLatestToast());
        assertEquals(0, resultList(search, SearchInfoFragment.class).getAdapter().getItemCount());
        assertEquals("攻略", SharedPreferenceUtil.Companion.getInstance().getString("info_history", ""));
    }
}
