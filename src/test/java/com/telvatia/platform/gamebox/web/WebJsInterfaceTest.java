/*
 * Calls the object the browser screen registers on its web view under the name android, directly,
 * as page script would. Each call is checked for the screen intent, external intent, cache clear,
 * event report or share it produces. setUp sets the order URL that code 5 opens, opens the browser
 * screen and fetches the interface from the shadow web view. Every test starts logged out, since
 * AppState.reset logs out. started() reduces the next recorded intent to its class name, or to
 * null, so outcomes are read in the order the calls were made.
 */
package com.telvatia.platform.gamebox.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;

import cn.jiguang.share.android.api.JShareInterface;
import cn.jiguang.share.android.api.ShareParams;
import cn.jiguang.share.qqmodel.QQ;
import cn.jiguang.share.wechat.Wechat;
import cn.jiguang.share.wechat.WechatMoments;

import com.telvatia.platform.gamebox.contants.AppConstants;
import com.telvatia.platform.gamebox.helper.WebJsInterface;
import com.telvatia.platform.gamebox.ui.activity.BindPhoneActivity;
import com.telvatia.platform.gamebox.ui.activity.ChangePasswordActivity;
import com.telvatia.platform.gamebox.ui.activity.CouponActivity;
import com.telvatia.platform.gamebox.ui.activity.EmailCenterActivity;
import com.telvatia.platform.gamebox.ui.activity.GameDetailActivity;
import com.telvatia.platform.gamebox.ui.activity.GamePlayRecordActivity;
import com.telvatia.platform.gamebox.ui.activity.GiftAlreadyActivity;
import com.telvatia.platform.gamebox.ui.activity.LoginGuideActivity;
import com.telvatia.platform.gamebox.ui.activity.MyDownloadActivity;
import com.telvatia.platform.gamebox.ui.activity.RealNameActivity;
import com.telvatia.platform.gamebox.ui.activity.SearchActivity;
import com.telvatia.platform.gamebox.ui.activity.ServiceActivity;
import com.telvatia.platform.gamebox.ui.activity.SettingActivity;
import com.telvatia.platform.gamebox.ui.activity.WelfareActivity;
import com.telvatia.platform.gamebox.ui.activity.web.WebViewBrowserActivity;
import com.umeng.analytics.MobclickAgent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

import stubhost.AppHost;
import stubserver.StubServer;
import testutil.AppState;
import testutil.Device;

/** window.android (WebJsInterface) as a page in the in-app browser calls it, and sharing from a page. */
@RunWith(RobolectricTestRunner.class)
public class WebJsInterfaceTest {
    private StubServer server;
    private Application app;
    private Activity page;
    private WebJsInterface android;

    @Before
    public void setUp() {
        server = AppHost.startServer();
        AppState.reset();
        app = RuntimeEnvironment.getApplication();
        AppConstants.INSTANCE.setOrder_url(server.baseUrl() + "h5/order.html");
        WebViewBrowserActivity.Companion.startThisActivity(app, server.baseUrl() + "h5/index.html", "H5");
        page = Web.launchNext();
        // getJavascriptInterface returns the object the screen registered under android; the cast
        // needs it to be a WebJsInterface.
        android = (WebJsInterface) shadowOf(Web.webOf(page)).getJavascriptInterface("android");
    }

    @After
    public void tearDown() {
        AppHost.stopServer();
    }

    /**
     * Consumes one recorded intent per call; null means the call started nothing.
     */
    private static String started() {
        Intent next = AppHost.nextStarted();
        return next == null ? null : next.getComponent().getClassName();
    }

    /** goFunction: each code opens its screen; codes 1 and 5 ask a logged-out user to log in first. */
    @Test
    public void goFunctionCodesOpenTheirScreens() {
        // While logged out, codes 1 and 5 open the login guide instead of their own screens.
        android.goFunction("1", "{}");
        assertEquals(LoginGuideActivity.class.getName(), started());
        android.goFunction("5", "{}");
        assertEquals(LoginGuideActivity.class.getName(), started());

        AppState.loginNewUser(server);
        // Once a user is logged in, code 1 starts no screen at all.
        android.goFunction("1", "{}");
        assertNull(started());
        // A LinkedHashMap keeps the codes in order, and the assertion message names the code that
        // failed.
        Map<String, Class<?>> screens = new LinkedHashMap<>();
        screens.put("2", RealNameActivity.class);
        screens.put("3", BindPhoneActivity.class);
        screens.put("4", ChangePasswordActivity.class);
        screens.put("6", ServiceActivity.class);
        screens.put("7", GamePlayRecordActivity.class);
        screens.put("8", GiftAlreadyActivity.class);
        screens.put("9", EmailCenterActivity.class);
        screens.put("10", SettingActivity.class);
        screens.put("11", CouponActivity.class);
        screens.put("12", WelfareActivity.class);
        screens.put("13", WebViewBrowserActivity.class);
        screens.put("14", SearchActivity.class);
        screens.put("15", MyDownloadActivity.class);
        for (Map.Entry<String, Class<?>> e : screens.entrySet()) {
            android.goFunction(e.getKey(), "{}");
            assertEquals("goFunction " + e.getKey(), e.getValue().getName(), started());
        }
        // Code 13 opens the browser at the prize history page, and code 14 opens search with
        // search_type 0.
        android.goFunction("13", "{}");
        assertTrue(AppHost.nextStarted().getStringExtra("url").endsWith("drawActivity/index.html#/PrizeHistoryView"));
        android.goFunction("14", "{}");
        assertEquals(0, AppHost.nextStarted().getIntExtra("search_type", -1));
        // An unknown code such as 99 starts nothing.
        android.goFunction("99", "{}");
        assertNull(started());
        // Logged in, code 5 opens the browser at the order_url set in setUp, with its title and
        // logintoken set to true.
        android.goFunction("5", "{}");
        Intent record = AppHost.nextStarted();
        assertEquals(WebViewBrowserActivity.class.getName(), record.getComponent().getClassName());
        assertEquals(server.baseUrl() + "h5/order.html", record.getStringExtra("url"));
        assertEquals("充值记录", record.getStringExtra("title"));
        assertTrue(record.getBooleanExtra("logintoken", false));
    }

