/*
 * Drives a DownLoadProgress from download events for its mAction and keeps a DownloadRealmModel
 * row for that id in line with the view. Each event first sets the status, the bar and the label,
 * then reads the row. If any stored field differs from the view, SaveDownloadTransaction runs; if
 * no row exists, a new one is built and committed with CommitDownloadTransaction. Statuses 45 and
 * 47 return before the row is read.
 */
package com.telvatia.platform.gamebox.ui.view.download

import android.text.TextUtils
import android.widget.ProgressBar
import androidx.lifecycle.Observer
import com.telvatia.platform.gamebox.download.FileInfo
import com.telvatia.platform.gamebox.helper.RealmHelper
import com.telvatia.platform.gamebox.model.RealmModel.DownloadRealmModel
import com.ttsdk.qchy.qcw.R

internal class DownLoadProgressFileObserver(@JvmField val progress: DownLoadProgress, @JvmField val name: String) : Observer<FileInfo> {
    override fun onChanged(t: FileInfo) {
        if (!TextUtils.equals(progress.mAction, t.id)) {
            //不是同一个,不更新UI
            return
        }
        progress.downloadStatus=(t.downloadStatus)
        if (t.downloadStatus == 45) return
        // Status 47 puts the view back to the blue download label and resets its status to 0.
        if (t.downloadStatus == 47) {
            progress.setBuleStatus("下载")
            progress.downloadStatus = 0
            return
        }
        // A float percentage, e.g. 300 of 1200 bytes gives 25.0, which is shown truncated.
        val currentProgress = (t.downloadLocation * 1.0 / t.size).toFloat() * 100
        val currentTotal = (t.downloadLocation * 1.0 / (1024 * 1024)).toDouble()
        val total = (t.size * 1.0 / (1024 * 1024)).toDouble()
        progress.findViewById<ProgressBar>(R.id.download_pb)!!.progress =(currentProgress.toInt())
        if (currentProgress.toInt() == 100 && progress.downloadStatus==46) {
             progress.setBuleStatus("安装")
        } else if( progress.downloadStatus==45){
             progress.setDarkStatus("继续")
        }else{
            progress.setDarkStatus("${currentProgress.toInt()}%")
        }

        progress.realmModel = RealmHelper.getInstance().where(DownloadRealmModel::class.java).equalTo("id", progress.mAction).findFirst()
        if ((progress.realmModel != null)) {
            // TextUtils.equals treats two nulls as equal, so a field that is null on both sides
            // counts as the same.
            val same = (TextUtils.equals(progress.mDownloadUrl,  progress.realmModel?.downloadUrl
                    ?: null) &&
                    TextUtils.equals(progress.mFile.name, progress.realmModel?.name
                            ?: null) &&
                    TextUtils.equals(progress.mPackName, progress.realmModel?.packName
                            ?: null) &&
                    TextUtils.equals(progress.mIcon, progress.realmModel?.icon
                            ?: null))
            if (!same) {
                RealmHelper.getInstance().executeTransaction(SaveDownloadTransaction(this))
                return
            }
        }
        if (progress.realmModel == null && !TextUtils.isEmpty(progress.mAction)) {
            progress.realmModel = DownloadRealmModel()
            progress.realmModel?.let { it.id = progress.mAction }
            progress.realmModel?.let { it.downloadUrl = progress.mDownloadUrl }
            progress.realmModel?.let { it.name = (name) }
            progress.realmModel?.let { it.packName = progress.mPackName }
            progress.realmModel?.let { it.icon = progress.mIcon }
            RealmHelper.getInstance().executeTransaction(CommitDownloadTransaction(this))
        }

    }
}
