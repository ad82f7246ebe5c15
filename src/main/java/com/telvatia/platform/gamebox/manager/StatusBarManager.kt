/*
 * Sets the status bar colour for one activity's window, and whether the bar's icons are dark.
 */
package com.telvatia.platform.gamebox.manager

import android.app.Activity
import android.view.View
import androidx.core.content.ContextCompat

object StatusBarManager {
    /**
     * Dark status-bar icons when isDark, light ones otherwise.
     */
    @JvmStatic
    fun setIsDark(activity: Activity, isDark: Boolean) {
        val decor = activity.window.decorView
        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR asks for dark icons over a light bar. It is set with or
        // and cleared with and-inv, so every other system UI flag keeps its value.
        decor.systemUiVisibility = if (isDark) {
            decor.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            decor.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        }
    }

    @JvmStatic
    fun setStatusBarColor(activity: Activity, colorId: Int, isDark: Boolean) {
        activity.window.statusBarColor = ContextCompat.getColor(activity, colorId)
        setIsDark(activity, isDark)
    }
}
