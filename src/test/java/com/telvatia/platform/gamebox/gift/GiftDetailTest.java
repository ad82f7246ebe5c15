/*
 * Tests the gift detail screen and its "换一批" button. The test opens detail from the image of a
 * newest-gifts row and checks the id passed in the intent, the texts shown, and the ids in the
 * game's gift list. It then clicks 换一批 and inspects the getRecommendGame request, which carries
 * the app ids currently shown. The recommended list must then hold four games with none of the
 * first four among them. recommended reads the app ids straight from the recommend list's inner
 * adapter.
 */
package com.telvatia.platform.gamebox.gift;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonObject;
import com.telvatia.platform.gamebox.model.protocol.bean.GameBean;
import com.telvatia.platform.gamebox.model.protocol.bean.GiftBean;
import com.telvatia.platform.gamebox.ui.activity.GiftDetailActivity;
import com.telvatia.platform.gamebox.ui.activity.WelfareActivity;
import com.telvatia.platform.gamebox.ui.fragment.GiftNewestFragment;
import com.telvatia.platform.gamebox.ui.view.OvalImageView;
import com.telvatia.platform.gamebox.ui.view.recyclerview.IRecyclerView;
import com.telvatia.platform.gamebox.ui.view.recyclerview.RefreshRecyclerView;
import com.ttsdk.qchy.qcw.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.BaseGameAdapter;
import app.ui.binding.GiftDetailBinding;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import stubhost.AppHost;
import stubserver.StubServer;
import testutil.AppState;
import testutil.Views;

/** Gift detail (ptboxgame/giftInfo) and "换一批" (ptboxgame/getRecommendGame). */
@RunWith(RobolectricTestRunner.class)
public class GiftDetailTest {
    private StubServer server;

    @Before
    public void setUp() {
        server = AppHost.startServer();
        AppState.reset();
    }

    @After
    public void tearDown() {
        AppHost.stopServer();
    }

    @SuppressWarnings("unchecked")
    private static List<String> recommended(FragmentActivity detail) {
        RecyclerView rv = detail.findViewById(R.id.recommend_recyclerView);
        // The inner adapter is cast to BaseGameAdapter of GameBean so its item list can be read in
        // order.
        return ((BaseGameAdapter<GameBean, ?>) ((IRecyclerView) rv).getInnerAdapter()).list.stream()
                .map(GameBean::getAppid).collect(Collectors.toList());
    }

    @Test
    public void newestRowOpensTheGiftDetailAndChangeBringsOtherGames() {
        WelfareActivity.Companion.startThisActivity(RuntimeEnvironment.getApplication());
        FragmentActivity welfare = (FragmentActivity) AppHost.launch(AppHost.nextStarted());
        AppHost.advance(Duration.ofSeconds(2));
        RefreshRecyclerView newest = Views.fragment(welfare, GiftNewestFragment.class).getMBinding().recyclerView;
        // Row 7 is scrolled into view first so its holder exists.
        GiftDetailBinding row = GiftUi.row(newest, 7); // 龙域征途 预约礼包 (id 217)
        // The first OvalImageView in the row is the view whose click opens the detail screen.
        Views.firstOf(row.getRoot(), OvalImageView.class).performClick();

        Intent open = AppHost.nextStarted();
        assertEquals(GiftDetailActivity.class.getName(), open.getComponent().getClassName());
        // The gift id travels as a string extra named "id".
        assertEquals("217", open.getStringExtra("id"));
        FragmentActivity detail = (FragmentActivity) AppHost.launch(open);
        AppHost.advance(Duration.ofSeconds(1));

        List<String> texts = AppHost.texts(detail.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.containsAll(List.of("龙域征途礼包", "预约礼包", "节日礼包", "热门推荐", "换一批")));
        RecyclerView gifts = detail.findViewById(R.id.recyclerView);
        @SuppressWarnings("unchecked")
        List<String> giftIds = ((BaseGameAdapter<GiftBean, ?>) ((IRecyclerView) gifts).getInnerAdapter()).list.stream()
                .map(GiftBean::getId).collect(Collectors.toList());
        // The detail lists both of this game's gifts, 217 before 216.
        assertEquals(List.of("217", "216"), giftIds);
        List<String> first = recommended(detail);
        // Four games are recommended on the first load.
        assertEquals(4, first.size());

        detail.findViewById(R.id.change_tv).performClick();
        AppHost.advance(Duration.ofSeconds(1));
        JsonObject asked = AppState.data(server.reports("ptboxgame/getRecommendGame").get(0));
        // The request names the game by appid 1012 and asks for as many games as are shown, four.
        assertEquals("1012", asked.get("appid").getAsString());
        assertEquals(4, asked.get("size").getAsInt());
        List<String> sent = new ArrayList<>();
        asked.getAsJsonArray("appids").forEach(e -> sent.add(e.getAsString()));
        // The ids already shown are sent in their display order, so the server can leave them out.
        assertEquals(first, sent);
        List<String> second = recommended(detail);
        assertEquals(4, second.size());
        // None of the new four repeats the first four.
        assertTrue(second + " vs " + first, second.stream().noneMatch(first::contains));
    }
}
