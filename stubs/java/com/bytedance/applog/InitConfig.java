/*
 * Stand-in for ByteDance AppLog's InitConfig (RangersAppLog), which cannot be had here: it is only
 * served from the vendor's own repository. The app calls it through ProGuard-shortened names
 * (a(int), a(String), a(boolean), b(boolean), c(boolean)), so those are what this class declares.
 * What each shortened setter means in the real SDK is not known here; the values are only kept and
 * logged.
 */
package com.bytedance.applog;

import android.util.Log;

public class InitConfig {

    private final String appId;
    private final String channel;
    private int intOption;
    private String stringOption;
    private boolean flagA;
    private boolean flagB;
    private boolean flagC;

    public InitConfig(String appId, String channel) {
        this.appId = appId;
        this.channel = channel;
    }

    /** Shortened setter taking an int (meaning unknown here). */
    public void a(int value) {
        intOption = value;
        Log.d(AppLog.TAG, "InitConfig.a(int " + value + ")");
    }

    /** Shortened setter taking a String (meaning unknown here). */
    public void a(String value) {
        stringOption = value;
        Log.d(AppLog.TAG, "InitConfig.a(String " + value + ")");
    }

    /** Shortened setter taking a boolean (meaning unknown here). */
    public void a(boolean value) {
        flagA = value;
        Log.d(AppLog.TAG, "InitConfig.a(boolean " + value + ")");
    }

    /** Shortened setter taking a boolean (meaning unknown here). */
    public void b(boolean value) {
        flagB = value;
        Log.d(AppLog.TAG, "InitConfig.b(boolean " + value + ")");
    }

    /** Shortened setter taking a boolean (meaning unknown here). */
    public void c(boolean value) {
        flagC = value;
        Log.d(AppLog.TAG, "InitConfig.c(boolean " + value + ")");
    }

    @Override
    public String toString() {
        return "InitConfig{appId='" + appId + "', channel='" + channel + "', a(int)=" + intOption
                + ", a(String)='" + stringOption + "', a(boolean)=" + flagA + ", b=" + flagB
                + ", c=" + flagC + "}";
    }
}
