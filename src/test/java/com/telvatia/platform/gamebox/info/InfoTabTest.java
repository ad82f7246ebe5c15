/*
 * Drives the main screen onto its info tab and checks the category tabs, the header buttons, and
 * the paged article list of each category. openInfoTab builds the main screen, clicks the info
 * radio button, drops the intents started on launch and returns the info fragment's view;
 * shownList then finds the visible category page's list inside it. The controller field is shared
 * with tearDown, which must destroy the main screen so its bus observers do not outlive the test.
 * Every test needs openInfoTab before shownList, since shownList reads the main field that
 * openInfoTab sets.
 */
package com.telvatia.platform.gamebox.info;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.telvatia.platform.gamebox.ui.activity.EmailCenterActivity;
import com.telvatia.platform.gamebox.ui.activity.MainActivity;
import com.telvatia.platform.gamebox.ui.activity.MyDownloadActivity;
import com.telvatia.platform.gamebox.ui.activity.SearchActivity;
import com.telvatia.platform.gamebox.ui.activity.web.InfoWebViewActivity;
import com.telvatia.platform.gamebox.ui.fragment.InfoChildFragment;
import com.telvatia.platform.gamebox.ui.view.recyclerview.RefreshRecyclerView;
import com.telvatia.platform.gamebox.ui.view.slidingtablayout.SlidingTabLayout;
import com.ttsdk.qchy.qcw.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import stubhost.AppHost;
import stubserver.StubServer;
import testutil.AppState;
import testutil.Gestures;
import testutil.Views;

/** The info tab of the main screen, and the article list of one category. */
@RunWith(RobolectricTestRunner.class)
public class InfoTabTest {
    private StubServer server;
    /**
     * Null until openInfoTab runs; tearDown skips the lifecycle calls when a test never opened the
     * main screen.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity main;

    @Before
    public void setUp() {
        server = AppHost.startServer();
        AppState.reset();
    }

    @After
    public void tearDown() {
        if (controller != null) {
            // the app's bus observers live as long as the main screen does
            controller.pause().stop().destroy();
        }
        AppState.stopServers();
    }

    /** The main screen with its info tab chosen; returns the info tab's view. */
    private View openInfoTab() {
        // setup() takes the activity through create, start and resume, so its first requests go
        // out here.
        controller = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup();
        main = controller.get();
        AppHost.advance(Duration.ofSeconds(1));
        // The info radio button switches to the main screen's second page, the one read from
        // getMFragmentList at index 1.
        main.findViewById(R.id.info_rb).performClick();
        AppHost.advance(Duration.ofSeconds(1));
        AppState.dropStarted(); // screens the main screen itself opens on start
        // Index 1 has to stay in step with the info radio button's page, or the wrong fragment's
        // view is returned.
        return main.getMFragmentList().get(1).requireView();
    }

    /** The list of the category page the info tab shows. */
    @SuppressWarnings("deprecation")
    private RefreshRecyclerView shownList() {
        // The pager keeps more than one category page attached, so the shown one is picked by its
        // user-visible hint, the deprecated flag hence the suppression.
        for (Fragment f : main.getMFragmentList().get(1).getChildFragmentManager().getFragments()) {
            if (f instanceof InfoChildFragment && f.getUserVisibleHint()) {
                return Views.firstOf(f.requireView(), RefreshRecyclerView.class);
            }
        }
        // Reached when no attached category page has the hint set, for example before the
        // categories have loaded.
        throw new AssertionError("no category page shown");
    }

    private static String rowTitle(RefreshRecyclerView list, int position) {
        RecyclerView rv = list.getRecyclerView();
        // A row off screen has no view, so it is scrolled into place and given 100 ms to lay out;
        // the row's first text is its title.
        rv.scrollToPosition(position);
        AppHost.advance(Duration.ofMillis(100));
        return AppHost.texts(rv.getLayoutManager().findViewByPosition(position)).get(0);
    }

    @Test
    public void infoTabShowsTheCategoriesAndItsButtonsOpenTheirScreens() {
        View tab = openInfoTab();

        SlidingTabLayout tabs = tab.findViewById(R.id.tabLayout);
        List<String> titles = AppHost.texts(tabs);
        // Five categories come back in server order, and the first tab is selected because it
        // carries choise 1.
        assertEquals(Arrays.asList("推荐", "新闻", "活动", "攻略", "公告"), titles);
        assertEquals(0, tabs.getCurrentTab());
        // Opening the tab asks for the category list exactly once.
        assertEquals(1, server.reports("ptboxgame/getConsultType").size());
        // the category marked choise 1 shows its articles: all of them, newest first
        assertTrue(AppHost.texts(tab).contains("天剑诀新版本活动"));

        // Each header button starts a screen; nextStarted hands back the started intents in order,
        // so each assertion follows its click.
        tab.findViewById(R.id.email_iv).performClick();
        assertEquals(EmailCenterActivity.class.getName(), AppHost.nextStarted().getComponent().getClassName());
        tab.findViewById(R.id.download_iv).performClick();
        assertEquals(MyDownloadActivity.class.getName(), AppHost.nextStarted().getComponent().getClassName());
        tab.findViewById(R.id.search_ly).performClick();
        Intent search = AppHost.nextStarted();
        assertEquals(SearchActivity.class.getName(), search.getComponent().getClassName());
        // The search screen opened from here carries type 2 in its SEARCH_TYPE extra.
        assertEquals(2, search.getIntExtra(SearchActivity.SEARCH_TYPE, -1));
    }

