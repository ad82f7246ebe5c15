/*
 * Stand-in for NetEase Yidun quick login's one-pass token listener (io.github.yidun:quicklogin),
 * which cannot be had here: it is not served by the registry and it is a carrier sign-in service.
 * The callbacks the app overrides; see QuickLogin for when each is called.
 */
package com.netease.nis.quicklogin.listener;

public abstract class QuickLoginTokenListener {

    public abstract void onGetTokenSuccess(String YDToken, String accessCode);

    public abstract void onGetTokenError(String YDToken, String msg);
}
