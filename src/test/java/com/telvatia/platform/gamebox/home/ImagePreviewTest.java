/*
 * Tests the two image viewers: the preview screen opened from a game's screenshot list, and the
 * dialog opened from a home carousel banner. Each test drives the real screens against the stub
 * server and checks the started intent, the shown page counter and the pager position.
 */
package com.telvatia.platform.gamebox.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.ui.binding.GameBannerBinding;
import app.ui.binding.ScreenshotBinding;

import com.telvatia.platform.gamebox.manager.AppManager;
import com.telvatia.platform.gamebox.ui.activity.GameDetailActivity;
import com.telvatia.platform.gamebox.ui.activity.ImagePreviewActivity;
import com.telvatia.platform.gamebox.ui.activity.MainActivity;
import com.telvatia.platform.gamebox.ui.fragment.HomeRecommendFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.List;

import stubhost.AppHost;
import stubserver.StubServer;
import testutil.AppState;

/** Screenshot preview and the banner image viewer. */
@RunWith(RobolectricTestRunner.class)
public class ImagePreviewTest {
    private StubServer server;

    @Before
    public void setUp() {
        server = AppHost.startServer();
        AppState.reset();
        AppManager.getInstance().finishAllActivity();
    }

    @After
    public void tearDown() {
        // Only the stub server is stopped here; setUp starts a new one for each test.
        AppHost.stopServer();
    }

    @Test
    public void screenshotTapOpensThePreviewAtThatImage() {
        // Game 1001 is opened the way the app's companion starter does it, and two seconds let its
        // detail request fill the screenshot list.
        GameDetailActivity.Companion.startThisActivity(RuntimeEnvironment.getApplication(), "1001");
        GameDetailActivity detail = (GameDetailActivity) AppHost.launch(AppHost.nextStarted());
        AppHost.advance(Duration.ofSeconds(2));
        AppState.dropStarted(); // nothing else is expected
        RecyclerView shots = detail.getMBinding().recyclerView;
        // Position 1 is the second screenshot, whose binding gives the image view to tap.
        ScreenshotBinding second = DataBindingUtil.getBinding(shots.findViewHolderForAdapterPosition(1).itemView);
        second.imageView.performClick();

        Intent intent = AppHost.nextStarted();
        assertEquals(ImagePreviewActivity.class.getName(), intent.getComponent().getClassName());
        // The intent carries every screenshot URL in list order, not just the tapped one.
        assertEquals(List.of(server.baseUrl() + "img/shot_1001_1.png", server.baseUrl() + "img/shot_1001_2.png",
                server.baseUrl() + "img/shot_1001_3.png"), intent.getStringArrayListExtra("urls"));
        Activity preview = AppHost.launch(intent);
        // The counter is one-based, "2 / 3", while the pager index checked below is zero-based, 1.
        assertTrue(AppHost.texts(preview.getWindow().getDecorView()).contains("2 / 3"));
        // The pager is reached as the first child of the content root's first child, so this
        // lookup depends on the preview layout's nesting.
        ViewGroup root = (ViewGroup) ((ViewGroup) preview.findViewById(android.R.id.content)).getChildAt(0);
        ViewPager pager = (ViewPager) root.getChildAt(0);
        assertEquals(1, pager.getCurrentItem());
    }

    @Test
    public void carouselBannerTapOpensTheImageViewer() {
        MainActivity main = HomeTestSupport.openMain(null);
        HomeRecommendFragment page = HomeTestSupport.showTab(HomeTestSupport.home(main), 1);
        RecyclerView.ViewHolder carousel = HomeTestSupport.holderOfType(page, 5);
        GameBannerBinding binding = DataBindingUtil.getBinding(carousel.itemView);
        // The banner view's first child is taken as the page container, and its first child is the
        // first banner page.
        ViewGroup pager = (ViewGroup) binding.bannerView.getChildAt(0);
        pager.getChildAt(0).performClick();
        // 200 ms gives the viewer dialog time to show before it is read.
        AppHost.advance(Duration.ofMillis(200));

        Dialog viewer = ShadowDialog.getLatestDialog();
        assertNotNull(viewer);
        assertTrue(viewer.isShowing());
        // The first of the carousel's three banners gives the counter "1 / 3".
        assertTrue(AppHost.texts(viewer.getWindow().getDecorView()).contains("1 / 3"));
    }
}
