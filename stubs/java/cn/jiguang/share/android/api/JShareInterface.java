/*
 * Stand-in for JShare's JShareInterface (cn.jiguang.sdk:jshare + qqmodel/wechatmodel), which cannot
 * be had here: JShare is not served by the registry, and sharing needs the QQ / WeChat apps and
 * their SDKs. share() therefore never shares: it logs the request and answers the listener's
 * onError at once, on the calling thread, with ERROR_STANDIN_UNAVAILABLE and an exception that
 * says why. It contacts no host and starts no thread.
 */
package cn.jiguang.share.android.api;

import android.util.Log;

public final class JShareInterface {

    private static final String TAG = "JShareStandIn";

    /** Stand-in error code given to onError: the target app / SDK is not available here. */
    public static final int ERROR_STANDIN_UNAVAILABLE = -1;

    private static volatile ShareParams lastParams;
    private static volatile String lastPlatform;

    private JShareInterface() {
    }

    public static void share(String platformName, ShareParams params, PlatActionListener listener) {
        lastPlatform = platformName;
        lastParams = params;
        String message = "stand-in: cannot share to " + platformName
                + " here (the QQ/WeChat apps and the JShare SDK are not installed); "
                + params;
        Log.w(TAG, message);
        if (listener != null) {
            listener.onError(new Platform(platformName), Platform.ACTION_SHARE,
                    ERROR_STANDIN_UNAVAILABLE, new UnsupportedOperationException(message));
        }
    }

    /** Stand-in only (not an SDK member): the platform name of the last share() call. */
    public static String standInLastPlatform() {
        return lastPlatform;
    }

    /** Stand-in only (not an SDK member): the params of the last share() call. */
    public static ShareParams standInLastParams() {
        return lastParams;
    }
}
