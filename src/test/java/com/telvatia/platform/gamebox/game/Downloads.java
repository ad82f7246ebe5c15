package com.telvatia.platform.gamebox.game;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.telvatia.platform.gamebox.download.DownloadService;
import com.telvatia.platform.gamebox.download.FileInfo;
import com.telvatia.platform.gamebox.download.db.DbHolder;
import com.ttsdk.qchy.qcw.R;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.util.function.BooleanSupplier;

/** What the download tests share: the system's part in starting DownloadService, and waiting. */
final class Downloads {
    private Downloads() {
    }

    static Application app() {
        return RuntimeEnvironment.getApplication();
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

    /** The game's download button text on the detail page. */
    static String label(Activity detail) {
        return ((TextView) detail.findViewById(R.id.download_pg).findViewById(R.id.download_tv)).getText().toString();
    }

    static File apk(String name) {
        return new File(new File(app().getExternalCacheDir(), "download"), name + ".apk");
    }

    static byte[] read(InputStream in) throws Exception {
        try (InputStream i = in) {
            return i.readAllBytes();
        }
    }

    /** The stand-in server's file, fetched directly. */
    static byte[] served(String baseUrl, String path) throws Exception {
        return read(new URL(baseUrl + path).openStream());
    }
}
