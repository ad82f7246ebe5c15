/*
 * Keeps a DownLoadButton in step with download events for its own mAction. It copies each event's
 * status onto the button and, once a file is complete with status 46, shows the install label
 * unless managerMode is set.
 */
package com.telvatia.platform.gamebox.ui.view.download

import android.text.TextUtils
import android.widget.TextView
import androidx.lifecycle.Observer
import com.telvatia.platform.gamebox.download.FileInfo
import com.ttsdk.qchy.qcw.R

internal class DownLoadButtonFileObserver(private val button: DownLoadButton) : Observer<FileInfo> {
    override fun onChanged(t: FileInfo) {

        if (!TextUtils.equals(button.mAction, t.id)) {//不是同一个,不更新UI
            return
        }

        button.downloadStatus = t.downloadStatus

        if (t.downloadStatus == 45) return

        // The percentage is truncated, so 1023 of 1024 bytes gives 99, not 100.
        var currentProgress = ((t.downloadLocation * 1.0 / t.size).toFloat() * 100).toInt()

        if (currentProgress == 100 && button.downloadStatus == 46) {
            if (button.managerMode){
                return
            }
            button.findViewById<TextView>(R.id.download_tv)!!.text = "安装"
        }

    }
}
