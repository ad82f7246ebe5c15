/*
 * Tests the user centre under the main screen's "my" tab: what it shows before and after login,
 * the push id binding, where each item leads, gating by login and real name, the balance refresh,
 * and the service and mail screens. Tests get the tab through UserUi.openMain and UserUi.myTab,
 * log in through the stub server, and identify screens by the next started intent or its simple
 * class name. Where a screen shows init values, UserUi.runInit runs first. Request counts on the
 * stub server show when data is fetched, such as the coin balance fetched on return from the pay
 * page.
 */
package com.telvatia.platform.gamebox.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import com.telvatia.platform.gamebox.manager.AccountManager;
import com.telvatia.platform.gamebox.model.protocol.bean.LoginBean;
import com.telvatia.platform.gamebox.ui.activity.MainActivity;
import com.telvatia.platform.gamebox.ui.view.webview.DdtWebView;
import com.ttsdk.qchy.qcw.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.List;

import cn.jpush.android.api.JPushInterface;
import stubhost.AppHost;
import stubserver.StubServer;
import testutil.AppState;
import testutil.Views;

@RunWith(RobolectricTestRunner.class)
public class UserCentreTest {
    private StubServer server;

    @Before
    public void setUp() {
        server = AppHost.startServer();
        AppState.reset();
    }

    @After
    public void tearDown() {
        UserUi.closeAll();
        AppHost.stopServer();
    }

    /** The "my" tab shows the user after a login, binds the push id, and clears on logout. */
    @Test
    public void myTabShowsTheUserAfterLoginAndClearsOnLogout() {
        MainActivity main = UserUi.openMain().get();
        View my = UserUi.myTab(main);
        // Logged out, the header shows the login prompt in place of a name.
        assertTrue(AppHost.texts(my).contains("点击登录"));

        LoginBean user = UserUi.login(server);
        // One second lets the login reach the tab and the bind request reach the stub server.
        AppHost.advance(Duration.ofSeconds(1));
        List<String> shown = AppHost.texts(my);
        assertTrue(shown.toString(), shown.contains(user.getUname()));
        assertTrue(shown.toString(), shown.contains("ID: " + user.getUid()));
        assertFalse(shown.contains("点击登录"));
        // one per open user centre: screens that other test classes left open in this JVM answer too
        String id = "\"registration_id\":\"" + JPushInterface.getRegistrationID(main) + "\"";
        List<String> binds = server.reports("ptboxgame/bindJpush");
        // The match is on the exact JSON fragment the request body holds for this device's
        // registration id.
        assertTrue(binds.toString(), binds.stream().anyMatch(bind -> bind.contains(id)));

        AccountManager.getInstance().logout();
        // The tab updates from the logout asynchronously; 300 ms lets it go back to the prompt.
        AppHost.advance(Duration.ofMillis(300));
        shown = AppHost.texts(my);
        assertFalse(shown.contains(user.getUname()));
        assertTrue(shown.contains("点击登录"));
    }

    /** Each item opens the screen its click handler names. */
    @Test
    public void itemsOpenTheirScreens() {
        // Init runs before the login, so the recharge record check at the end can tell the init
        // token from the user's.
        UserUi.runInit();
        LoginBean user = UserUi.login(server);
        View my = UserUi.myTab(UserUi.openMain().get());
        // ids[k] must open screens[k]; both arrays hold ten entries, checked in order, and each
        // nextStarted takes one intent off the queue.
        int[] ids = {R.id.bind_phone_itemView, R.id.real_name_itemView, R.id.change_password_itemView,
                R.id.service_itemView, R.id.game_history_itemView, R.id.gift_itemView, R.id.email_itemView,
                R.id.voucher_itemView, R.id.download_iv, R.id.setting_iv};
        String[] screens = {"BindPhoneActivity", "RealNameActivity", "ChangePasswordActivity",
                "ServiceActivity", "GamePlayRecordActivity", "GiftAlreadyActivity", "EmailCenterActivity",
                "CouponActivity", "MyDownloadActivity", "SettingActivity"};
        for (int k = 0; k < ids.length; k++) {
            UserUi.tap(my, ids[k]);
            assertEquals(screens[k], UserUi.nextScreen());
        }
        // Each row pairs an item name, used in failure messages, with the url its browser intent
        // must carry; hideTitle[k] is the expected hidetitle extra, true only for the last two.
        String[][] pages = {
                {"turntable", "https://h5.gamebox.example/platform/drawActivity/index.html"},
                {"record", "https://h5.gamebox.example/platform/drawActivity/index.html#/PrizeHistoryView"},
                {"integral", "https://test.gamebox.example/test/scoreShop/index.html"},
                {"welfare", "https://test.gamebox.example/test/zyfls"}};
        int[] pageIds = {R.id.turntable_itemView, R.id.record_itemView, R.id.integral_itemView, R.id.welfare_society};
        boolean[] hideTitle = {false, false, true, true};
        for (int k = 0; k < pageIds.length; k++) {
            UserUi.tap(my, pageIds[k]);
            Intent web = AppHost.nextStarted();
            assertTrue(web.getComponent().getClassName().endsWith("WebViewBrowserActivity"));
            assertEquals(pages[k][0], pages[k][1], web.getStringExtra("url"));
            assertEquals(pages[k][0], hideTitle[k], web.getBooleanExtra("hidetitle", false));
        }
        UserUi.tap(my, R.id.charge_record_itemView);
        Intent orders = AppHost.nextStarted();
        // The recharge record is a page on the stub server, flagged with logintoken so the browser
        // adds a token to its url.
        assertEquals(server.baseUrl() + "h5/order.html", orders.getStringExtra("url"));
        assertEquals("充值记录", orders.getStringExtra("title"));
        assertTrue(orders.getBooleanExtra("logintoken", false));
        // the avatar does nothing for a logged-in user
        UserUi.tap(my, R.id.user_head_iv);
        assertNull(UserUi.nextScreen());
        // the recharge record loads with the user's own token, not the init one
        DdtWebView page = Views.firstOf(AppHost.launch(orders).getWindow().getDecorView(), DdtWebView.class);
        assertEquals(user.getToken(), Uri.parse(shadowOf(page).getLastLoadedUrl()).getQueryParameter("token"));
    }

