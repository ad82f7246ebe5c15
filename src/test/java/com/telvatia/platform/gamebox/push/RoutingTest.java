/*
 * Drives opened-notification pushes whose payload carries a url through to the screen the app then
 * starts, with the tab host already running. Each test first calls startMain, which builds
 * MainActivity, lets three simulated seconds pass and then drops the screens the host launched by
 * itself, so push can treat the next started intent as the push's own. The stub server and shared
 * app state are reset before each test, and the main controller and the server are torn down after
 * it, so route results never carry over between tests.
 */
package com.telvatia.platform.gamebox.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.content.Intent;

import androidx.viewpager.widget.ViewPager;

import com.telvatia.platform.gamebox.manager.AppManager;
import com.telvatia.platform.gamebox.ui.activity.CouponActivity;
import com.telvatia.platform.gamebox.ui.activity.GiftDetailActivity;
import com.telvatia.platform.gamebox.ui.activity.LoginGuideActivity;
import com.telvatia.platform.gamebox.ui.activity.MainActivity;
import com.telvatia.platform.gamebox.ui.activity.web.InfoWebViewActivity;
import com.telvatia.platform.gamebox.ui.activity.web.WebViewBrowserActivity;
import com.telvatia.platform.gamebox.ui.fragment.HomeFragment;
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

import cn.jpush.android.service.JPushMessageReceiver;
import stubhost.AppHost;
import stubserver.StubServer;
import testutil.AppState;

/** RouterUtils.checkUrl, reached from pushes while the tab host runs (the home ad: MainActivityTest). */
@RunWith(RobolectricTestRunner.class)
public class RoutingTest {
    /**
     * Started fresh for each test; the coupon route needs it to log a user in.
     */
    private StubServer server;
    private Application app;

    @Before
    public void setUp() {
        server = AppHost.startServer();
        AppState.reset();
        // Finishing every tracked activity means no screen left by an earlier test is running when
        // the tab host starts.
        AppManager.getInstance().finishAllActivity();
        app = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() {
        // Null when a test never reached startMain; otherwise the controller is walked through
        // pause, stop and destroy, in lifecycle order, before the server stops.
        if (mainController != null) {
            mainController.pause().stop().destroy();
        }
        AppHost.stopServer();
    }

    private ActivityController<MainActivity> mainController;

    private MainActivity startMain() {
        // setup() runs create, start and resume, so the tab host is live when the pushes arrive.
        mainController = Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class)).setup();
        MainActivity main = mainController.get();
        // Three simulated seconds let the host's own startup requests and launches finish before
        // the started queue is cleared.
        AppHost.advance(Duration.ofSeconds(3));
        AppState.dropStarted(); // screens the tab host opened itself
        return main;
    }

    /** The screen a push with this url opens while the app is in front, or null. */
    private static Intent push(String url) {
        // The url is spliced into the JSON as it is, so callers pass urls without quotes or
        // backslashes.
        PushTest.deliver(JPushMessageReceiver.ACTION_STANDIN_NOTIFICATION_OPENED,
                "{\"url\":\"" + url + "\",\"task_id\":\"7\"}");
        // Null when the route started nothing, which is how the unknown route and the Index route
        // show that they open no new screen.
        return AppHost.nextStarted();
    }

    @Test
    public void eachDdtRouteOpensItsScreenOtherDdtIsIgnoredAndWebUrlsOpenTheBrowser() {
        MainActivity main = startMain();

        // The route's id query parameter reaches the detail screen as the string extra "id".
        Intent gift = push("ddt://GiftInfo?id=201");
        assertEquals(GiftDetailActivity.class.getName(), gift.getComponent().getClassName());
        assertEquals("201", gift.getStringExtra("id"));

        Intent info = push("ddt://ConsultInfo?id=3001");
        assertEquals(InfoWebViewActivity.class.getName(), info.getComponent().getClassName());
        assertEquals("3001", info.getStringExtra("id"));

        // coupons need an account: logged out the login guide opens instead
        assertEquals(LoginGuideActivity.class.getName(), push("ddt://Coupon?id=2").getComponent().getClassName());
        // After a login the same url reaches CouponActivity, whose extra key is the class's simple
        // name and holds the route id.
        AppState.loginNewUser(server);
        Intent coupon = push("ddt://Coupon?id=2");
        assertEquals(CouponActivity.class.getName(), coupon.getComponent().getClassName());
        assertEquals("2", coupon.getStringExtra("CouponActivity"));

        // A ddt url with an unknown host is dropped rather than handed to the browser.
        assertNull(push("ddt://Unknown?id=1"));

        // A plain http url on the stub server goes to the in-app browser with the whole url, query
        // included, as its url extra.
        String page = server.baseUrl() + "h5/index.html?a=1";
        Intent web = push(page);
        assertEquals(WebViewBrowserActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(page, web.getStringExtra("url"));

        // Index switches the running tab host to home and selects the module tab with that id
        main.findViewById(R.id.info_rb).performClick();
        // The info tab was selected first, so an outer pager back at 0 proves the switch; id 3
        // lands on inner page index 2, so ids count from 1.
        assertNull(push("ddt://Index?id=3"));
        assertEquals(0, ((ViewPager) main.findViewById(R.id.viewPager)).getCurrentItem());
        HomeFragment home = (HomeFragment) main.getMFragmentList().get(0);
        assertEquals(2, ((ViewPager) home.getView().findViewById(R.id.viewPager)).getCurrentItem());
    }
}
