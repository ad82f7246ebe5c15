/*
 * Turns download status codes and request codes into short names for log lines. Any code not
 * listed comes back as UNKNOWN with its number, so 42 gives "UNKNOWN(42)" and logging never fails
 * on an unexpected value.
 */
package com.telvatia.platform.gamebox.download.utils

import com.telvatia.platform.gamebox.download.DownloadConstant
import com.telvatia.platform.gamebox.download.DownloadStatus

/**
 * 日志用：状态码、请求指令转成可读文字
 */
object DebugUtils {

    @JvmStatic
    fun getStatusDesc(status: Int): String {
        return when (status) {
            DownloadStatus.WAIT -> "WAIT"
            DownloadStatus.PREPARE -> "PREPARE"
            DownloadStatus.LOADING -> "LOADING"
            DownloadStatus.PAUSE -> "PAUSE"
            DownloadStatus.COMPLETE -> "COMPLETE"
            DownloadStatus.FAIL -> "FAIL"
            DownloadStatus.REMOVE -> "REMOVE"
            else -> "UNKNOWN($status)"
        }
    }

    @JvmStatic
    fun getRequestDictateDesc(dictate: Int): String {
        // Only add, pause and remove requests have names.
        return when (dictate) {
            DownloadConstant.REQUEST_ADD -> "ADD"
            DownloadConstant.REQUEST_PAUSE -> "PAUSE"
            DownloadConstant.REQUEST_REMOVE -> "REMOVE"
            else -> "UNKNOWN($dictate)"
        }
    }
}
