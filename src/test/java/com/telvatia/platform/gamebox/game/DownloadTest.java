/*
 * Drives the game detail page's download button under Robolectric against a local StubServer. Each
 * test opens the page, taps the button and hands the queued service start to DownloadService with
 * runService. It then polls waitUntil until the button label or the stored status changes.
 * Assertions read the marks a download leaves: the service database status through stored, the
 * Realm DownloadRealmModel row, the APK file in the external cache and the server's per-path
 * request log. setUp starts a server, resets app state and clears the sticky channels before every
 * test, so labels and counts start from nothing.
 */
package com.telvatia.platform.gamebox.game;

import static com.telvatia.platform.gamebox.game.Downloads.apk;
import static com.telvatia.platform.gamebox.game.Downloads.app;
import static com.telvatia.platform.gamebox.game.Downloads.label;
import static com.telvatia.platform.gamebox.game.Downloads.runService;
import static com.telvatia.platform.gamebox.game.Downloads.served;
import static com.telvatia.platform.gamebox.game.Downloads.stored;
import static com.telvatia.platform.gamebox.game.Downloads.system;
import static com.telvatia.platform.gamebox.game.Downloads.waitUntil;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;

import com.telvatia.platform.gamebox.helper.RealmHelper;
import com.telvatia.platform.gamebox.model.RealmModel.DownloadRealmModel;
import com.telvatia.platform.gamebox.ui.activity.GameDetailActivity;
import com.ttsdk.qchy.qcw.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;

import stubhost.AppHost;
import stubserver.StubServer;
import testutil.AppState;
import testutil.Device;

/** Download, pause, resume, fail, install and open, the install watcher, and the file provider as the install reads it. */
@RunWith(RobolectricTestRunner.class)
public class DownloadTest {
    /**
     * Reassigned mid-test when a test restarts the server, so later assertions and tearDown act on
     * the new instance.
     */
    private StubServer server;

    @Before
    public void setUp() {
        // Sticky channels are cleared after the reset, so no value an earlier test left on them
        // reaches the buttons this test creates.
        server = AppHost.startServer();
        AppState.reset();
        Downloads.unstickSharedChannels();
    }

    @After
    public void tearDown() {
        AppHost.stopServer();
    }

    private Activity detail(String id) {
        // Index 2 is the pager page the detail opens on (GameDetailTest shows it is the gifts
        // page); open also advances the clock two seconds so the page's requests have answered.
        return GameDetailTest.open(id, 2);
    }

    private void tap(Activity detail) {
        detail.findViewById(R.id.download_pg).performClick();
    }

    /** Taps the button and lets the download run to "安装". */
    private void downloadToInstall(Activity detail) {
        tap(detail);
        // Exactly one DownloadService start must have been queued by the tap; zero means the click
        // never reached the service.
        assertEquals(1, runService());
        // The label only turns to 安装 once the service's progress messages run on the main looper,
        // which waitUntil idles between checks.
        waitUntil("安装", true, () -> "安装".equals(label(detail)));
    }

