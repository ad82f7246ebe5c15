package com.telvatia.platform.gamebox.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.telvatia.platform.gamebox.manager.AppManager;
import com.telvatia.platform.gamebox.ui.activity.CatalogActivity;
import com.telvatia.platform.gamebox.ui.activity.MainActivity;
import com.telvatia.platform.gamebox.ui.fragment.HomeFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.List;

import stubhost.AppHost;
import stubserver.StubServer;
import testutil.AppState;

/** H3 game catalogue. */
@RunWith(RobolectricTestRunner.class)
public class CatalogTest {
    private StubServer server;

    @Before
    public void setUp() {
        server = AppHost.startServer();
        AppState.reset();
        AppManager.getInstance().finishAllActivity();
    }

    @After
    public void tearDown() {
        AppHost.stopServer();
    }

    private CatalogActivity open(String id) {
        MainActivity main = HomeTestSupport.openMain(null);
        while (AppHost.nextStarted() != null) {
            // start-up screens
        }
        ((HomeFragment) main.getMFragmentList().get(0)).mBinding.catalogImage.performClick();
        Intent intent = AppHost.nextStarted();
        CatalogActivity catalog = (CatalogActivity) AppHost.launch(intent);
        AppHost.advance(Duration.ofSeconds(2));
        return catalog;
    }

    private String lastBody(String path) {
        List<String> r = server.reports(path);
        return r.get(r.size() - 1);
    }

    @Test
    public void catalogueListsTagsThenNewestAndHottestGamesWithPaging() {
        CatalogActivity catalog = open(null);
        System.out.println(AppHost.texts(catalog.getWindow().getDecorView()));
        RecyclerView games = catalog.getMBinding().gameRecyclerView.getRecyclerView();
        System.out.println("count " + games.getAdapter().getItemCount());
        System.out.println(lastBody("ptboxgame/getGameByCataNew"));
        catalog.getMBinding().hottestRb.performClick();
        AppHost.advance(Duration.ofSeconds(1));
        System.out.println(lastBody("ptboxgame/getGameByCataHot"));
        System.out.println(AppHost.texts(catalog.getWindow().getDecorView()));
        games.scrollBy(0, 100000);
        AppHost.advance(Duration.ofSeconds(1));
        System.out.println(server.reports("ptboxgame/getGameByCataHot"));
        System.out.println("count " + games.getAdapter().getItemCount());
        games.scrollBy(0, 100000);
        AppHost.advance(Duration.ofSeconds(1));
        System.out.println("count " + games.getAdapter().getItemCount());
        System.out.println(AppHost.texts(catalog.getWindow().getDecorView()));
    }
}
