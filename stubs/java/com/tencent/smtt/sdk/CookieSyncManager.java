/*
 * Stand-in for Tencent X5's CookieSyncManager (com.tencent.tbs:tbssdk), which is not used here: the
 * X5 core is a native browser engine that the real SDK downloads from Tencent at run time. sync()
 * flushes the system android.webkit.CookieManager (the cookie store the stand-in X5 WebView uses).
 * As with the system class, getInstance() needs createInstance(Context) first.
 */
package com.tencent.smtt.sdk;

import android.content.Context;

public final class CookieSyncManager {

    private static CookieSyncManager instance;

    private CookieSyncManager() {
    }

    public static synchronized CookieSyncManager createInstance(Context context) {
        if (instance == null) {
            instance = new CookieSyncManager();
        }
        return instance;
    }

    public static synchronized CookieSyncManager getInstance() {
        if (instance == null) {
            throw new IllegalStateException(
                    "CookieSyncManager.createInstance(Context) must be called before getInstance()");
        }
        return instance;
    }

    /** Writes the cookies out now (system CookieManager.flush()). */
    public void sync() {
        android.webkit.CookieManager.getInstance().flush();
    }
}
