/*
 * Stand-in for a ProGuard-shortened ByteDance AppLog class (RangersAppLog), which cannot be had
 * here: it is only served from the vendor's own repository. The app calls a(String, boolean) to
 * report a registration (type, success). This one logs and keeps the last call in memory;
 * nothing is sent.
 */
package com.bytedance.applog;

import android.util.Log;

public final class a_2 {

    private static volatile String lastType;
    private static volatile int count;

    private a_2() {
    }

    /** Registration event (shortened name): type and whether it succeeded. */
    public static synchronized void a(String type, boolean success) {
        lastType = type;
        count++;
        Log.i(AppLog.TAG, "register event (" + type + ", " + success + "): recorded, not sent");
    }

    /** Stand-in only (not an SDK member). */
    public static String standInLastType() {
        return lastType;
    }

    /** Stand-in only (not an SDK member): how many register events were recorded. */
    public static int standInCount() {
        return count;
    }
}
