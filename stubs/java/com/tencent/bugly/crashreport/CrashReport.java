/*
 * Stand-in for Tencent Bugly's CrashReport (com.tencent.bugly:crashreport), which cannot run here:
 * it ships native libraries and starts background threads that upload reports to Tencent hosts.
 * This one only logs the values it is given. It installs no crash handler, contacts no host and
 * starts no thread.
 */
package com.tencent.bugly.crashreport;

import android.content.Context;
import android.util.Log;

public final class CrashReport {

    private static final String TAG = "BuglyStandIn";

    private CrashReport() {
    }

    public static void initCrashReport(Context context, String appId, boolean isDebug) {
        Log.i(TAG, "initCrashReport(appId=" + appId + ", debug=" + isDebug
                + "): stand-in, nothing is reported");
    }

    public static void setAppChannel(Context context, String channel) {
        Log.i(TAG, "setAppChannel(" + channel + ")");
    }

    public static void setIsDevelopmentDevice(Context context, boolean isDevelopmentDevice) {
        Log.i(TAG, "setIsDevelopmentDevice(" + isDevelopmentDevice + ")");
    }

    public static void setAppVersion(Context context, String version) {
        Log.i(TAG, "setAppVersion(" + version + ")");
    }
}
