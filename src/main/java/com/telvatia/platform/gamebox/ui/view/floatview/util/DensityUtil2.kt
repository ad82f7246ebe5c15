/*
 * Converts dp to pixels with the current display metrics and keeps the fraction, so 10 dp at
 * density 2.75 gives 27.5.
 */
package com.telvatia.platform.gamebox.ui.view.floatview.util

import android.content.Context
import android.util.TypedValue

object DensityUtil2 {

    /**
     * dp 转 px（不取整）
     */
    @JvmStatic
    fun dpToPx(context: Context, dp: Float): Float {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.resources.displayMetrics)
    }
}
