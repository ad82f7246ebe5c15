/*
 * Tests My Downloads against records made by real downloads started from the game detail page.
 * Each test first finishes or pauses a download, then launches MyDownloadActivity from the detail
 * activity and finds the game's row by its first text, since rows shown by earlier tests may
 * remain. Row buttons are DownLoadButton views; clicking them goes through the same service and
 * intent paths the detail page uses. Results are checked in the service's stored status, the Realm
 * row, the APK file and the server's request log.
 */
package com.telvatia.platform.gamebox.game;

import static com.telvatia.platform.gamebox.game.Downloads.apk;
import static com.telvatia.platform.gamebox.game.Downloads.label;
import static com.telvatia.platform.gamebox.game.Downloads.runService;
import static com.telvatia.platform.gamebox.game.Downloads.stored;
import static com.telvatia.platform.gamebox.game.Downloads.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.telvatia.platform.gamebox.helper.RealmHelper;
import com.telvatia.platform.gamebox.model.RealmModel.DownloadRealmModel;
import com.telvatia.platform.gamebox.ui.activity.MyDownloadActivity;
import com.telvatia.platform.gamebox.ui.view.download.DownLoadButton;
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
import testutil.Views;

/** My Downloads lists the saved downloads; manager mode deletes them. */
@RunWith(RobolectricTestRunner.class)
public class MyDownloadTest {
    private StubServer server;

    @Before
    public void setUp() {
        server = AppHost.startServer();
        AppState.reset();
        Downloads.unstickSharedChannels();
    }

    @After
    public void tearDown() {
        AppHost.stopServer();
    }

    /**
     * The list row of a game (other rows may be there: buttons shown by earlier tests in this
     * process save what their channel last carried), or null.
     */
    private static View row(Activity mine, String name) {
        RecyclerView list = Views.firstOf(mine.findViewById(R.id.recyclerView), RecyclerView.class);
        for (int i = 0; i < list.getChildCount(); i++) {
            List<String> texts = AppHost.texts(list.getChildAt(i));
            // A row matches only when its first text is the game name; empty rows are skipped
            // before get(0) so they cannot throw.
            if (!texts.isEmpty() && texts.get(0).equals(name)) return list.getChildAt(i);
        }
        return null;
    }

    @Test
    public void listsDownloadsAndDeletesInManagerMode() {
        // Game 1019 is downloaded to the end first, so the list has a finished row to show.
        Activity detail = GameDetailTest.open("1019", 2);
        detail.findViewById(R.id.download_pg).performClick();
        runService();
        waitUntil("安装", true, () -> "安装".equals(label(detail)));

        MyDownloadActivity.startThisActivity(detail);
        Activity mine = AppHost.launch(AppHost.nextStarted());
        AppHost.advance(Duration.ofMillis(500));
        View row = row(mine, "城堡保卫战");
        // A finished row reads name, 100% and 安装, and its button starts the ACTION_VIEW install
        // intent.
        assertEquals(List.of("城堡保卫战", "100%", "安装"), AppHost.texts(row));
        Views.firstOf(row, DownLoadButton.class).performClick();
        assertEquals(Intent.ACTION_VIEW, AppHost.nextStarted().getAction());

        // right_tv switches manager mode on; the page then shows 取消 and the row's button reads
        // only 删除.
        mine.findViewById(R.id.right_tv).performClick();
        AppHost.advance(Duration.ofMillis(300));
        assertTrue(AppHost.texts(mine.getWindow().getDecorView()).contains("取消"));
        DownLoadButton delete = Views.firstOf(row(mine, "城堡保卫战"), DownLoadButton.class);
        assertEquals(List.of("删除"), AppHost.texts(delete));
        // Delete queues a service start that runService hands over; afterwards the row, stored
        // status, Realm record and APK file are all gone, and the detail page still open relabels
        // to 下载.
        delete.performClick();
        runService();
        AppHost.advance(Duration.ofMillis(300));

        assertNull(row(mine, "城堡保卫战"));
        assertEquals(0, stored("1019"));
        assertNull(RealmHelper.Companion.realm().where(DownloadRealmModel.class).equalTo("id", "1019").findFirst());
        assertFalse(apk("城堡保卫战").exists());
        // the game's own page goes back to "下载"
        assertEquals("下载", label(detail));

        // leaving manager mode; the list is read again from Realm on the next visit
        mine.findViewById(R.id.right_tv).performClick();
        // Out of manager mode the toggle reads 管理 again; a new visit reads Realm afresh and the
        // row stays gone.
        assertTrue(AppHost.texts(mine.getWindow().getDecorView()).contains("管理"));
        MyDownloadActivity.startThisActivity(detail);
        Activity again = AppHost.launch(AppHost.nextStarted());
        AppHost.advance(Duration.ofMillis(300));
        assertNull(row(again, "城堡保卫战"));
    }

    /** A paused download is listed with its share and "继续"; the list's button resumes it to the end. */
    @Test
    public void pausedTaskResumesFromTheList() throws Exception {
        Activity detail = GameDetailTest.open("1022", 2);
        // Leaves a one-chunk file and the paused status before the list is opened.
        Downloads.startAndPause(server, detail, "1022", "神域之门");
        long part = apk("神域之门").length();

        MyDownloadActivity.startThisActivity(detail);
        Activity mine = AppHost.launch(AppHost.nextStarted());
        AppHost.advance(Duration.ofMillis(300));
        List<String> row = AppHost.texts(row(mine, "神域之门"));
        int full = Downloads.served(server.baseUrl(), "apk/game1022.apk").length;
        // The percent is built as the list builds it: part over full as a double, narrowed to
        // float, times 100, truncated; 1024 of 4096 bytes gives 25%.
        assertEquals((int) ((float) (part * 1.0 / full) * 100) + "%", row.get(1));
        assertEquals("继续", row.get(2));

        DownLoadButton button = Views.firstOf(row(mine, "神域之门"), DownLoadButton.class);
        // The click flips the label to 暂停 at once, before the service has run.
        button.performClick();
        assertEquals(List.of("暂停"), AppHost.texts(button));
        assertEquals(1, runService());
        waitUntil("安装", true, () -> AppHost.texts(button).equals(List.of("安装")));
        assertEquals(List.of("神域之门", "100%", "安装"), AppHost.texts(row(mine, "神域之门")));
        // The list's resume sends the same Range request as the detail page: two unranged GETs
        // from before the pause, then bytes= the kept length.
        assertEquals(List.of("", "", "bytes=" + part + "-"), server.reports("apk/game1022.apk"));
        // 46, the status the other tests treat as complete.
        assertEquals(46, stored("1022"));
    }
}