    @Test
    public void failedCategoryRequestOffersReloadThatBuildsTheTabs() {
        // With the server stopped before the screen opens, the category request fails, the reload
        // view shows and the tab strip stays empty.
        AppHost.stopServer();
        View tab = openInfoTab();
        View reload = tab.findViewById(R.id.reload_ic);
        assertEquals(View.VISIBLE, reload.getVisibility());
        assertTrue(AppHost.texts((View) tab.findViewById(R.id.tabLayout)).isEmpty());

        // The field is replaced so that later reports come from the new server.
        server = AppHost.startServer();
        reload.findViewById(R.id.reload_tv).performClick();
        AppHost.advance(Duration.ofSeconds(1));
        assertEquals(View.GONE, reload.getVisibility());
        assertEquals(5, AppHost.texts((View) tab.findViewById(R.id.tabLayout)).size());
    }

    @Test
    public void categoryListPagesRefreshesAndOpensAnArticle() {
        openInfoTab();
        RefreshRecyclerView list = shownList();
        // 推荐 holds all 25 articles: a first page of 20
        assertEquals(20, list.getAdapter().getItemCount());
        assertEquals("天剑诀新版本活动", rowTitle(list, 0));

        // Scrolling to the end asks for page 2, which holds the remaining 5 of 25 articles: 20 + 5
        // = 25 rows.
        Gestures.scrollToEnd(list);
        AppHost.advance(Duration.ofSeconds(1));
        assertEquals(25, list.getAdapter().getItemCount());
        List<String> asked = server.reports("ptboxgame/getConsultList");
        assertTrue(asked.get(asked.size() - 1), asked.get(asked.size() - 1).contains("\"page\":2"));

        // Pull-to-refresh asks for page 1 again and replaces the rows instead of appending, so the
        // count drops back to 20.
        Gestures.pullToRefresh(list);
        AppHost.advance(Duration.ofSeconds(1));
        assertEquals(20, list.getAdapter().getItemCount());
        asked = server.reports("ptboxgame/getConsultList");
        assertTrue(asked.get(asked.size() - 1).contains("\"page\":1"));

        RecyclerView rv = list.getRecyclerView();
        rv.scrollToPosition(0);
        AppHost.advance(Duration.ofMillis(100));
        // The first row, the newest article, opens the article screen with id "3025".
        rv.getLayoutManager().findViewByPosition(0).performClick();
        Intent article = AppHost.nextStarted();
        assertEquals(InfoWebViewActivity.class.getName(), article.getComponent().getClassName());
        assertEquals("3025", article.getStringExtra("id"));
    }

    @Test
    public void anotherCategoryLoadsOnlyItsOwnArticles() {
        View tab = openInfoTab();
        SlidingTabLayout tabs = tab.findViewById(R.id.tabLayout);
        // Title view 3 is the fourth tab; clicking it moves the pager to that category's page.
        tabs.getTitleView(3).performClick();
        AppHost.advance(Duration.ofSeconds(1));
        RefreshRecyclerView list = shownList();
        // 攻略 has 10 articles, one page
        assertEquals(10, list.getAdapter().getItemCount());
        for (int i = 0; i < 10; i++) {
            RecyclerView rv = list.getRecyclerView();
            rv.scrollToPosition(i);
            AppHost.advance(Duration.ofMillis(50));
            // A row's second text is its category name, so every row of this list belongs to that
            // category.
            assertEquals("攻略", AppHost.texts(rv.getLayoutManager().findViewByPosition(i)).get(1));
        }
        // Report 1 is the second list request, the one for the tab just chosen, and its body names
        // category id "3".
        assertTrue(server.reports("ptboxgame/getConsultList").get(1).contains("\"id\":\"3\""));

        // back on a category already shown: its list stays, nothing is asked again
        tabs.getTitleView(0).performClick();
        AppHost.advance(Duration.ofSeconds(1));
        // The count stays at 2: the page for tab 0 kept its list, so going back asks for nothing.
        assertEquals(2, server.reports("ptboxgame/getConsultList").size());
        assertEquals(20, shownList().getAdapter().getItemCount());
    }

    @Test
    public void aCategoryPageTheTabsLeftBehindIsFilledAgainOnReturn() {
        View tab = openInfoTab();
        ViewPager pager = tab.findViewById(R.id.viewPager);
        // Jumping straight to the last page without animation moves page 0 outside the pager's
        // kept pages, so its view is rebuilt on return and has to load its first 20 rows again,
        // newest first.
        pager.setCurrentItem(4, false);
        AppHost.advance(Duration.ofSeconds(1));
        pager.setCurrentItem(0, false);
        AppHost.advance(Duration.ofSeconds(1));
        RefreshRecyclerView list = shownList();
        assertEquals(20, list.getAdapter().getItemCount());
        assertEquals("天剑诀新版本活动", rowTitle(list, 0));
    }

    @Test
    public void theCategoryTheServerMarksChosenIsTheOneShownFirst() throws Exception {
        // the same catalogue, with 攻略 as the chosen category
        AppState.serverWith(c -> {
            // The catalogue is edited before the main screen opens: choise 1 moves from index 0 to
            // index 3, so both the tab strip and the pager start on index 3.
            c.getAsJsonArray("consultTypes").get(0).getAsJsonObject().addProperty("choise", 0);
            c.getAsJsonArray("consultTypes").get(3).getAsJsonObject().addProperty("choise", 1);
        });
        View tab = openInfoTab();
        SlidingTabLayout tabs = tab.findViewById(R.id.tabLayout);
        assertEquals(3, tabs.getCurrentTab());
        assertEquals(3, ((ViewPager) tab.findViewById(R.id.viewPager)).getCurrentItem());
        RefreshRecyclerView list = shownList();
        assertEquals(10, list.getAdapter().getItemCount());
        assertEquals("攻略", AppHost.texts(list.getRecyclerView().getLayoutManager().findViewByPosition(0)).get(1));
    }
}
