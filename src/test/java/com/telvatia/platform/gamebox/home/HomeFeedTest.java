package com.telvatia.platform.gamebox.home;

import static com.telvatia.platform.gamebox.home.HomeTestSupport.holderOfType;
import static com.telvatia.platform.gamebox.home.HomeTestSupport.home;
import static com.telvatia.platform.gamebox.home.HomeTestSupport.list;
import static com.telvatia.platform.gamebox.home.HomeTestSupport.showTab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.telvatia.platform.gamebox.manager.AppManager;
import com.telvatia.platform.gamebox.ui.activity.CatalogActivity;
import com.telvatia.platform.gamebox.ui.activity.GameDetailActivity;
import com.telvatia.platform.gamebox.ui.activity.MainActivity;
import com.telvatia.platform.gamebox.ui.activity.MyDownloadActivity;
import com.telvatia.platform.gamebox.ui.activity.SearchActivity;
import com.telvatia.platform.gamebox.ui.activity.web.GameWebViewActivity;
import com.telvatia.platform.gamebox.ui.dialog.HomeAdDialog;
import com.telvatia.platform.gamebox.ui.dialog.UpdateDialog;
import com.telvatia.platform.gamebox.ui.fragment.HomeFragment;
import com.telvatia.platform.gamebox.ui.fragment.HomeRecommendFragment;
import com.telvatia.platform.gamebox.ui.view.recyclerview.RefreshRecyclerView;
import com.stx.xhb.androidx.XBanner;
import com.ttsdk.qchy.qcw.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import stubhost.AppHost;
import stubserver.StubServer;
import testutil.AppState;
import testutil.Gestures;
import testutil.Views;

/** Home module tabs and the module feed. */
@RunWith(RobolectricTestRunner.class)
public class HomeFeedTest {
    private StubServer server;

    @Before
    public void setUp() {
        server = AppHost.startServer();
        AppState.reset();
        AppManager.getInstance().finishAllActivity();
    }

    @After
    public void tearDown() {
        AppState.stopServers();
    }

    private static String started() {
        Intent next = AppHost.nextStarted();
        return next.getComponent().getClassName() + " " + next.getExtras();
    }

