/*
 * Checks the gift centre fragment in its two hosts: the third tab of MainActivity and the welfare
 * centre. The first test switches MainActivity to the gift tab and checks the pager and the
 * fragment's labels. It then clicks the search, download and "my gifts" buttons and reads the
 * intent each one starts through AppHost.nextStarted. No user logs in, so "my gifts" ends at the
 * login gate. The second test opens the welfare centre, confirms both child fragments exist, and
 * checks how tab titles change size and weight when another tab is chosen, using textSp to turn
 * pixel sizes back into sp.
 */
package com.telvatia.platform.gamebox.gift;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.telvatia.platform.gamebox.ui.activity.LoginGuideActivity;
import com.telvatia.platform.gamebox.ui.activity.MainActivity;
import com.telvatia.platform.gamebox.ui.activity.MyDownloadActivity;
import com.telvatia.platform.gamebox.ui.activity.SearchActivity;
import com.telvatia.platform.gamebox.ui.activity.WelfareActivity;
import com.telvatia.platform.gamebox.ui.fragment.GiftClassifyFragment;
import com.telvatia.platform.gamebox.ui.fragment.GiftFragment;
import com.telvatia.platform.gamebox.ui.fragment.GiftNewestFragment;
import com.telvatia.platform.gamebox.ui.view.slidingtablayout.SlidingTabLayout;
import com.ttsdk.qchy.qcw.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.List;

import stubhost.AppHost;
import testutil.AppState;
import testutil.Views;

/** The gift centre, as tab 2 of MainActivity and as the welfare centre. */
@RunWith(RobolectricTestRunner.class)
public class GiftCentreTest {

    @Before
    public void setUp() {
        // The server is not kept in a field because no test here reads its reports.
        AppHost.startServer();
        AppState.reset();
    }

    @After
    public void tearDown() {
        AppHost.stopServer();
    }

    @Test
    public void giftTabShowsNewestAndCategoryPagesAndItsButtonsOpenTheirScreens() {
        Activity main = AppHost.launch(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        AppHost.advance(Duration.ofSeconds(2));
        // Clearing the queued intents means each nextStarted call below returns only what the
        // clicked button started.
        AppState.dropStarted(); // screens the home tab may have asked for
        main.findViewById(R.id.gift_rb).performClick();
        AppHost.advance(Duration.ofSeconds(1));

        ViewPager pager = main.findViewById(R.id.viewPager);
        // Index 2 shows the gift tab is the pager's third page.
        assertEquals(2, pager.getCurrentItem());
        GiftFragment gift = Views.fragment((FragmentActivity) main, GiftFragment.class);
        List<String> texts = AppHost.texts(gift.requireView());
        assertTrue(texts.toString(), texts.containsAll(List.of("最新礼包", "礼包分类", "搜索礼包", "已领礼包")));
        // the newest page shows the server's newest gift first
        assertTrue(texts.toString(), texts.contains("魔法学院"));

        gift.getMBinding().searchLayout.performClick();
        Intent search = AppHost.nextStarted();
        assertEquals(SearchActivity.class.getName(), search.getComponent().getClassName());
        // The search screen receives SEARCH_TYPE 1 from this button. The -1 default makes a
        // missing extra fail the check.
        assertEquals(1, search.getIntExtra(SearchActivity.SEARCH_TYPE, -1));
        gift.getMBinding().downloadIcon.performClick();
        assertEquals(MyDownloadActivity.class.getName(), AppHost.nextStarted().getComponent().getClassName());
        // my gifts while logged out: the login gate
        gift.getMBinding().receiveText.performClick();
        // No login happened after AppState.reset, so the tap is gated.
        assertEquals(LoginGuideActivity.class.getName(), AppHost.nextStarted().getComponent().getClassName());
    }

    @Test
    public void welfareCentreHostsTheGiftPagesAndHighlightsTheChosenTab() {
        WelfareActivity.Companion.startThisActivity(RuntimeEnvironment.getApplication());
        // startThisActivity only queues an intent; AppHost takes it from the queue and launches
        // it.
        FragmentActivity welfare = (FragmentActivity) AppHost.launch(AppHost.nextStarted());
        AppHost.advance(Duration.ofSeconds(2));

        GiftFragment gift = Views.fragment(welfare, GiftFragment.class);
        assertTrue(Views.fragment(welfare, GiftNewestFragment.class) != null);
        assertTrue(Views.fragment(welfare, GiftClassifyFragment.class) != null);
        SlidingTabLayout tabs = gift.getMBinding().tabLayout;
        // The selected first tab starts at 17sp.
        assertEquals(17f, textSp(tabs.getTitleView(0)), 0.01);

        tabs.getTabView(1).performClick();
        AppHost.advance(Duration.ofSeconds(1));
        assertEquals(1, gift.getMBinding().viewPager.getCurrentItem());
        // After the switch, the chosen title is 17sp bold and the other drops to 14sp normal.
        // assertSame works because Typeface.defaultFromStyle returns shared instances.
        assertEquals(17f, textSp(tabs.getTitleView(1)), 0.01);
        assertSame(Typeface.defaultFromStyle(Typeface.BOLD), tabs.getTitleView(1).getTypeface());
        assertEquals(14f, textSp(tabs.getTitleView(0)), 0.01);
        assertSame(Typeface.defaultFromStyle(Typeface.NORMAL), tabs.getTitleView(0).getTypeface());
    }

    private static float textSp(TextView view) {
        // Pixel size divided by scaledDensity gives sp. For example, a 34px size at scaledDensity
        // 2 reads as 17sp. Callers allow a 0.01 tolerance for float rounding.
        return view.getTextSize() / view.getResources().getDisplayMetrics().scaledDensity;
    }
}
