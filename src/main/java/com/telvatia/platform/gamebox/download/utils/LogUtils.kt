package com.telvatia.platform.gamebox.download.utils

import android.util.Log

object LogUtils {
    const val PREFIX = "weny "
    private var debugEnabled = false

    // Builds a tag from the first calling class in the download package outside LogUtils
    private val tag: String
        get() {
            val tag = StringBuilder()
            val stackTraceElements = Throwable().stackTrace
            tag.append("$PREFIX ")
            val tempSb = StringBuilder()
            for (ste in stackTraceElements) {
                tempSb.delete(0, tempSb.length)
                tempSb.append(ste.className)
                val pos = tempSb.indexOf("com.telvatia.platform.gamebox.download")
                if (pos >= 0 && !tempSb.toString().contains("LogUtils")) {
                    tag.append(tempSb.subSequence(tempSb.lastIndexOf(".") + 1, tempSb.length))
                    tag.append(" ")
                    tag.append(ste.methodName + "()")
                    tag.append(" " + ste.lineNumber + " ")
                    break
                }
            }
            return tag.toString()
        }

    fun setDebug(enabled: Boolean) {
        debugEnabled = enabled
    }

    /**
     * Send a Debug log message
     * @param msg message
     */
    @Deprecated("")
    fun d(msg: String?) {
        if (!debugEnabled) return
        Log.d(tag, msg.toString())
    }

    @Deprecated("")
    fun d(TAG: String, msg: String?) {
        if (!debugEnabled) return
        Log.d(PREFIX + TAG, msg.toString())
    }

    /**
     * Send a Verbose log message
     * @param msg message
     */
    @Deprecated("")
    fun v(msg: String?) {
        if (!debugEnabled) return
        Log.v(tag, msg.toString())
    }

    @Deprecated("")
    fun v(TAG: String, msg: String?) {
        if (!debugEnabled) return
        Log.v(PREFIX + TAG, msg.toString())
    }

    /**
     * Send an Info log message
     * @param msg message
     */
    fun i(msg: String?) {
        if (!debugEnabled) return
        Log.i(tag, msg.toString())
    }

    fun i(TAG: String, msg: String?) {
        if (!debugEnabled) return
        Log.i(PREFIX + TAG, msg.toString())
    }

    /**
     * Send a Warning log message
     * @param msg message
     */
    fun w(msg: String?) {
        if (!debugEnabled) return
        Log.w(tag, msg.toString())
    }

    fun w(TAG: String, msg: String?) {
        if (!debugEnabled) return
        Log.w(PREFIX + TAG, msg.toString())
    }

    /**
     * Send an ERROR log message.
     * @param msg message
     */
    fun e(msg: String?) {
        if (!debugEnabled) return
        Log.e(tag, msg.toString())
    }

    fun e(TAG: String, msg: String?) {
        if (!debugEnabled) return
        Log.e(PREFIX + TAG, msg.toString())
    }

    fun wtf(msg: String?) {
        if (!debugEnabled) return
        Log.wtf(tag, msg)
    }

    fun wtf(TAG: String, msg: String?) {
        if (!debugEnabled) return
        Log.wtf(PREFIX + TAG, msg)
    }
}
