/*
 * Tests the game detail page opened as callers open it. open calls startThisActivity, launches the
 * intent it queued and advances the host clock two seconds so the ptboxgame requests answer;
 * DownloadTest and MyDownloadTest reuse it. page selects a tab by clicking its radio button, then
 * reads that page's RecyclerView from the pager adapter's private views list by reflection. The
 * page's texts are gathered with AppHost.texts and counted with count. Every test starts from
 * setUp's fresh server and reset app state.
 */
package com.telvatia.platform.gamebox.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.telvatia.platform.gamebox.ui.activity.GameDetailActivity;
import com.telvatia.platform.gamebox.ui.activity.LoginGuideActivity;
import com.telvatia.platform.gamebox.ui.activity.web.GameWebViewActivity;
import com.telvatia.platform.gamebox.ui.activity.ServiceActivity;
import com.telvatia.platform.gamebox.ui.dialog.ShareDialog;
import com.ttsdk.qchy.qcw.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;

import stubhost.AppHost;
import stubserver.StubServer;
import testutil.AppState;
import testutil.Views;

/** The game detail page and its four list pages. */
@RunWith(RobolectricTestRunner.class)
public class GameDetailTest {
    private StubServer server;

    @Before
    public void setUp() {
        server = AppHost.startServer();
        AppState.reset();
        Downloads.unstickSharedChannels();
    }

    @After
    public void tearDown() {
        AppHost.stopServer();
    }

    /** Opens the page as a caller does (startThisActivity) and lets its requests answer. */
    static AppCompatActivity open(String gameId, Integer part) {
        // A null part uses the two-argument overload, which the default-part test shows lands on
        // index 2 (gifts); any other value is passed on as the pager index.
        if (part == null) {
            GameDetailActivity.Companion.startThisActivity(RuntimeEnvironment.getApplication(), gameId);
        } else {
            GameDetailActivity.Companion.startThisActivity(RuntimeEnvironment.getApplication(), gameId, part);
        }
        // The launched activity is cast to AppCompatActivity, and the two-second advance runs the
        // page's network callbacks before callers read its views.
        AppCompatActivity a = (AppCompatActivity) AppHost.launch(AppHost.nextStarted());
        AppHost.advance(Duration.ofSeconds(2));
        return a;
    }

    /** The list page i of the pager, shown by tapping its tab as a person does. */
    private static RecyclerView page(AppCompatActivity a, int tab, int i) throws Exception {
        ((RadioButton) a.findViewById(tab)).performClick();
        // 300 ms lets the tab click's page change settle before the pager index is compared with
        // i.
        AppHost.advance(Duration.ofMillis(300));
        ViewPager pager = a.findViewById(R.id.viewPager);
        assertEquals(i, pager.getCurrentItem());
        // The adapter's pages are read from its private field views by reflection, so renaming
        // that field makes this throw NoSuchFieldException.
        Field views = pager.getAdapter().getClass().getDeclaredField("views");
        views.setAccessible(true);
        return (RecyclerView) ((List<?>) views.get(pager.getAdapter())).get(i);
    }

    private static int count(List<String> texts, String text) {
        int n = 0;
        // Only whole texts match, so 活动 inside a longer title is not counted.
        for (String t : texts) if (t.equals(text)) n++;
        return n;
    }

