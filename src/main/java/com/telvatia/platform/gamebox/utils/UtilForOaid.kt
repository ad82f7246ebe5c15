package com.telvatia.platform.gamebox.utils

import android.content.Context
import android.provider.Settings

/**
 * Reads the device's advertising id once at start-up; without an OAID provider on the device the
 * Android id stands in for it.
 */
class UtilForOaid(context: Context) {
    init {
        oaid = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""
    }

    companion object {
        private var oaid = ""

        @JvmStatic
        fun getOaid(): String = oaid
    }
}
