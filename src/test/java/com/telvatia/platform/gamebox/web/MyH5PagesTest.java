package com.telvatia.platform.gamebox.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.ui.binding.UserCenterBinding;

import com.telvatia.platform.gamebox.contants.AppConstants;
import com.telvatia.platform.gamebox.model.protocol.bean.LoginBean;
import com.telvatia.platform.gamebox.ui.activity.LoginGuideActivity;
import com.telvatia.platform.gamebox.ui.activity.MainActivity;
import com.telvatia.platform.gamebox.ui.activity.web.WebViewBrowserActivity;
import com.telvatia.platform.gamebox.ui.fragment.MyFragment;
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
import java.util.Map;

import stubhost.AppHost;
import stubserver.StubServer;
import testutil.AppState;

/** U3: the H5 activity pages of the user centre open in the in-app browser with the right token. */
@RunWith(RobolectricTestRunner.class)
public class MyH5PagesTest {
    private StubServer server;
    private Application app;
    private ActivityController<MainActivity> mainController;

    @Before
    public void setUp() {
        server = AppHost.startServer();
        AppState.reset();
        app = RuntimeEnvironment.getApplication();
        // What the start-up init handed out.
        AppConstants.INSTANCE.setOrder_url(server.baseUrl() + "h5/order.html");
        AppConstants.INSTANCE.setGtoken("gt-init");
    }

    @After
    public void tearDown() {
        if (mainController != null) mainController.pause().stop().destroy();
        AppHost.stopServer();
    }

    private UserCenterBinding openUserCentre() {
        MainActivity.Companion.startThisFromPushActivity(app, null);
        mainController = Robolectric.buildActivity(MainActivity.class, AppHost.nextStarted()).setup();
        Activity main = mainController.get();
        AppHost.advance(Duration.ofSeconds(1));
        ((View) main.findViewById(R.id.my_rb)).performClick();
        while (AppHost.nextStarted() != null) {
            // screens the home tab may have asked for
        }
        for (Fragment f : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            if (f instanceof MyFragment) return (UserCenterBinding) ((MyFragment) f).getMBinding();
        }
        throw new AssertionError("no user centre");
    }

    /** A person taps the row (its icon takes the tap). */
    private static Intent tap(View item) {
        View icon = item.findViewById(R.id.item_iv);
        (icon != null ? icon : item).performClick();
        return AppHost.nextStarted();
    }

    private static Map<String, String> loadedParams(Intent w1) {
        assertEquals(WebViewBrowserActivity.class.getName(), w1.getComponent().getClassName());
        return Web.params(Web.loaded(Web.webOf(AppHost.launch(w1))));
    }

    @Test
    public void userCentrePagesOpenWithTheRightToken() {
        LoginBean user = AppState.loginNewUser(server);
        UserCenterBinding my = openUserCentre();

        Intent record = tap(my.itemCoupon);
        assertEquals(server.baseUrl() + "h5/order.html", record.getStringExtra("url"));
        assertEquals("充值记录", record.getStringExtra("title"));
        assertEquals(user.getToken(), loadedParams(record).get("token"));

        Intent history = tap(my.itemMessage);
        assertTrue(history.getStringExtra("url").endsWith("/drawActivity/index.html#/PrizeHistoryView"));
        assertEquals("gt-init", loadedParams(history).get("token"));

        Intent draw = tap(my.itemCustomer);
        assertTrue(draw.getStringExtra("url").endsWith("/drawActivity/index.html"));
        assertEquals("gt-init", loadedParams(draw).get("token"));

        Intent shop = tap(my.itemAbout);
        assertTrue(shop.getStringExtra("url").contains("/scoreShop"));
        assertTrue(shop.getBooleanExtra("hidetitle", false));

        Intent welfare = tap(my.footerLayout);
        assertTrue(welfare.getStringExtra("url").endsWith("/test/zyfls"));
        assertTrue(welfare.getBooleanExtra("hidetitle", false));
    }

    /** Prize history and the recharge record need a login; the other pages do not. */
    @Test
    public void loggedOutUserIsSentToLoginForPersonalPages() {
        UserCenterBinding my = openUserCentre();
        assertEquals(LoginGuideActivity.class.getName(), tap(my.itemCoupon).getComponent().getClassName());
        assertEquals(LoginGuideActivity.class.getName(), tap(my.itemMessage).getComponent().getClassName());
        Intent draw = tap(my.itemCustomer);
        assertEquals(WebViewBrowserActivity.class.getName(), draw.getComponent().getClassName());
        assertFalse(loadedParams(draw).get("sign").isEmpty());
    }
}
