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
import android.view.ViewGroup;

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
import java.util.ArrayList;
import java.util.List;

import stubhost.AppHost;
import stubserver.StubServer;
import testutil.AppState;

/** G4: My Downloads lists the saved downloads; manager mode deletes them. */
@RunWith(RobolectricTestRunner.class)
public class MyDownloadTest {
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

    private static void buttons(View view, List<DownLoadButton> out) {
        if (view instanceof DownLoadButton) out.add((DownLoadButton) view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) buttons(((ViewGroup) view).getChildAt(i), out);
        }
    }

    private static List<DownLoadButton> buttons(Activity a) {
        List<DownLoadButton> out = new ArrayList<>();
        buttons(a.findViewById(R.id.recyclerView), out);
        return out;
    }

    @Test
    public void listsDownloadsAndDeletesInManagerMode() {
        Activity detail = GameDetailTest.open("1019", 2);
        detail.findViewById(R.id.download_pg).performClick();
        runService();
        waitUntil("安装", true, () -> "安装".equals(label(detail)));

        MyDownloadActivity.startThisActivity(detail);
        Activity mine = AppHost.launch(AppHost.nextStarted());
        AppHost.advance(Duration.ofMillis(500));
        List<String> row = AppHost.texts(mine.findViewById(R.id.recyclerView));
        assertEquals(List.of("城堡保卫战", "100%", "安装"), row);
        buttons(mine).get(0).performClick();
        assertEquals(Intent.ACTION_VIEW, AppHost.nextStarted().getAction());

        mine.findViewById(R.id.right_tv).performClick();
        AppHost.advance(Duration.ofMillis(300));
        assertTrue(AppHost.texts(mine.getWindow().getDecorView()).contains("取消"));
        DownLoadButton delete = buttons(mine).get(0);
        assertEquals(List.of("删除"), AppHost.texts(delete));
        delete.performClick();
        runService();
        AppHost.advance(Duration.ofMillis(300));

        assertTrue(buttons(mine).isEmpty());
        assertEquals(0, stored("1019"));
        assertNull(RealmHelper.Companion.realm().where(DownloadRealmModel.class).equalTo("id", "1019").findFirst());
        assertFalse(apk("城堡保卫战").exists());
        // the game's own page goes back to "下载"
        assertEquals("下载", label(detail));

        // leaving manager mode; the list is read again from Realm on the next visit
        mine.findViewById(R.id.right_tv).performClick();
        assertTrue(AppHost.texts(mine.getWindow().getDecorView()).contains("管理"));
        MyDownloadActivity.startThisActivity(detail);
        Activity again = AppHost.launch(AppHost.nextStarted());
        AppHost.advance(Duration.ofMillis(300));
        assertTrue(buttons(again).isEmpty());
    }
}
