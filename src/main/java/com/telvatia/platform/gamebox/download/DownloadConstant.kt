package com.telvatia.platform.gamebox.download

object DownloadConstant {

    const val EXTRA_INTENT_DOWNLOAD = "ddt_download_extra"
}
