/*
 * Serializable record of one download's progress: source URL, local file path, total size and
 * bytes reached so far, plus a DownloadStatus code.
 */
package com.telvatia.platform.gamebox.download

import com.telvatia.platform.gamebox.download.utils.DebugUtils
import java.io.Serializable

class FileInfo : Serializable {
    var id: String? = null

    var downloadUrl: String? = null

    var filePath: String? = null

    var size: Long = 0

    var downloadLocation: Long = 0

    /**
     * A new record starts as PAUSE rather than PREPARE or WAIT.
     */
    var downloadStatus: Int = DownloadStatus.PAUSE

    override fun toString(): String {
        return "FileInfo{" +
                "id='" + id + '\''.toString() +
                ", downloadUrl='" + downloadUrl + '\''.toString() +
                ", filePath='" + filePath + '\''.toString() +
                ", size=" + size +
                ", downloadLocation=" + downloadLocation +
                ", downloadStatus=" + DebugUtils.getStatusDesc(downloadStatus) +
                '}'.toString()
    }
}
