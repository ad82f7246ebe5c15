package com.telvatia.common.utils

import android.content.Context
import android.content.pm.PackageManager

object Utils {
    /**
     * The channel (agent) of this package, from the application meta-data AGENT; null when absent.
     */
    @JvmStatic
    fun getAgent(context: Context): String? = metaData(context, "AGENT")

    /**
     * The NetEase quick-login business id, from the application meta-data BUSINESS_ID.
     */
    @JvmStatic
    fun getBusinessId(context: Context): String = metaData(context, "BUSINESS_ID") ?: ""

    /**
     * The game APK bundled in the assets, or null when there is none.
     */
    @JvmStatic
    fun getApkName(context: Context): String? =
        context.assets.list("")?.firstOrNull { it.endsWith(".apk") }

    private fun metaData(context: Context, key: String): String? = try {
        context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
            .metaData?.get(key)?.toString()
    } catch (e: PackageManager.NameNotFoundException) {
        null
    }

    /**
     * Runs block with the values when none of them is null.
     */
    @JvmStatic
    fun <T : Any> whenAllNotNull(vararg options: T?, block: (List<T>) -> Unit) {
        if (options.all { it != null }) block(options.filterNotNull())
    }
}
