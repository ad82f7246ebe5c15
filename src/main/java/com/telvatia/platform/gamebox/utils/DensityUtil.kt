/*
 * Converts pixels to scaled pixels by dividing by the display's scaledDensity.
 */
package com.telvatia.platform.gamebox.utils

import android.content.Context

object DensityUtil {
    @JvmStatic
    fun px2sp(context: Context, px: Float): Float = px / context.resources.displayMetrics.scaledDensity
}
