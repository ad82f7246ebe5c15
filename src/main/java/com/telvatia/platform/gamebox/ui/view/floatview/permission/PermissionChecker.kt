/*
 * hasPermission asks Settings.canDrawOverlays from Android M on and reports true on older
 * versions. requestPermission opens the system overlay page for this package from M on and does
 * nothing below M.
 */
package com.telvatia.platform.gamebox.ui.view.floatview.permission

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.util.Log

/**
 * 悬浮窗权限检测：Android 6.0 起需要用户在系统设置里允许“显示在其他应用的上层”
 */
class PermissionChecker {

    fun hasPermission(context: Context): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Settings.canDrawOverlays(context)
        } else {
            true
        }
    }

    /**
     * 打开本应用的悬浮窗权限设置页；结果在页面返回(onResume)时重新检测
     */
    fun requestPermission(activity: Activity) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return
        }
        // The package: URI opens the settings page for this app directly instead of the list of
        // all apps.
        val intent = Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + activity.packageName))
        try {
            activity.startActivity(intent)
        } catch (e: Exception) {
            // 个别系统没有这个设置页
            Log.d("PermissionChecker", "no overlay permission page: " + e.message)
        }
    }
}