    @Test
    public void detailFillsHeaderShotsAndFourPages() throws Exception {
        AppCompatActivity a = open("1001", 0);

        assertEquals("星辰传说", ((TextView) a.findViewById(R.id.name_tv)).getText().toString());
        assertTrue(AppHost.texts(a.findViewById(R.id.top_bar_view)).contains("星辰传说"));
        // Category, a pipe, and a size under one megabyte with two decimals, e.g. 网游 | 0.42M; any
        // size of 1 MB or more fails this pattern.
        assertTrue(((TextView) a.findViewById(R.id.game_info_tv)).getText().toString().matches("网游 \\| 0\\.\\d\\dM"));
        assertTrue(((TextView) a.findViewById(R.id.game_intro_tv)).getText().toString().startsWith("《星辰传说》"));
        // The header list holds three children, the shots the test name refers to.
        assertEquals(3, ((RecyclerView) a.findViewById(R.id.recyclerView)).getChildCount());
        // the caller's part: events
        assertEquals(0, ((ViewPager) a.findViewById(R.id.viewPager)).getCurrentItem());
        assertTrue(((RadioButton) a.findViewById(R.id.event_rb)).isChecked());

        // Events: three entries and no load-more row; strategies: five entries with a load-more
        // row.
        List<String> events = AppHost.texts(page(a, R.id.event_rb, 0));
        assertEquals(3, count(events, "活动"));
        assertTrue(events.contains("首充双倍活动开启"));
        assertFalse(events.contains("加载更多"));
        List<String> strategies = AppHost.texts(page(a, R.id.method_rb, 1));
        assertEquals(5, count(strategies, "攻略"));
        assertTrue(strategies.contains("加载更多"));
        // Gifts and recommendations are counted as children: 3 and 8, the 8 matching the size sent
        // to getRecommendGame.
        assertEquals(3, page(a, R.id.gift_rb, 2).getChildCount());
        assertEquals(8, page(a, R.id.recommend_rb, 3).getChildCount());

        // Each of the five endpoints is called exactly once with appid 1001, so switching tabs
        // must not fetch again.
        for (String api : new String[] {"getGameInfo", "getActivityByGame", "getStrategyByGame",
                "getGiftsByGame", "getRecommendGame"}) {
            List<String> sent = server.reports("ptboxgame/" + api);
            assertEquals(api, 1, sent.size());
            assertTrue(sent.get(0).contains("\"appid\":\"1001\""));
        }
        assertTrue(server.reports("ptboxgame/getGiftsByGame").get(0).contains("\"size\":5"));
        assertTrue(server.reports("ptboxgame/getRecommendGame").get(0).contains("\"size\":8"));

        // The service icon starts ServiceActivity; the share icon shows a ShareDialog fragment
        // after 300 ms.
        a.findViewById(R.id.service_iv).performClick();
        assertEquals(ServiceActivity.class.getName(), AppHost.nextStarted().getComponent().getClassName());
        a.findViewById(R.id.share_iv).performClick();
        AppHost.advance(Duration.ofMillis(300));
        assertNotNull(Views.fragment(a, ShareDialog.class));
    }

    /** Without a part the gifts page opens; "load more" pages the shown list and goes once all are in. */
    @Test
    public void defaultPartLoadMoreAndUnknownGame() throws Exception {
        // Opened without a part, the pager sits on index 2 with the gifts tab checked.
        AppCompatActivity gifts = open("1001", null);
        assertEquals(2, ((ViewPager) gifts.findViewById(R.id.viewPager)).getCurrentItem());
        assertTrue(((RadioButton) gifts.findViewById(R.id.gift_rb)).isChecked());

        AppCompatActivity a = open("1001", 1);
        RecyclerView strategies = page(a, R.id.method_rb, 1);
        View more = null;
        // The load-more row is found by its text; if several children held it, the last one found
        // wins.
        for (int i = 0; i < strategies.getChildCount(); i++) {
            if (AppHost.texts(strategies.getChildAt(i)).contains("加载更多")) more = strategies.getChildAt(i);
        }
        assertNotNull(more);
        // The tap requests page 2; five strategies become six and the load-more row disappears, so
        // the second page ended the paging.
        more.performClick();
        AppHost.advance(Duration.ofSeconds(1));
        List<String> sent = server.reports("ptboxgame/getStrategyByGame");
        assertTrue(sent.get(sent.size() - 1).contains("\"page\":2"));
        List<String> all = AppHost.texts(strategies);
        assertEquals(6, count(all, "攻略"));
        assertFalse(all.contains("加载更多"));

        // An unknown id shows the toast 游戏不存在 and leaves the name empty.
        AppCompatActivity unknown = open("9999", 0);
        assertEquals("游戏不存在", ShadowToast.getTextOfLatestToast());
        assertEquals("", ((TextView) unknown.findViewById(R.id.name_tv)).getText().toString());
    }

    /** An H5 game's button reads "开始"; it asks for a login, then opens the game page. */
    @Test
    public void h5ButtonOpensGameWebView() {
        // Game 1018 is an H5 game, so its button reads 开始 instead of a download state.
        AppCompatActivity a = open("1018", 2);
        View button = a.findViewById(R.id.download_pg);
        assertEquals("开始", Downloads.label(a));
        // Without a login the tap goes to LoginGuideActivity, not the game.
        button.performClick();
        assertEquals(LoginGuideActivity.class.getName(), AppHost.nextStarted().getComponent().getClassName());

        AppState.loginNewUser(server);
        // After login the same tap starts GameWebViewActivity with the page URL carrying the
        // appid, the id, and orientation 0; the -1 default proves the extra was set.
        button.performClick();
        Intent game = AppHost.nextStarted();
        assertEquals(GameWebViewActivity.class.getName(), game.getComponent().getClassName());
        assertEquals(server.baseUrl() + "h5/game.html?appid=1018", game.getStringExtra("url"));
        assertEquals("1018", game.getStringExtra("id"));
        assertEquals(0, game.getIntExtra("orientation", -1));

        // a package installed meanwhile does not concern the H5 button
        Downloads.system(Intent.ACTION_PACKAGE_ADDED, "com.example.game1001");
        assertEquals("开始", Downloads.label(a));
    }
}
