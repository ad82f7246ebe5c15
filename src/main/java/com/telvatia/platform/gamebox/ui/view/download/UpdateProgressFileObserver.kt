/*
 * Shows each download event's progress on an UpdateProgress view as a bar value and a percentage,
 * without checking which download the event belongs to.
 */
package com.telvatia.platform.gamebox.ui.view.download

import android.widget.ProgressBar
import android.widget.TextView
import androidx.lifecycle.Observer
import com.telvatia.platform.gamebox.download.FileInfo
import com.ttsdk.qchy.qcw.R

internal class UpdateProgressFileObserver(private val progress: UpdateProgress, private val name: String) : Observer<FileInfo> {
    override fun onChanged(t: FileInfo) {
        // For example, 256 of 1024 bytes gives 25.0, which is shown as 25%.
        val currentProgress = (t.downloadLocation * 1.0 / t.size).toFloat() *100
        val totalProgress = (t.downloadLocation * 1.0 / 1024 / 1024) .toInt()

        progress.findViewById<ProgressBar>(R.id.download_pb)!!.progress =currentProgress.toInt()
        progress.findViewById<TextView>(R.id.progress_tv)!!.text=currentProgress.toInt().toString()+"%"
    }
}