    /** The page's other calls: login, game detail, service, browsers, pay and box pages. */
    @Test
    public void pageCallsOpenWhatTheyName() {
        android.goToLogin();
        assertEquals(LoginGuideActivity.class.getName(), started());
        android.goGameDetail("1001");
        Intent detail = AppHost.nextStarted();
        assertEquals(GameDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("1001", detail.getStringExtra("GameDetailActivity"));
        // An empty game id starts nothing.
        android.goGameDetail("");
        assertNull(started());
        android.goToContact();
        assertEquals(ServiceActivity.class.getName(), started());

        // The external mode hands the link to another app with ACTION_VIEW.
        android.goBrowser("external", "https://www.example.com/a");
        Intent external = AppHost.nextStarted();
        assertEquals(Intent.ACTION_VIEW, external.getAction());
        assertEquals("https://www.example.com/a", external.getDataString());
        String[] inside = {"https://www.example.com/b", "https://pay.example/c", "https://box.example/d"};
        // The inside mode, the pay call and the box call all open the in-app browser at the given
        // URL with hidetitle set to true; the URL text picks which call is made.
        for (String url : inside) {
            if (url.contains("www")) android.goBrowser("inside", url);
            else if (url.contains("pay")) android.JavascriptGoToPay(url);
            else android.goToBoxModel(url);
            Intent w1 = AppHost.nextStarted();
            assertEquals(WebViewBrowserActivity.class.getName(), w1.getComponent().getClassName());
            assertEquals(url, w1.getStringExtra("url"));
            assertTrue(w1.getBooleanExtra("hidetitle", false));
        }
    }

    /** Installed apps are opened, others go to their link; cache clearing and event reports. */
    @Test
    public void appsCacheAndReports() {
        // A package that is not installed leads to viewing its link.
        android.openApk("com.example.notinstalled", "https://www.example.com/get");
        assertEquals("https://www.example.com/get", AppHost.nextStarted().getDataString());
        ComponentName launcher = Device.installApp("com.example.game1001");
        // Once the package is installed, its launcher component is started instead of the link.
        android.openApk("com.example.game1001", "https://www.example.com/get");
        assertEquals(launcher, AppHost.nextStarted().getComponent());

        android.clearCache();
        assertTrue(shadowOf(Web.webOf(page)).wasClearCacheCalled());
        // The cache clear must include the disk files, not just memory.
        assertTrue(shadowOf(Web.webOf(page)).didClearCacheIncludeDiskFiles());

        // Earlier events are cleared, so index 0 is this report.
        MobclickAgent.standInClear();
        android.pointReport("h5_click", "{\"pos\":\"banner\"}");
        assertEquals("h5_click", MobclickAgent.standInEvents().get(0).getKey());
        // The JSON argument is parsed into the event's map, so the pos key reads banner.
        assertEquals("banner", MobclickAgent.standInEvents().get(0).getValue().get("pos"));
    }

    /** The page's share reaches JShare with the platform and content it names; unreadable content shares nothing. */
    @Test
    public void shareFromPage() throws Exception {
        // The arguments are a platform code, a share type and JSON content: code 4 picks
        // WechatMoments.Name, and type 3 carries the title and url from the JSON.
        android.goToShare(4, 3, "{\"title\":\"好游戏\",\"text\":\"快来玩\",\"url\":\"https://box.example/s\"}");
        ShareParams link = JShareInterface.standInLastParams();
        assertEquals(WechatMoments.Name, JShareInterface.standInLastPlatform());
        assertEquals(3, link.getShareType());
        assertEquals("好游戏", link.getTitle());
        assertEquals("https://box.example/s", link.getUrl());

        String image = server.baseUrl() + "img/share_1001.png";
        // Type 2 with a url on code 1 picks QQ.Name. The image is fetched to a local file whose
        // path goes in imagePath.
        android.goToShare(1, 2, "{\"url\":\"" + image + "\"}");
        ShareParams picture = JShareInterface.standInLastParams();
        assertEquals(QQ.Name, JShareInterface.standInLastPlatform());
        assertEquals(2, picture.getShareType());
        byte[] png = Files.readAllBytes(new File(picture.getImagePath()).toPath());
        // Bytes 1 to 3 of a PNG file's signature read PNG, so this shows the local file holds the
        // fetched image.
        assertEquals("PNG", new String(png, 1, 3, "US-ASCII"));

        // Code 9 picks Wechat.Name, and type 1 carries the text field.
        android.goToShare(9, 1, "{\"title\":\"标题\",\"text\":\"正文\"}");
        assertEquals(Wechat.Name, JShareInterface.standInLastPlatform());
        assertEquals("正文", JShareInterface.standInLastParams().getText());

        // Unparseable content shares nothing, so the last params still hold the text from the
        // previous share.
        android.goToShare(3, 1, "not json");
        assertEquals("正文", JShareInterface.standInLastParams().getText());
    }
}