    @Test
    public void downloadCompletesAndInstalls() throws Exception {
        Activity a = detail("1020");
        // A game with no stored record starts on 下载.
        assertEquals("下载", label(a));
        downloadToInstall(a);

        File file = apk("忍者之路");
        // 46 is the status JsDownloadTest waits on as complete.
        assertEquals(46, stored("1020"));
        // One click report carrying appid 1020 and type 2; the count is checked again after the
        // install tap, which must not add another.
        List<String> report = server.reports("ptboxgame/clickReport");
        assertEquals(1, report.size());
        assertTrue(report.get(0).contains("\"appid\":\"1020\"") && report.get(0).contains("\"type\":2"));
        DownloadRealmModel row = RealmHelper.Companion.realm().where(DownloadRealmModel.class).equalTo("id", "1020").findFirst();
        assertNotNull(row);
        assertEquals("忍者之路", row.getName());
        assertEquals("com.example.game1020", row.getPackName());
        assertEquals(server.baseUrl() + "apk/game1020.apk", row.getDownloadUrl());
        assertEquals(server.baseUrl() + "img/logo_1020.png", row.getIcon());
        // A single GET whose range entry is empty shows the file came in one unresumed request.
        assertEquals(List.of(""), server.reports("apk/game1020.apk"));
        assertArrayEquals(served(server.baseUrl(), "apk/game1020.apk"), Files.readAllBytes(file.toPath()));

        // at completion the tap installs through the file provider
        tap(a);
        // At 安装 the tap does not fetch again; it starts ACTION_VIEW with the APK MIME type, a
        // content URI from the app's file provider and read permission, and the provider must
        // serve the stored file's exact length under the game's name.
        Intent install = AppHost.nextStarted();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals("com.telvatia.platform.gamebox.fileProvider", install.getData().getAuthority());
        assertTrue((install.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        Device.assertServed(install.getData(), "忍者之路.apk", file.length());
        assertEquals(1, server.reports("ptboxgame/clickReport").size());
    }

    @Test
    public void pausedDownloadResumesWithRange() throws Exception {
        Activity a = detail("1021");
        // startAndPause leaves one chunk on disk and the status the helper waits on as paused.
        Downloads.startAndPause(server, a, "1021", "象棋大师");
        assertEquals("继续", label(a));
        long part = apk("象棋大师").length();
        int full = served(server.baseUrl(), "apk/game1021.apk").length;
        // The partial length must lie strictly between zero and the full size, or the resume would
        // have nothing to ask for.
        assertTrue(part > 0 && part < full);

        tap(a);
        assertEquals(1, runService());
        waitUntil("安装", true, () -> "安装".equals(label(a)));
        List<String> gets = server.reports("apk/game1021.apk");
        // Only the third GET is ranged, starting at the bytes already kept; with 1000 bytes on
        // disk it would read bytes=1000-.
        assertEquals(List.of("", "", "bytes=" + part + "-"), List.of(gets.get(0), gets.get(1), gets.get(2)));
        assertArrayEquals(served(server.baseUrl(), "apk/game1021.apk"), Files.readAllBytes(apk("象棋大师").toPath()));
        // only the first tap on "下载" is reported
        assertEquals(1, server.reports("ptboxgame/clickReport").size());
    }

    @Test
    public void downloadFailsWhenServerIsGoneAndRetries() {
        Activity a = detail("1024");
        // With the server stopped before the tap, every fetch the service makes fails.
        AppHost.stopServer();
        tap(a);
        runService();
        // 47 is the status this wait names fail; the label must fall back to 下载 with no bytes
        // kept.
        waitUntil("fail", true, () -> stored("1024") == 47);
        assertEquals("下载", label(a));
        assertFalse(apk("战舰风暴").length() > 0);

        // The new server goes into the field so tearDown stops it; the same button then downloads
        // to the end, so a failed task can be started again.
        server = AppHost.startServer();
        downloadToInstall(a);
        assertEquals(46, stored("1024"));
        assertTrue(apk("战舰风暴").length() > 0);
    }

    /** Install broadcasts switch the button to "打开" and back; lift_cycle_status rechecks on resume. */
    @Test
    public void installWatcherSwitchesButton() {
        // A held ActivityController is built instead of using open so the test can later drive
        // pause and resume itself.
        GameDetailActivity.Companion.startThisActivity(app(), "1025", 2);
        ActivityController<GameDetailActivity> c =
                Robolectric.buildActivity(GameDetailActivity.class, AppHost.nextStarted()).setup();
        Activity a = c.get();
        AppHost.advance(Duration.ofSeconds(2));
        downloadToInstall(a);

        String pkg = "com.example.game1025";
        // installApp returns the launcher component; the broadcast alone turns the label to 打开,
        // and the tap must start exactly that component.
        ComponentName launcher = Device.installApp(pkg);
        system(Intent.ACTION_PACKAGE_ADDED, pkg);
        assertEquals("打开", label(a));
        tap(a);
        assertEquals(launcher, AppHost.nextStarted().getComponent());

        // The package leaves the shadow package manager before the removal broadcast, so the label
        // is back to 安装 when it is read.
        shadowOf(app().getPackageManager()).removePackage(pkg);
        system(Intent.ACTION_PACKAGE_REMOVED, pkg);
        assertEquals("安装", label(a));

        // installed while the app was away (no broadcast seen): the resume shows "打开"
        Device.installApp(pkg);
        c.pause().resume();
        // 200 ms on the host clock lets the resume recheck land before the label is read.
        AppHost.advance(Duration.ofMillis(200));
        assertEquals("打开", label(a));
    }
}
