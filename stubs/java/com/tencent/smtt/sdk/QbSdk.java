/*
 * Stand-in for Tencent X5's QbSdk (com.tencent.tbs:tbssdk), which is not used here: the real
 * initX5Environment downloads the X5 browser core from Tencent hosts. The stand-in X5 WebView is
 * the system WebView, so initX5Environment downloads nothing and starts no thread: it answers the
 * callback at once, on the calling thread, with onCoreInitFinished() and then
 * onViewInitFinished(false) (false: the X5 core is not in use, the system WebView is).
 */
package com.tencent.smtt.sdk;

import android.content.Context;
import android.util.Log;

public final class QbSdk {

    private static final String TAG = "X5StandIn";

    private QbSdk() {
    }

    public interface PreInitCallback {
        void onCoreInitFinished();

        void onViewInitFinished(boolean isX5Core);
    }

    public static void initX5Environment(Context context, PreInitCallback callback) {
        Log.i(TAG, "initX5Environment: stand-in, the system WebView is used, nothing downloaded");
        if (callback != null) {
            callback.onCoreInitFinished();
            callback.onViewInitFinished(false);
        }
    }
}
