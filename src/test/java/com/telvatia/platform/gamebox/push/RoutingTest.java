package com.telvatia.platform.gamebox.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.telvatia.platform.gamebox.manager.AppManager;
import com.telvatia.platform.gamebox.ui.activity.CouponActivity;
import com.telvatia.platform.gamebox.ui.activity.GameDetailActivity;
import com.telvatia.platform.gamebox.ui.activity.GiftDetailActivity;
import com.telvatia.platform.gamebox.ui.activity.LoginGuideActivity;
import com.telvatia.platform.gamebox.ui.activity.MainActivity;
import com.telvatia.platform.gamebox.ui.activity.web.InfoWebViewActivity;
import com.telvatia.platform.gamebox.ui.activity.web.WebViewBrowserActivity;
import com.telvatia.platform.gamebox.ui.dialog.HomeAdDialog;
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

import cn.jpush.android.api.NotificationMessage;
import stubhost.AppHost;
import stubserver.StubServer;
import testutil.AppState;

/** P1: RouterUtils.checkUrl, reached from the home ad and from pushes while the tab host runs. */
@RunWith(RobolectricTestRunner.class)
public class RoutingTest {
    private StubServer server;
    private Application app;

    @Before
    public void setUp() {
        server = AppHost.startServer();
        AppState.reset();
        AppManager.getInstance().finishAllActivity();
        app = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() {
        if (mainController != null) {
            mainController.pause().stop().destroy();
        }
        AppHost.stopServer();
    }

    private ActivityController<MainActivity> mainController;

    private MainActivity startMain() {
        mainController = Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class)).setup();
        MainActivity main = mainController.get();
        AppHost.advance(Duration.ofSeconds(3));
        while (AppHost.nextStarted() != null) {
            // screens the tab host opened itself
        }
        return main;
    }

    /** The screen a push with this url opens while the app is in front, or null. */
    private Intent push(String url) {
        NotificationMessage m = new NotificationMessage();
        m.notificationExtras = "{\"url\":\"" + url + "\",\"task_id\":\"7\"}";
        Intent i = new Intent("cn.jpush.android.standin.NOTIFICATION_OPENED").setPackage(app.getPackageName());
        i.putExtra("cn.jpush.android.standin.EXTRA_MESSAGE", m);
        app.sendBroadcast(i);
        shadowOf(Looper.getMainLooper()).idle();
        return AppHost.nextStarted();
    }

    @Test
    public void homeAdOpensTheGameItLinks() {
        MainActivity main = startMain();
        HomeAdDialog ad = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeAdDialog) ad = (HomeAdDialog) f;
        }
        assertNotNull("home ad shown", ad);
        ad.getMBinding().adImage.performClick();
        Intent detail = AppHost.nextStarted();
        assertEquals(GameDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("1001", detail.getStringExtra("GameDetailActivity"));
        Activity shown = AppHost.launch(detail);
        AppHost.advance(Duration.ofSeconds(2));
        assertTrue(AppHost.texts(shown.getWindow().getDecorView()).contains("星辰传说"));
    }

    @Test
    public void eachDdtRouteOpensItsScreenOtherDdtIsIgnoredAndWebUrlsOpenTheBrowser() {
        MainActivity main = startMain();

        Intent gift = push("ddt://GiftInfo?id=201");
        assertEquals(GiftDetailActivity.class.getName(), gift.getComponent().getClassName());
        assertEquals("201", gift.getStringExtra("id"));

        Intent info = push("ddt://ConsultInfo?id=3001");
        assertEquals(InfoWebViewActivity.class.getName(), info.getComponent().getClassName());
        assertEquals("3001", info.getStringExtra("id"));

        // coupons need an account: logged out the login guide opens instead
        assertEquals(LoginGuideActivity.class.getName(), push("ddt://Coupon?id=2").getComponent().getClassName());
        AppState.loginNewUser(server);
        Intent coupon = push("ddt://Coupon?id=2");
        assertEquals(CouponActivity.class.getName(), coupon.getComponent().getClassName());
        assertEquals("2", coupon.getStringExtra("CouponActivity"));

        assertNull(push("ddt://Unknown?id=1"));

        String page = server.baseUrl() + "h5/index.html?a=1";
        Intent web = push(page);
        assertEquals(WebViewBrowserActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(page, web.getStringExtra("url"));

        // Index switches the running tab host to home and selects the module tab with that id
        main.findViewById(R.id.info_rb).performClick();
        assertNull(push("ddt://Index?id=3"));
        assertEquals(0, ((ViewPager) main.findViewById(R.id.viewPager)).getCurrentItem());
        HomeFragment home = (HomeFragment) main.getMFragmentList().get(0);
        assertEquals(2, ((ViewPager) home.getView().findViewById(R.id.viewPager)).getCurrentItem());
    }
}