    /** Taps the first view in the tree that reacts to a tap. */
    private static boolean tapFirst(View view) {
        if (view.hasOnClickListeners()) {
            return view.performClick();
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (tapFirst(group.getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The rows of the first list nested in a module. */
    private static int nestedRows(View view) {
        if (view instanceof RecyclerView) {
            return ((RecyclerView) view).getAdapter().getItemCount();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                int rows = nestedRows(((ViewGroup) view).getChildAt(i));
                if (rows >= 0) {
                    return rows;
                }
            }
        }
        return -1;
    }

    @Test
    public void homeShowsServerModulesAsTabsAndItsButtonsOpenScreens() {
        MainActivity main = HomeTestSupport.openMain(null);
        AppState.dropStarted();
        HomeFragment home = home(main);
        List<String> tabs = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            tabs.add(home.mBinding.tabLayout.getTitleView(i).getText().toString());
        }
        assertEquals(List.of("精选", "新游", "排行"), tabs);
        // 精选 is the module the server marks choise == 1
        assertEquals(0, home.mBinding.tabLayout.getCurrentTab());
        assertTrue(server.reports("ptboxgame/getModularCont").get(0).contains("\"id\":\"1\""));
        // the search row stays above the tabs once the top bar is brought to the front
        assertTrue(home.mBinding.searchLayout.getBottom() <= home.mBinding.tabLayout.getTop());

        home.mBinding.topLayout.performClick();
        String search = started();
        assertTrue(search, search.startsWith(SearchActivity.class.getName()));
        home.mBinding.downloadImage.performClick();
        assertTrue(started().startsWith(MyDownloadActivity.class.getName()));
        home.mBinding.catalogImage.performClick();
        assertTrue(started().startsWith(CatalogActivity.class.getName()));
    }

    @Test
    public void lastModuleMarkedChosenIsTheFirstTabShown() {
        AppState.serverWith(c -> {
            c.getAsJsonArray("modules").get(0).getAsJsonObject().addProperty("choise", 0);
            c.getAsJsonArray("modules").get(1).getAsJsonObject().addProperty("choise", 1);
            c.getAsJsonArray("modules").get(2).getAsJsonObject().addProperty("choise", 1);
        });
        HomeFragment home = home(HomeTestSupport.openMain(null));
        assertEquals(2, home.mBinding.tabLayout.getCurrentTab());
        assertTrue(AppState.server().reports("ptboxgame/getModularCont").stream()
                .anyMatch(r -> r.contains("\"id\":\"3\"")));
    }

    @Test
    public void failedModuleRequestShowsReloadWhichRetries() {
        AppHost.stopServer();
        MainActivity main = HomeTestSupport.openMain(null);
        HomeFragment home = home(main);
        assertEquals(View.VISIBLE, home.mBinding.reloadLayout.getRoot().getVisibility());
        assertNotNull(ShadowToast.getTextOfLatestToast());
        // neither the ad nor the update dialog comes up without the server
        assertNull(Views.fragment(main, HomeAdDialog.class));
        assertNull(Views.fragment(main, UpdateDialog.class));

        server = AppHost.startServer();
        home.mBinding.reloadLayout.titleText.performClick();
        AppHost.advance(Duration.ofSeconds(2));
        assertEquals(View.GONE, home.mBinding.reloadLayout.getRoot().getVisibility());
        assertEquals("精选", home.mBinding.tabLayout.getTitleView(0).getText().toString());
        assertEquals(1, server.reports("ptboxgame/getModular").size());
    }

    @Test
    public void everyModuleTypeOfTheFeedIsShown() {
        HomeFragment home = home(HomeTestSupport.openMain(null));
        Map<Integer, String> texts = new TreeMap<>();
        Map<Integer, Integer> rows = new TreeMap<>();
        for (int tab = 0; tab < 3; tab++) {
            HomeRecommendFragment page = showTab(home, tab);
            RecyclerView rv = list(page).getRecyclerView();
            for (int pos = 0; pos < rv.getAdapter().getItemCount(); pos++) {
                rv.scrollToPosition(pos);
                AppHost.advance(Duration.ofMillis(100));
                RecyclerView.ViewHolder holder = rv.findViewHolderForAdapterPosition(pos);
                if (holder != null && holder.getItemViewType() > 0 && !texts.containsKey(holder.getItemViewType())) {
                    texts.put(holder.getItemViewType(), String.join("|", AppHost.texts(holder.itemView)));
                    rows.put(holder.getItemViewType(), nestedRows(holder.itemView));
                }
            }
        }
        assertEquals(List.of(1, 2, 3, 4, 5, 6, 7, 8, 9, 10), new ArrayList<>(texts.keySet()));
        assertTrue(texts.get(1), texts.get(1).startsWith("星辰传说|角色扮演"));
        assertEquals("剑影江湖|下载|萌宠消消乐|下载|末日突围|下载|三国卡牌|下载", texts.get(2));
        assertTrue(texts.get(3), texts.get(3).startsWith("王国守卫|策略塔防 | 单机"));
        assertEquals("角色扮演|休闲益智|策略塔防|动作冒险", texts.get(6));
        // picture-only modules: their rows are the server's games
        assertEquals(Integer.valueOf(4), rows.get(7));
        assertEquals(Integer.valueOf(8), rows.get(8));
        assertEquals(Integer.valueOf(6), rows.get(9));
        assertEquals(Integer.valueOf(5), rows.get(4));
        assertEquals(Integer.valueOf(6), rows.get(10));
    }

    @Test
    public void feedTapsOpenGameDetailOrTheH5Game() {
        MainActivity main = HomeTestSupport.openMain(null);
        AppState.dropStarted();
        HomeFragment home = home(main);
        // the four-game grid of 精选 starts with 剑影江湖 (1002)
        tapFirst(holderOfType(showTab(home, 0), 2).itemView);
        String detail = started();
        assertTrue(detail, detail.startsWith(GameDetailActivity.class.getName()) && detail.contains("1002"));
        // the row of 新游 starts with the H5 game 跳跳小鸟 (1018, migame 1)
        tapFirst(holderOfType(showTab(home, 1), 9).itemView);
        String game = started();
        assertTrue(game, game.startsWith(GameWebViewActivity.class.getName())
                && game.contains(server.baseUrl() + "h5/game.html?appid=1018"));
    }

    /** The carousel of 新游 (type 5, three banners): the right arrow goes forward, the left one back, both wrap. */
    @Test
    public void carouselArrowsTurnThePages() {
        View carousel = holderOfType(showTab(home(HomeTestSupport.openMain(null)), 1), 5).itemView;
        XBanner banner = carousel.findViewById(R.id.banner);
        carousel.findViewById(R.id.next_iv).performClick();
        assertEquals(1, banner.getBannerCurrentItem());
        carousel.findViewById(R.id.pre_iv).performClick();
        carousel.findViewById(R.id.pre_iv).performClick();
        assertEquals(2, banner.getBannerCurrentItem());
    }

    /** The carousel of 新游 sent with no banners: the tab still shows its feed. */
    @Test
    public void carouselWithoutBannersLeavesTheFeedShown() {
        AppState.serverWith(c -> c.getAsJsonArray("modules").get(1).getAsJsonObject().getAsJsonArray("content")
                .get(0).getAsJsonObject().add("banners", new JsonArray()));
        HomeRecommendFragment page = showTab(home(HomeTestSupport.openMain(null)), 1);
        assertNotNull(holderOfType(page, 5));
        assertNotNull(holderOfType(page, 9));
    }

    @Test
    public void pullToRefreshReloadsTheModuleAndLoadMoreAsksNothing() {
        MainActivity main = HomeTestSupport.openMain(null);
        HomeRecommendFragment page = showTab(home(main), 2);
        int before = server.reports("ptboxgame/getModularCont").size();
        RefreshRecyclerView list = list(page);
        // the person pulls with the list at its top
        Gestures.pullToRefresh(list);
        AppHost.advance(Duration.ofSeconds(1));
        List<String> asked = server.reports("ptboxgame/getModularCont");
        assertEquals(before + 1, asked.size());
        assertTrue(asked.get(asked.size() - 1).contains("\"id\":\"3\""));

        // at the bottom, load-more only redraws: no request, and the list says it is complete
        for (int i = 0; i < 2; i++) {
            Gestures.scrollToEnd(list);
            AppHost.advance(Duration.ofSeconds(1));
        }
        assertEquals(before + 1, server.reports("ptboxgame/getModularCont").size());
        assertTrue(AppHost.texts(list).toString(), AppHost.texts(list).contains("没有更多了"));
    }
}
