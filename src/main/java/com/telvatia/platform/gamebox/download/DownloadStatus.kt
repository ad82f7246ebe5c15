package com.telvatia.platform.gamebox.download

/**
 * Integer download states. WAIT is 0x2A, one below PREPARE (0x2B), and the rest count up from
 * PREPARE: LOADING 0x2C through REMOVE 0x30.
 */
object DownloadStatus {

    /**
     * 准备
     */
    const val PREPARE = 0x2B
    /**
     * 等待
     */
    const val WAIT = 0x2A
    /**
     * 下载中
     */
    const val LOADING = PREPARE + 1
    /**
     * 暂停
     */
    const val PAUSE = PREPARE + 2
    /**
     * 完成
     */
    const val COMPLETE = PREPARE + 3
    /**
     * 失败
     */
    const val FAIL = PREPARE + 4
    /**
     * 删除
     */
    const val REMOVE = PREPARE + 5

}