    /** While logged out, the gated items and the avatar open the login guide. */
    @Test
    public void gatedItemsOpenTheLoginGuideWhenLoggedOut() {
        View my = UserUi.myTab(UserUi.openMain().get());
        int[] gated = {R.id.game_history_itemView, R.id.voucher_itemView, R.id.platpay_itemView,
                R.id.record_itemView, R.id.charge_record_itemView, R.id.user_head_iv};
        for (int id : gated) {
            UserUi.tap(my, id);
            // The resource entry name labels a failure, so it shows which gated item led
            // elsewhere.
            assertEquals(my.getResources().getResourceEntryName(id), "LoginGuideActivity", UserUi.nextScreen());
        }
        // The header prompt is found by its text and is gated the same way.
        UserUi.tapText(my, "点击登录");
        assertEquals("LoginGuideActivity", UserUi.nextScreen());
    }

    /** A verified user opens the recharge page; back from it, the balance is fetched once. */
    @Test
    public void rechargeOpensThePayPageAndRefetchesTheBalanceOnReturn() {
        LoginBean user = UserUi.login(server);
        ActivityController<MainActivity> main = UserUi.openMain();
        View my = UserUi.myTab(main.get());
        // set_autonym(1) marks the user verified, and storing the user again through setUser lets
        // the item's gate see it.
        user.set_autonym(1);
        AccountManager.getInstance().setUser(user);

        UserUi.tap(my, R.id.platpay_itemView);
        Intent pay = AppHost.nextStarted();
        assertTrue(pay.getComponent().getClassName().endsWith("WebViewBrowserActivity"));
        assertEquals("https://test.gamebox.example/test/pf_pay/index.html", pay.getStringExtra("url"));
        assertEquals("平台币充值", pay.getStringExtra("title"));
        // Opening the pay page alone fetches no balance.
        assertEquals(0, server.reports("Ptboxgame/getUserCoin").size());

        // Stopping and restarting the main screen stands for coming back from the pay page, which
        // sends exactly one getUserCoin request.
        main.pause().stop();
        main.restart().start().resume();
        AppHost.advance(Duration.ofSeconds(1));
        assertEquals(1, server.reports("Ptboxgame/getUserCoin").size());
        List<String> shown = AppHost.texts(my);
        // Balance and points come from the stub's coin response, with the balance shown to two
        // decimals.
        assertTrue(shown.toString(), shown.contains("平台币：0.00"));
        assertTrue(shown.toString(), shown.contains("积分：100"));

        // A pause and resume without a stop is no return from the pay page, so the count stays at
        // 1.
        main.pause().resume();
        AppHost.advance(Duration.ofMillis(500));
        assertEquals(1, server.reports("Ptboxgame/getUserCoin").size());
    }

    /** Logged in but not verified, the recharge item opens the real-name check, not the pay page. */
    @Test
    public void rechargeIsGatedByLoginThenRealName() {
        ActivityController<MainActivity> main = UserUi.openMain();
        View my = UserUi.myTab(main.get());
        UserUi.login(server);
        UserUi.tap(my, R.id.platpay_itemView);
        // Logged in but unverified, the item starts RealNameActivity instead of the pay page.
        assertEquals("RealNameActivity", UserUi.nextScreen());
        main.pause().stop();
        main.restart().start().resume();
        AppHost.advance(Duration.ofMillis(500));
        // Since the pay page never opened, the later return fetches no balance.
        assertEquals(0, server.reports("Ptboxgame/getUserCoin").size());
    }

    /** Customer service shows the init values: tel, QQ, WeChat and the QR image. */
    @Test
    public void serviceShowsTheContactsFromInit() {
        UserUi.runInit();
        View my = UserUi.myTab(UserUi.openMain().get());
        UserUi.tap(my, R.id.service_itemView);
        Activity service = AppHost.launch(AppHost.nextStarted());
        // Two seconds let the contact values and the QR image load.
        AppHost.advance(Duration.ofSeconds(2));
        List<String> shown = AppHost.texts(service.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("客服专线：400-000-0000"));
        assertTrue(shown.contains("官方QQ客服：800012345"));
        assertTrue(shown.contains("官方微信客服：gamebox_kefu"));
        ImageView qr = service.findViewById(R.id.wechar_iv);
        // the 16 px image from init's URL, fitted to the 160 dp view, in place of the laid-out placeholder
        assertEquals(160, qr.getDrawable().getIntrinsicWidth());
        // The placeholder's own width is not 160, so a width of 160 above proves the loaded image
        // replaced it.
        assertNotEquals(160, service.getDrawable(R.mipmap.ic_empty).getIntrinsicWidth());
    }

    /** The mail centre shows the e-mail address from init. */
    @Test
    public void mailCentreShowsTheEmailFromInit() {
        UserUi.runInit();
        View my = UserUi.myTab(UserUi.openMain().get());
        UserUi.tap(my, R.id.email_itemView);
        Activity mail = AppHost.launch(AppHost.nextStarted());
        // The address is checked right after launch, with no simulated time passing.
        assertTrue(AppHost.texts(mail.getWindow().getDecorView()).contains("邮箱地址：service@gamebox.example"));
    }
}
