/*
 * Updates a DownLoadProgress when an app with its mPackName is installed or removed. A removal
 * rereads the saved record for mAction and restores the matching label. Any other action shows the
 * open label and sets status 1. Events for other packages, or a view with no mPackName, are
 * ignored.
 */
package com.telvatia.platform.gamebox.ui.view.download

import android.content.Intent
import android.text.TextUtils
import android.widget.TextView
import androidx.lifecycle.Observer
import com.telvatia.platform.gamebox.download.db.DbHolder
import com.telvatia.platform.gamebox.model.event.AppInstallEvent
import com.ttsdk.qchy.qcw.R

internal class DownLoadProgressInstallObserver(private val progress: DownLoadProgress) : Observer<AppInstallEvent> {
    override fun onChanged(event: AppInstallEvent) {
        if (TextUtils.isEmpty(progress.mPackName)) return
        if (!TextUtils.equals(progress.mPackName, event.packageName)) return
        if (TextUtils.equals(event.action, Intent.ACTION_PACKAGE_REMOVED)) {
            // The record is looked up by mAction, not by package name.
            val file = DbHolder(progress.context!!).getFileInfo(progress.mAction)
            // A missing record counts as status 0, which shows the download label.
            progress.downloadStatus = (file?.downloadStatus ?: 0)
            if (progress.downloadStatus == 46) {
                progress.findViewById<TextView>(R.id.download_tv)!!.text = "安装"
            } else if (progress.downloadStatus == 45 || progress.downloadStatus == 44) {
                // For statuses 44 and 45, the current text colour chooses the label: color_333333
                // keeps the continue label, and any other colour shows download.
                if (progress.findViewById<TextView>(R.id.download_tv)!!.currentTextColor == progress.resources.getColor(R.color.color_333333)) {
                    progress.findViewById<TextView>(R.id.download_tv)!!.text = "继续"
                } else {
                    progress.findViewById<TextView>(R.id.download_tv)!!.text = "下载"
                }
            } else if (progress.downloadStatus == 0) {
                progress.findViewById<TextView>(R.id.download_tv)!!.text = "下载"
            }
        } else {
            progress.findViewById<TextView>(R.id.download_tv)!!.text = "打开"
            progress.downloadStatus = (1)
        }
    }
}
