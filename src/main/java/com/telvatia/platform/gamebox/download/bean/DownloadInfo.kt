/*
 * Serializable description of one download task: source URL, destination file and an identifier.
 */
package com.telvatia.platform.gamebox.download.bean

import java.io.File
import java.io.Serializable

class DownloadInfo(var url: String, var file: File, var uniqueId: String) : Serializable {

    override fun toString(): String {
        return "DownloadInfo{" +
                "url='" + url + '\''.toString() +
                ", file=" + file +
                ", action='" + uniqueId + '\''.toString() +
                '}'.toString()
    }
}
