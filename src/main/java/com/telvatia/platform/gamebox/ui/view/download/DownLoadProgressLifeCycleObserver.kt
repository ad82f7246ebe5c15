/*
 * Refreshes a DownLoadProgress when a lifecycle event arrives, rebuilding its status from the
 * device and the saved download record. An installed mPackName wins and shows the open label.
 * Otherwise the record for mAction chooses between download, install and continue, and the bar is
 * restored for status 45.
 */
package com.telvatia.platform.gamebox.ui.view.download

import android.app.Activity
import android.text.TextUtils
import android.widget.ProgressBar
import androidx.lifecycle.Observer
import com.telvatia.platform.gamebox.download.db.DbHolder
import com.telvatia.platform.gamebox.model.event.LifeCycleEvent
import com.telvatia.platform.gamebox.utils.CheckApkExistUtils
import com.ttsdk.qchy.qcw.R

/**
 * 接受生命周期事件的回调
 */
internal class DownLoadProgressLifeCycleObserver(private val progress: DownLoadProgress) : Observer<LifeCycleEvent> {
    override fun onChanged(t: LifeCycleEvent) {
        val activityLocalName: String = t.activityLocalName
        // Only an event with status 1 from a different activity is skipped; events with other
        // statuses pass even when they come from other activities. The context must be an
        // Activity, or the cast throws.
        if (!TextUtils.equals(activityLocalName, (progress.context as Activity).localClassName) && t.status == 1) {
            return
        }
        if (!TextUtils.isEmpty(progress.mPackName)) {
            if (CheckApkExistUtils.checkApkExist(progress.context!!, progress.mPackName)) {
                progress.downloadStatus = 1
                progress.setBuleStatus("打开")
                return
            }
        }
        var dbHolder = DbHolder(progress.context!!)
        var file = dbHolder.getFileInfo(progress.mAction)
        when (file) {
            null -> {
                progress.setBuleStatus("下载")
            }
            else -> {
                progress.downloadStatus = file!!.downloadStatus
                when (progress.downloadStatus) {
                    46 -> {
                        progress.setBuleStatus("安装")
                    }
                    44 -> {
                        // Status 44 is stored as 45 and shown with the blue download label.
                        progress.downloadStatus = 45
                        progress.setBuleStatus("下载")
                    }
                    45 -> {
                        val currentProgress = (file.downloadLocation * 1.0 / file.size).toFloat() * 100
                        progress.findViewById<ProgressBar>(R.id.download_pb)!!.progress= (currentProgress.toInt())
                        progress.setDarkStatus("继续")
                    }
                }
            }
        }
    }
}
