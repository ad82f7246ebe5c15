package com.telvatia.platform.gamebox.ui.dialog

import androidx.lifecycle.Observer
import com.telvatia.platform.gamebox.download.DownloadStatus
import com.telvatia.platform.gamebox.download.FileInfo

/**
 * Follows the self-update download (bus channel "349"). The dialog keeps the latest status, and
 * once the file is complete its path, so that the update button installs it.
 */
internal class UpdateDialogObserver(private val dialog: UpdateDialog) : Observer<FileInfo> {
    override fun onChanged(info: FileInfo) {
        dialog.updateStatus = info.downloadStatus
        if (info.downloadStatus == DownloadStatus.COMPLETE) {
            dialog.apkPath = info.filePath
        }
    }
}
