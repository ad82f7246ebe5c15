/*
 * Stand-in for ByteDance AppLog (RangersAppLog), which cannot be had here: it is only served from
 * the vendor's own repository, and the real one reports to ByteDance hosts. The app calls it
 * through ProGuard-shortened names: a(Context, InitConfig) is the start-up call and a(String) takes
 * the user unique id (the app's AppLogTask also passes event names to it). This one only logs what
 * it is given; nothing is sent and no thread is started.
 */
package com.bytedance.applog;

import android.content.Context;
import android.util.Log;

public final class AppLog {

    static final String TAG = "AppLogStandIn";

    private AppLog() {
    }

    /** Start-up (shortened name): logs the config, sends nothing. */
    public static void a(Context context, InitConfig initConfig) {
        Log.i(TAG, "init " + initConfig + ": stand-in, nothing is reported");
    }

    /** Shortened name taking one String (the user unique id at the app's call sites). */
    public static void a(String value) {
        Log.i(TAG, "a(String " + value + "): logged, not sent");
    }
}
