/*
 * Formats a Unix time given in seconds as a date. It multiplies by 1000 to get milliseconds and
 * uses the default time zone.
 */
package com.telvatia.platform.gamebox.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object TimeUtil {
    /**
     * A timestamp in seconds as yyyy-MM-dd.
     */
    @JvmStatic
    fun timeStampToDate(time: Long): String =
        SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(Date(time * 1000))
}
