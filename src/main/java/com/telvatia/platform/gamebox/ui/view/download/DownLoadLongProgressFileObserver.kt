/*
 * Mirrors each download progress event onto a DownLoadLongProgress bar and its percentage text. It
 * does not check the event id, so every event this observer receives is shown.
 */
package com.telvatia.platform.gamebox.ui.view.download

import android.widget.ProgressBar
import android.widget.TextView
import androidx.lifecycle.Observer
import com.telvatia.platform.gamebox.download.FileInfo
import com.ttsdk.qchy.qcw.R

internal class DownLoadLongProgressFileObserver(private val progress: DownLoadLongProgress) : Observer<FileInfo> {
    override fun onChanged(t: FileInfo) {

        // The percentage is truncated, e.g. 512 of 1024 bytes gives 50.
        var currentProgress = ((t.downloadLocation * 1.0 / t.size).toFloat() * 100).toInt()
        var currentTotal = (t.downloadLocation * 1.0 / (1024 * 1024)).toDouble()
        var total = (t.size * 1.0 / (1024 * 1024)).toDouble()

        progress.findViewById<ProgressBar>(R.id.download_pb)!!.progress = currentProgress

        progress.findViewById<TextView>(R.id.progress_tv)!!.text = currentProgress.toString() + "%"

    }
}
