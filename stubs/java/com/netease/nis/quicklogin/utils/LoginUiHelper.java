/*
 * Stand-in for NetEase Yidun quick login's LoginUiHelper (io.github.yidun:quicklogin), which cannot
 * be had here: it is not served by the registry and it is a carrier sign-in service. Only the
 * listener type for custom views added to the login page; the stand-in never shows that page.
 */
package com.netease.nis.quicklogin.utils;

import android.content.Context;
import android.view.View;

public final class LoginUiHelper {

    private LoginUiHelper() {
    }

    public interface CustomViewListener {
        void onClick(Context context, View view);
    }
}
