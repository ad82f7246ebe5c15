/*
 * Narrows a permission list to the ones the activity has not been granted yet, and passes
 * permission requests straight to ActivityCompat.
 */
package com.telvatia.platform.gamebox.utils

import android.app.Activity
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

object PermissionUtil {
    /**
     * The permissions of the list that are not granted yet.
     */
    @JvmStatic
    fun getDeniedPermissions(activity: Activity, permissions: Array<String>?): Array<String>? =
        permissions?.filter {
            // A null list gives null rather than an empty array; a list where everything is
            // granted gives an empty array.
            ContextCompat.checkSelfPermission(activity, it) != PackageManager.PERMISSION_GRANTED
        }?.toTypedArray()

    @JvmStatic
    fun requestPermissions(activity: Activity, permissions: Array<String>, requestCode: Int) {
        ActivityCompat.requestPermissions(activity, permissions, requestCode)
    }
}
