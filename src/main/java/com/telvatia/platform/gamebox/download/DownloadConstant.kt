package com.telvatia.platform.gamebox.download

/**
 * Intent extra key plus the codes that RequestInfo.dictate uses to add, pause or remove a task.
 */
object DownloadConstant {

    const val EXTRA_INTENT_DOWNLOAD = "ddt_download_extra"

    /**
     * RequestInfo.dictate：添加、暂停、删除任务
     */
    const val REQUEST_ADD = 1
    const val REQUEST_PAUSE = 2
    const val REQUEST_REMOVE = 3
}
