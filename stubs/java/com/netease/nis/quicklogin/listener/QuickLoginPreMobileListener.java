/*
 * Stand-in for NetEase Yidun quick login's number-prefetch listener (io.github.yidun:quicklogin),
 * which cannot be had here: it is not served by the registry and it is a carrier sign-in service.
 * The callbacks the app overrides; see QuickLogin for when each is called.
 */
package com.netease.nis.quicklogin.listener;

public abstract class QuickLoginPreMobileListener {

    public abstract void onGetMobileNumberSuccess(String YDToken, String mobileNumber);

    public abstract void onGetMobileNumberError(String YDToken, String msg);
}
