/*
 * Serializable command that pairs a dictate code (REQUEST_ADD, REQUEST_PAUSE or REQUEST_REMOVE)
 * with the DownloadInfo it applies to.
 */
package com.telvatia.platform.gamebox.download.bean

import com.telvatia.platform.gamebox.download.utils.DebugUtils
import java.io.Serializable

class RequestInfo(val dictate: Int, val downloadInfo: DownloadInfo): Serializable {

    override fun toString(): String {
        return "RequestInfo{" +
                "dictate=" + DebugUtils.getRequestDictateDesc(dictate) +
                ", downloadInfo=" + downloadInfo +
                '}'.toString()
    }
}
