/*
 * Checks the game record screen against plays reported through ReportViewModel. The static play
 * helper is also used by FloatBallTest to seed recent games. The test counts getMyPlayGame
 * requests before opening the record, because the main screen may already have sent some, and then
 * expects exactly one more request per load.
 */
package com.telvatia.platform.gamebox.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.telvatia.platform.gamebox.ui.view.recyclerview.RefreshRecyclerView;
import com.telvatia.platform.gamebox.ui.viewmodel.ReportViewModel;
import com.ttsdk.qchy.qcw.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.List;

import stubhost.AppHost;
import stubserver.StubServer;
import testutil.AppState;
import testutil.Gestures;

@RunWith(RobolectricTestRunner.class)
public class PlayRecordTest {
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

    /** A game opened (type 1) as the H5 game screen reports it. */
    static void play(String appid) {
        // Type 1 marks a game being opened; the 300 ms advance lets the report reach the stub
        // server before the next step.
        new ReportViewModel().clickReport(appid, 1);
        AppHost.advance(Duration.ofMillis(300));
    }

    /** The game record lists the played games newest first; pulling down loads them again. */
    @Test
    public void gameRecordListsPlayedGamesAndRefreshes() {
        UserUi.login(server);
        play("1001");
        play("1003");
        View my = UserUi.myTab(UserUi.openMain().get());
        // The baseline is taken once the main screen is up, so only the record screen's own
        // requests add to it below.
        int requests = server.reports("ptboxgame/getMyPlayGame").size(); // the main screen's float ball asks too
        UserUi.tap(my, R.id.game_history_itemView);
        Activity record = AppHost.launch(AppHost.nextStarted());
        AppHost.advance(Duration.ofSeconds(1));
        List<String> shown = AppHost.texts(record.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("萌宠消消乐") && shown.contains("星辰传说"));
        // Comparing the two indexes checks the order: the game played later must be listed above
        // the earlier one.
        assertTrue(shown.indexOf("萌宠消消乐") < shown.indexOf("星辰传说"));
        assertEquals(requests + 1, server.reports("ptboxgame/getMyPlayGame").size());

        play("1002");
        RefreshRecyclerView list = record.findViewById(R.id.recyclerView);
        // Pull to refresh requests the list again, so the game played after the screen opened
        // appears and the rows become 3.
        Gestures.pullToRefresh(list);
        AppHost.advance(Duration.ofSeconds(1));
        shown = AppHost.texts(record.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("剑影江湖"));
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals(requests + 2, server.reports("ptboxgame/getMyPlayGame").size());
    }
}
