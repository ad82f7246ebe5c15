/*
 * Tests CatalogActivity, reached from the home tab's catalogue image and from a category head in
 * the home list. launch checks the intent targets the catalogue, launches it and waits for the
 * first load. last returns the most recent raw request body on a path, which tests search for JSON
 * fragments holding tag id, page and size. games counts every adapter item, and rows reads
 * "name/category" only from visible children. The first test pages the newest order, then switches
 * to hottest, which restarts at page 1. The second opens a category from its head and switches
 * tags by tapping them.
 */
package com.telvatia.platform.gamebox.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.RadioButton;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.CategoryBaseBinding;

import com.telvatia.platform.gamebox.manager.AppManager;
import com.telvatia.platform.gamebox.ui.activity.CatalogActivity;
import com.telvatia.platform.gamebox.ui.activity.MainActivity;
import com.telvatia.platform.gamebox.ui.view.recyclerview.IRecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import stubhost.AppHost;
import stubserver.StubServer;
import testutil.AppState;
import testutil.Gestures;
import testutil.Views;

/** Game catalogue. */
@RunWith(RobolectricTestRunner.class)
public class CatalogTest {
    private StubServer server;

    @Before
    public void setUp() {
        server = AppHost.startServer();
        AppState.reset();
        // Any activities still open from an earlier test are finished so this test starts from an
        // empty stack.
        AppManager.getInstance().finishAllActivity();
    }

    @After
    public void tearDown() {
        AppState.stopServers();
    }

    private static CatalogActivity launch(Intent intent) {
        assertEquals(CatalogActivity.class.getName(), intent.getComponent().getClassName());
        CatalogActivity catalog = (CatalogActivity) AppHost.launch(intent);
        AppHost.advance(Duration.ofSeconds(2));
        return catalog;
    }

    private String last(String path) {
        List<String> r = server.reports(path);
        // Throws if nothing was reported on the path, so a missing request fails the test here.
        return r.get(r.size() - 1);
    }

    private static int games(CatalogActivity catalog) {
        // Counts the adapter's items, including rows scrolled out of view, unlike rows below.
        return catalog.getMBinding().gameRecyclerView.getRecyclerView().getInnerAdapter().getItemCount();
    }

    /** Name and category of each shown game row. */
    private static List<String> rows(CatalogActivity catalog) {
        IRecyclerView list = catalog.getMBinding().gameRecyclerView.getRecyclerView();
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            List<String> texts = AppHost.texts(list.getChildAt(i));
            // Children with fewer than two texts are skipped, so only rows with both a name and a
            // category are read.
            if (texts.size() > 1) {
                out.add(texts.get(0) + "/" + texts.get(1));
            }
        }
        return out;
    }

    private static void scrollToEnd(CatalogActivity catalog) {
        Gestures.scrollToEnd(catalog.getMBinding().gameRecyclerView);
        AppHost.advance(Duration.ofSeconds(1));
    }

    @Test
    public void catalogueShowsTagsAndPagesTheNewestThenHottestGames() {
        MainActivity main = HomeTestSupport.openMain(null);
        AppState.dropStarted();
        HomeTestSupport.home(main).mBinding.catalogImage.performClick();
        CatalogActivity catalog = launch(AppHost.nextStarted());

        List<String> shown = AppHost.texts(catalog.getWindow().getDecorView());
        // The text before the tag labels is skipped; texts 1 to 5 are the five tags, 全部 first.
        assertEquals(List.of("全部", "角色扮演", "休闲益智", "策略塔防", "动作冒险"), shown.subList(1, 6));
        // no tag given: the first one, newest first, 20 a page
        assertTrue(last("ptboxgame/getGameByCataNew").contains("\"data\":{\"id\":\"0\",\"page\":1,\"size\":20}"));
        assertEquals(20, games(catalog));
        assertEquals("魔法学院/角色扮演", rows(catalog).get(0));
        scrollToEnd(catalog);
        scrollToEnd(catalog);
        // Two scrolls to the end have fetched pages 2 and 3.
        assertTrue(last("ptboxgame/getGameByCataNew").contains("\"page\":3"));

        // a new order is a new list: its first page, then paging on from there
        catalog.getMBinding().hottestRb.performClick();
        AppHost.advance(Duration.ofSeconds(1));
        // Switching order starts over at page 1 for the same tag.
        assertTrue(last("ptboxgame/getGameByCataHot").contains("\"data\":{\"id\":\"0\",\"page\":1,\"size\":20}"));
        assertEquals(20, games(catalog));
        assertEquals("王国守卫/策略塔防", rows(catalog).get(0));

        scrollToEnd(catalog);
        assertTrue(last("ptboxgame/getGameByCataHot").contains("\"page\":2"));
        // Page 2 of the hottest order adds five games, making 25.
        assertEquals(25, games(catalog));
        scrollToEnd(catalog);
        assertTrue(last("ptboxgame/getGameByCataHot").contains("\"page\":3"));
        // Page 3 is fetched but adds nothing.
        assertEquals(25, games(catalog));
        scrollToEnd(catalog);
        assertTrue(AppHost.texts(catalog.getMBinding().gameRecyclerView).contains("没有更多了"));
        // Only three hottest requests were sent: the last scroll shows the end-of-list text
        // without asking for a fourth page.
        assertEquals(3, server.reports("ptboxgame/getGameByCataHot").size());
    }

    @Test
    public void categoryHeadOpensThatCategoryAndTagTapsSwitchIt() {
        MainActivity main = HomeTestSupport.openMain(null);
        AppState.dropStarted();
        // The home list's holder of view type 6 contains a nested RecyclerView of category heads.
        View categories = HomeTestSupport.holderOfType(
                HomeTestSupport.showTab(HomeTestSupport.home(main), 0), 6).itemView;
        RecyclerView heads = Views.firstOf(categories, RecyclerView.class);
        // The head at child 1 is 休闲益智, which the next request names as id 2.
        CategoryBaseBinding casual = DataBindingUtil.getBinding(heads.getChildAt(1));
        casual.headFlowLayout.performClick();
        CatalogActivity catalog = launch(AppHost.nextStarted());

        assertTrue(last("ptboxgame/getGameByCataNew").contains("\"data\":{\"id\":\"2\",\"page\":1,\"size\":20}"));
        assertTrue(rows(catalog).toString(), rows(catalog).stream().allMatch(r -> r.endsWith("/休闲益智")));
        RecyclerView tags = catalog.getMBinding().tabRecyclerView;
        // Tag 2, counting 全部 as tag 0, is the one checked, matching the category the head opened.
        assertTrue(Views.firstOf(tags.getChildAt(2), RadioButton.class).isChecked());

        // Tapping tag 3, 策略塔防, reloads the list for id 3 from page 1.
        tags.getChildAt(3).performClick();
        AppHost.advance(Duration.ofSeconds(1));
        assertTrue(last("ptboxgame/getGameByCataNew").contains("\"data\":{\"id\":\"3\",\"page\":1,\"size\":20}"));
        assertTrue(rows(catalog).toString(), rows(catalog).stream().allMatch(r -> r.endsWith("/策略塔防")));
        assertTrue(Views.firstOf(tags.getChildAt(3), RadioButton.class).isChecked());
    }
}
