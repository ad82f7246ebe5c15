package com.telvatia.platform.gamebox.model.data

import android.annotation.SuppressLint
import android.os.Build
import android.provider.Settings
import com.telvatia.platform.gamebox.app.MyApplication
import java.util.UUID

/**
 * What the requests tell the server about this device. Ids the platform no longer hands to apps
 * (IMEI, IMSI, MAC, serial) are sent empty.
 */
class DeviceData {
    @Transient
    private val context = MyApplication.instance.context
    val imei: String? = ""
    val imsi: String? = ""
    val mac: String? = ""
    val serialId: String = ""
    val model: String = Build.MODEL ?: ""
    val systemInfo: String = "Android"
    val systemVer: String? = Build.VERSION.RELEASE
    val deviceScreen: String = context.resources.displayMetrics.let { "${it.widthPixels}*${it.heightPixels}" }

    /**
     * The Android id, or a random id kept in the app's preferences when there is none.
     */
    @SuppressLint("HardwareIds")
    val uuid: String? = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
        ?: context.getSharedPreferences("device", 0).let { sp ->
            sp.getString("uuid", null) ?: UUID.randomUUID().toString().also { sp.edit().putString("uuid", it).apply() }
        }
}
