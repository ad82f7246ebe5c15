package com.telvatia.platform.gamebox.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import com.telvatia.platform.gamebox.broadcast.AppInstallReceiver;
import com.telvatia.platform.gamebox.download.DownloadService;
import com.telvatia.platform.gamebox.download.FileInfo;
import com.telvatia.platform.gamebox.download.db.DbHolder;
import com.ttsdk.qchy.qcw.R;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import stubhost.AppHost;
import stubserver.StubServer;
import testutil.AppState;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

/** What the download tests share: the system's part in starting DownloadService, and waiting. */
final class Downloads {
    private Downloads() {
    }

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Clears what an earlier test left stuck on the shared channels these tests listen to. */
    static void unstickSharedChannels() {
        for (String channel : new String[] {"app_install_status", "lift_cycle_status"}) {
            AppState.unstick(channel);
        }
    }

    /** Hands every service start the app asked for to DownloadService, as the system would. */
    static int runService() {
        int n = 0;
        Intent intent;
        while ((intent = shadowOf(app()).getNextStartedService()) != null) {
            if (!DownloadService.class.getName().equals(intent.getComponent().getClassName())) {
                throw new AssertionError("unexpected service " + intent);
            }
            Robolectric.buildService(DownloadService.class, intent).create().startCommand(0, 1);
            n++;
        }
        return n;
    }

    /** Waits (real time, main looper kept running unless idle is false) until the condition holds. */
    static void waitUntil(String what, boolean idle, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 8000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting for " + what);
            try {
                Thread.sleep(idle ? 10 : 1);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            if (idle) shadowOf(Looper.getMainLooper()).idle();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The stored download status of an id, or 0 without a record. */
    static int stored(String id) {
        FileInfo info = new DbHolder(app()).getFileInfo(id);
        return info == null ? 0 : info.getDownloadStatus();
    }

    /**
     * Taps the detail page's button, then taps it again while the link stalls after the first piece,
     * so that no progress message sent before the pause reaches the button after the second tap.
     */
    static void startAndPause(StubServer server, Activity detail, String id, String name) {
        String path = "apk/game" + id + ".apk";
        server.holdApk(path);
        try {
            detail.findViewById(R.id.download_pg).performClick();
            runService();
            waitUntil("first piece", true, () -> stored(id) == 44 && apk(name).length() == StubServer.APK_CHUNK);
            // the last read of the piece may still be posting its progress
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
            detail.findViewById(R.id.download_pg).performClick();
            assertEquals("继续", label(detail));
            runService();
            waitUntil("paused", false, () -> stored(id) == 45);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        } finally {
            server.releaseApk(path);
        }
        // the pause message follows the stored status onto the main thread
        waitUntil("paused label", true, () -> "继续".equals(label(detail)));
    }

    /** The game's download button text on the detail page. */
    static String label(Activity detail) {
        return ((TextView) detail.findViewById(R.id.download_pg).findViewById(R.id.download_tv)).getText().toString();
    }

    static File apk(String name) {
        return new File(new File(app().getExternalCacheDir(), "download"), name + ".apk");
    }

    /** The stand-in server's file, fetched directly. */
    static byte[] served(String baseUrl, String path) throws Exception {
        try (InputStream in = new URL(baseUrl + path).openStream()) {
            return in.readAllBytes();
        }
    }

    /**
     * The system's package broadcast, handed to the receivers the manifest registers for its action
     * (Robolectric keeps only the actions of a manifest filter, so a "package:" broadcast would not
     * match the data part and never arrive).
     */
    static void system(String action, String pkg) {
        Intent intent = new Intent(action, Uri.parse("package:" + pkg));
        List<BroadcastReceiver> receivers = shadowOf(app()).getReceiversForIntent(intent);
        assertEquals(1, receivers.size());
        assertTrue(receivers.get(0) instanceof AppInstallReceiver);
        receivers.get(0).onReceive(app(), intent);
        AppHost.advance(Duration.ofMillis(200));
    }
}
