package com.telvatia.platform.gamebox.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.RadioButton;

import com.telvatia.platform.gamebox.ui.dialog.TipDialog;
import com.telvatia.platform.gamebox.ui.view.recyclerview.RefreshRecyclerView;
import com.telvatia.platform.gamebox.utils.RouterUtils;
import com.ttsdk.qchy.qcw.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.List;

import androidx.appcompat.app.AppCompatActivity;
import stubhost.AppHost;
import stubserver.StubServer;
import testutil.AppState;

@RunWith(RobolectricTestRunner.class)
public class CouponTest {
    private StubServer server;

    @Before
    public void setUp() {
        server = AppHost.startServer();
        AppState.reset();
    }

    @After
    public void tearDown() {
        // Closes the screens these tests opened, so they cannot react to events in later tests of
        // the same JVM.
        UserUi.closeAll();
        AppHost.stopServer();
    }

    /**
     * The strings found under the whole window, so list rows and headers can be searched alike.
     */
    private static List<String> shown(Activity activity) {
        return AppHost.texts(activity.getWindow().getDecorView());
    }

    /** The voucher item opens the unused coupons; the other tabs list theirs. */
    @Test
    public void userCentreOpensTheUnusedCouponsAndTabsSwitchStatus() {
        UserUi.login(server);
        View my = UserUi.myTab(UserUi.openMain().get());
        UserUi.tap(my, R.id.voucher_itemView);
        Activity coupons = AppHost.launch(AppHost.nextStarted());
        AppHost.advance(Duration.ofSeconds(1));
        // Opening sends exactly one request, for status 2 and page 1, so page numbers start at 1.
        assertEquals(1, server.reports("ptboxgame/getCoupon").size());
        assertEquals(2, AppState.lastData(server, "ptboxgame/getCoupon").get("status").getAsInt());
        assertEquals(1, AppState.lastData(server, "ptboxgame/getCoupon").get("page").getAsInt());
        List<String> texts = shown(coupons);
        RefreshRecyclerView list = coupons.findViewById(R.id.recyclerView);
        // Status 2 yields three rows; the title checked as absent belongs to another status.
        assertEquals(3, list.getAdapter().getItemCount());
        assertTrue(texts.toString(), texts.contains("新人专享券"));
        assertTrue(texts.contains("满30可用"));
        assertTrue(texts.contains("首充立减券"));
        assertFalse(texts.contains("回归礼券"));

        // The third tab queries again with status 5 and replaces the rows, so the count drops to 2
        // and no unused coupon remains.
        coupons.findViewById(R.id.third_rb).performClick();
        AppHost.advance(Duration.ofSeconds(1));
        assertEquals(5, AppState.lastData(server, "ptboxgame/getCoupon").get("status").getAsInt());
        texts = shown(coupons);
        assertEquals(2, list.getAdapter().getItemCount());
        assertTrue(texts.toString(), texts.contains("节日庆典券"));
        assertTrue(texts.contains("体验券"));
        assertFalse(texts.contains("新人专享券"));
    }

    /** ddt://Coupon?id= picks the tab: "1" used, "3" expired, "2" unused. */
    @Test
    public void routeIdChoosesTheTab() {
        UserUi.login(server);
        // Parallel arrays, one column per case: route id, the tab that must be checked, the status
        // the request must carry and a title only that status returns. For example id "3" checks
        // third_rb and requests status 5, the one case where route id and status differ.
        String[] ids = {"1", "3", "2"};
        int[] tabs = {R.id.second_rb, R.id.third_rb, R.id.first_rb};
        int[] statuses = {1, 5, 2};
        String[] first = {"回归礼券", "节日庆典券", "新人专享券"};
        for (int k = 0; k < ids.length; k++) {
            // checkUrl with the application context leaves the coupon intent queued, and launch
            // turns it into a running screen.
            RouterUtils.INSTANCE.checkUrl(UserUi.app(), "ddt://Coupon?id=" + ids[k]);
            Activity coupons = AppHost.launch(AppHost.nextStarted());
            AppHost.advance(Duration.ofSeconds(1));
            assertTrue(((RadioButton) coupons.findViewById(tabs[k])).isChecked());
            assertEquals(statuses[k], AppState.lastData(server, "ptboxgame/getCoupon").get("status").getAsInt());
            // The texts are read only after the advance, since the rows fill in once the response
            // arrives.
            assertTrue(shown(coupons).toString(), shown(coupons).contains(first[k]));
        }
    }

    /** Scrolling to the end asks for the next page of the same status; an empty page ends the list. */
    @Test
    public void scrollingToTheEndLoadsTheNextPage() {
        UserUi.login(server);
        RouterUtils.INSTANCE.checkUrl(UserUi.app(), "ddt://Coupon?id=2");
        Activity coupons = AppHost.launch(AppHost.nextStarted());
        AppHost.advance(Duration.ofSeconds(1));
        RefreshRecyclerView list = coupons.findViewById(R.id.recyclerView);
        // Scrolling 5000 px past the three rows reaches the end and sends a page 2 request with
        // the same status 2.
        list.getRecyclerView().scrollBy(0, 5000);
        AppHost.advance(Duration.ofSeconds(1));
        assertEquals(2, server.reports("ptboxgame/getCoupon").size());
        assertEquals(2, AppState.lastData(server, "ptboxgame/getCoupon").get("status").getAsInt());
        assertEquals(2, AppState.lastData(server, "ptboxgame/getCoupon").get("page").getAsInt());
        // Page 2 came back empty, so a further scroll leaves the row count at 3 and only shows the
        // end-of-list footer.
        list.getRecyclerView().scrollBy(0, 5000);
        AppHost.advance(Duration.ofMillis(500));
        assertTrue(shown(coupons).toString(), shown(coupons).contains("没有更多了"));
        assertEquals(3, list.getAdapter().getItemCount());
    }

    /** "使用说明" opens the rules dialog, and its close button dismisses it. */
    @Test
    public void rulesDialogOpensAndCloses() {
        UserUi.login(server);
        RouterUtils.INSTANCE.checkUrl(UserUi.app(), "ddt://Coupon?id=2");
        AppCompatActivity coupons = (AppCompatActivity) AppHost.launch(AppHost.nextStarted());
        UserUi.tap(coupons.getWindow().getDecorView(), R.id.tip_view);
        TipDialog tip = UserUi.dialog(coupons, TipDialog.class);
        assertNotNull(tip);
        List<String> texts = AppHost.texts(tip.requireView());
        assertTrue(texts.contains("提示"));
        assertTrue(texts.toString(), texts.toString().contains("代金券须在有效期内使用"));
        tip.requireView().findViewById(R.id.close_iv).performClick();
        // Dismissal is posted, so 300 ms lets the fragment be removed before the null check.
        AppHost.advance(Duration.ofMillis(300));
        assertNull(UserUi.dialog(coupons, TipDialog.class));
    }
}
