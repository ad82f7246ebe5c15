/*
 * Updates a DownLoadButton when an app with its packName is installed or removed. A removal
 * rereads the saved download record for mAction and restores the label that matches its status.
 * Any other action marks the app as openable with status 1. Events for other packages, or a button
 * with no packName, change nothing.
 */
package com.telvatia.platform.gamebox.ui.view.download

import android.content.Intent
import android.text.TextUtils
import android.widget.TextView
import androidx.lifecycle.Observer
import com.telvatia.platform.gamebox.download.db.DbHolder
import com.telvatia.platform.gamebox.model.event.AppInstallEvent
import com.ttsdk.qchy.qcw.R

internal class DownLoadButtonInstallObserver(private val button: DownLoadButton) : Observer<AppInstallEvent> {
    override fun onChanged(event: AppInstallEvent) {
        if (TextUtils.isEmpty(button.packName)) return
        if (!TextUtils.equals(button.packName, event.packageName)) return

        if (TextUtils.equals(event.action, Intent.ACTION_PACKAGE_REMOVED)) {

            var dbHolder = DbHolder(button.context)

            var file = dbHolder.getFileInfo(button.mAction)

            // With no record, the status and label stay as they were. Statuses other than 44, 45
            // and 46 update the status but leave the label untouched.
            when (file) {
                null -> {
                } else -> {
                    button.downloadStatus = file.downloadStatus
                    if (button.downloadStatus == 46) {

                        button.findViewById<TextView>(R.id.download_tv)!!.text = "安装"
                    } else if (button.downloadStatus == 45) {

                        button.findViewById<TextView>(R.id.download_tv)!!.text = "继续"
                    } else if (button.downloadStatus == 44) {

                        button.findViewById<TextView>(R.id.download_tv)!!.text = "暂停"
                    }
                }
            }

        } else {

            button.findViewById<TextView>(R.id.download_tv)!!.text = "打开"

            button.downloadStatus = 1

        }

    }

}
