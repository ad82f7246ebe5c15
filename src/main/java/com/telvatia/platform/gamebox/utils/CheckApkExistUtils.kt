/*
 * Tells whether a package is installed by asking the PackageManager for its info. A null or empty
 * name gives false, and so does a lookup that throws NameNotFoundException.
 */
package com.telvatia.platform.gamebox.utils

import android.content.Context
import android.content.pm.PackageManager
import android.text.TextUtils

/**
 * 判断应用是否已安装
 */
object CheckApkExistUtils {

    @JvmStatic
    fun checkApkExist(context: Context, packageName: String?): Boolean {
        if (TextUtils.isEmpty(packageName)) return false
        return try {
            context.packageManager.getPackageInfo(packageName!!, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }
}
