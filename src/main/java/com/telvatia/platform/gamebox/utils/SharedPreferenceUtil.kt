/*
 * Wraps typed reads and writes of Android shared preferences around one store held in the
 * companion's sp field. Instances keep no state of their own, so every instance uses whichever
 * file was chosen last, either by getInstance(context, fileName) or by the first access of
 * instance. One of those must run before any getter, setter or hasKey, or the lateinit sp throws.
 */
package com.telvatia.platform.gamebox.utils

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager
import com.telvatia.platform.gamebox.app.MyApplication

class SharedPreferenceUtil {

    fun getBoolean(key: String?, defaultValue: Boolean): Boolean {
        return sp.getBoolean(key, defaultValue)
    }

    fun getFloat(key: String?, defaultValue: Float): Float {
        return sp.getFloat(key, defaultValue)
    }

    fun getInt(key: String?, defaultValue: Int): Int {
        return sp.getInt(key, defaultValue)
    }

    fun getLong(key: String?, defaultValue: Long): Long {
        return sp.getLong(key, defaultValue)
    }

    fun getString(key: String?, defaultValue: String?): String? {
        return sp.getString(key, defaultValue)
    }

    /**
     * apply() updates the in-memory values at once and writes to disk in the background, so no
     * success result is returned.
     */
    fun setBoolean(key: String?, value: Boolean) = sp.edit().putBoolean(key, value).apply()

    fun setFloat(key: String?, value: Float) = sp.edit().putFloat(key, value).apply()

    fun setInt(key: String?, value: Int) = sp.edit().putInt(key, value).apply()

    fun setLong(key: String?, value: Long) = sp.edit().putLong(key, value).apply()

    fun setString(key: String?, value: String?) = sp.edit().putString(key, value).apply()

    companion object {
        lateinit var sp: SharedPreferences

        var USER_CACHE = "user_cache"
        var HISTORY_CACHE = "history_cache"
        private var defaultFileName: String? = null

        fun getInstance(context: Context, fileName: String): SharedPreferenceUtil {
            // The file is reopened only when the name differs from the last one opened here; a
            // null name, as left by the instance initializer, always forces a reopen.
            if (defaultFileName == null || defaultFileName!!.trim { it <= ' ' } != fileName) {
                defaultFileName = fileName
                sp = context.getSharedPreferences(fileName, Context.MODE_PRIVATE)
            }
            return SharedPreferenceUtil()
        }

        fun hasKey(key: String?): Boolean = sp.contains(key)

        // The same default-preferences instance for the callers that write getInstance(); the JVM
        // name keeps it apart from the getter of instance.
        @JvmName("getDefaultInstance")
        fun getInstance(): SharedPreferenceUtil = instance

        // This initializer runs only once, so reading instance after a named getInstance call
        // leaves sp on that named file.
        val instance: SharedPreferenceUtil by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            sp = PreferenceManager.getDefaultSharedPreferences(MyApplication.instance.context)
            defaultFileName = null
            SharedPreferenceUtil()
        }

    }
}
