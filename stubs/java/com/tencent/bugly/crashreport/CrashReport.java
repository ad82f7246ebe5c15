/*
 * Stand-in for Tencent Bugly's CrashReport (com.tencent.bugly:crashreport), which cannot run here:
 * it ships native libraries and starts background threads that upload reports to Tencent hosts.
 * This one only records the values it is given (readable through the standIn* getters) and logs
 * them. It installs no crash handler, contacts no host and starts no thread.
 */
package com.tencent.bugly.crashreport;

import android.content.Context;
import android.util.Log;

public final class CrashReport {

    private static final String TAG = "BuglyStandIn";

    private static volatile String appId;
    private static volatile boolean debug;
    private static volatile String appChannel;
    private static volatile boolean developmentDevice;
    private static volatile String appVersion;
    private static volatile boolean initialized;

    private CrashReport() {
    }

    public static void initCrashReport(Context context, String appId, boolean isDebug) {
        CrashReport.appId = appId;
        CrashReport.debug = isDebug;
        CrashReport.initialized = true;
        Log.i(TAG, "initCrashReport(appId=" + appId + ", debug=" + isDebug
                + "): stand-in, nothing is reported");
    }

    public static void setAppChannel(Context context, String channel) {
        appChannel = channel;
        Log.i(TAG, "setAppChannel(" + channel + ")");
    }

    public static void setIsDevelopmentDevice(Context context, boolean isDevelopmentDevice) {
        developmentDevice = isDevelopmentDevice;
        Log.i(TAG, "setIsDevelopmentDevice(" + isDevelopmentDevice + ")");
    }

    public static void setAppVersion(Context context, String version) {
        appVersion = version;
        Log.i(TAG, "setAppVersion(" + version + ")");
    }

    /** Stand-in only (not an SDK member). */
    public static boolean standInIsInitialized() {
        return initialized;
    }

    /** Stand-in only (not an SDK member). */
    public static String standInAppId() {
        return appId;
    }

    /** Stand-in only (not an SDK member). */
    public static boolean standInIsDebug() {
        return debug;
    }

    /** Stand-in only (not an SDK member). */
    public static String standInAppChannel() {
        return appChannel;
    }

    /** Stand-in only (not an SDK member). */
    public static boolean standInIsDevelopmentDevice() {
        return developmentDevice;
    }

    /** Stand-in only (not an SDK member). */
    public static String standInAppVersion() {
        return appVersion;
    }
}
