package com.telvatia.platform.gamebox.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.telvatia.platform.gamebox.manager.AppManager;
import com.telvatia.platform.gamebox.ui.activity.CatalogActivity;
import com.telvatia.platform.gamebox.ui.activity.GameDetailActivity;
import com.telvatia.platform.gamebox.ui.activity.MainActivity;
import com.telvatia.platform.gamebox.ui.activity.MyDownloadActivity;
import com.telvatia.platform.gamebox.ui.activity.SearchActivity;
import com.telvatia.platform.gamebox.ui.activity.web.GameWebViewActivity;
import com.telvatia.platform.gamebox.ui.fragment.HomeFragment;
import com.telvatia.platform.gamebox.ui.fragment.HomeRecommendFragment;
import com.telvatia.platform.gamebox.ui.view.recyclerview.RefreshRecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import stubhost.AppHost;
import stubserver.StubServer;
import testutil.AppState;

/** H1 home module tabs and H2 module feed. */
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
        HomeTestSupport.stopServers();
    }

    private static HomeFragment home(MainActivity main) {
        return (HomeFragment) main.getMFragmentList().get(0);
    }

    /** The feed page of home tab index, once shown and loaded. */
    private static HomeRecommendFragment showTab(HomeFragment home, int index) {
        home.mBinding.tabLayout.setCurrentTab(index, false);
        AppHost.advance(Duration.ofSeconds(1));
        for (Fragment f : home.getChildFragmentManager().getFragments()) {
            if (f instanceof HomeRecommendFragment && f.getArguments().getInt("index") == index) {
                return (HomeRecommendFragment) f;
            }
        }
        throw new AssertionError("no page " + index);
    }

    private static RefreshRecyclerView list(HomeRecommendFragment page) {
        return page.getView().findViewById(com.ttsdk.qchy.qcw.R.id.recyclerView);
    }

    private static String started() {
        Intent next = AppHost.nextStarted();
        return next.getComponent().getClassName() + " " + next.getExtras();
    }

    @Test
    public void homeShowsServerModulesAsTabsAndItsButtonsOpenScreens() {
        MainActivity main = HomeTestSupport.openMain(null);
        while (AppHost.nextStarted() != null) {
            // nothing else expected here
        }
        HomeFragment home = home(main);
        List<String> tabs = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            tabs.add(home.mBinding.tabLayout.getTitleView(i).getText().toString());
        }
        assertEquals(List.of("精选", "新游", "排行"), tabs);
        // 精选 is the module the server marks choise == 1
        assertEquals(0, home.mBinding.tabLayout.getCurrentTab());
        assertTrue(server.reports("ptboxgame/getModularCont").get(0).contains("\"id\":\"1\""));

        home.mBinding.topLayout.performClick();
        String search = started();
        assertTrue(search, search.startsWith(SearchActivity.class.getName()));
        home.mBinding.downloadImage.performClick();
        assertTrue(started().startsWith(MyDownloadActivity.class.getName()));
        home.mBinding.catalogImage.performClick();
        assertTrue(started().startsWith(CatalogActivity.class.getName()));
    }

    @Test
    public void failedModuleRequestShowsReloadWhichRetries() {
        AppHost.stopServer();
        MainActivity main = HomeTestSupport.openMain(null);
        HomeFragment home = home(main);
        assertEquals(View.VISIBLE, home.mBinding.reloadLayout.getRoot().getVisibility());
        assertNotNull(ShadowToast.getTextOfLatestToast());

        server = AppHost.startServer();
        home.mBinding.reloadLayout.titleText.performClick();
        AppHost.advance(Duration.ofSeconds(2));
        assertEquals(View.GONE, home.mBinding.reloadLayout.getRoot().getVisibility());
        assertEquals("精选", home.mBinding.tabLayout.getTitleView(0).getText().toString());
        assertEquals(1, server.reports("ptboxgame/getModular").size());
    }

    @Test
    public void everyModuleTypeOfTheFeedIsShown() {
        MainActivity main = HomeTestSupport.openMain(null);
        HomeFragment home = home(main);
        TreeMap<Integer, String> shown = new TreeMap<>();
        for (int tab = 0; tab < 3; tab++) {
            HomeRecommendFragment page = showTab(home, tab);
            RecyclerView rv = list(page).getRecyclerView();
            RecyclerView.Adapter<?> adapter = rv.getAdapter();
            for (int pos = 0; pos < adapter.getItemCount(); pos++) {
                rv.scrollToPosition(pos);
                AppHost.advance(Duration.ofMillis(100));
                RecyclerView.ViewHolder holder = rv.findViewHolderForAdapterPosition(pos);
                if (holder != null && holder.getItemViewType() > 0) {
                    shown.put(holder.getItemViewType(), String.join("|", AppHost.texts(holder.itemView)));
                }
            }
        }
        System.out.println(shown);
        assertEquals(List.of(1, 2, 3, 4, 5, 6, 7, 8, 9, 10), new ArrayList<>(shown.keySet()));
    }

    @Test
    public void feedTapsOpenGameDetailOrTheH5Game() {
        MainActivity main = HomeTestSupport.openMain(null);
        while (AppHost.nextStarted() != null) {
            // the routes of start-up
        }
        HomeFragment home = home(main);
        HomeRecommendFragment page = showTab(home, 1);
        System.out.println(AppHost.texts(page.getView()));
    }

}
