/*
 * Shows the progress bar and percent text for one download and keeps them updated from the bus
 * channel named by the download id. setDownloadInfo first detaches the observer of any previous
 * id. It then fills the bar from the saved position and size in DbHolder. Last, it subscribes a
 * new observer with the hosting BaseActivity as lifecycle owner, found by walking the
 * ContextWrapper bases.
 */
package com.telvatia.platform.gamebox.ui.view.download

import android.content.Context
import android.content.ContextWrapper
import android.content.IntentFilter
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.telvatia.common.base.BaseActivity
import com.telvatia.platform.gamebox.bus.LiveDataBus
import com.telvatia.platform.gamebox.download.db.DbHolder
import com.ttsdk.qchy.qcw.R
import kotlinx.android.synthetic.main.layout_download_long_btn.view.*

/**
 * 下载进度
 */
class DownLoadLongProgress : FrameLayout {

    private var downloadId: String? = null

    private var fileObserver: DownLoadLongProgressFileObserver? = null

    constructor(context: Context?) : super(context!!)

    @JvmOverloads
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int = 0) : super(context!!, attrs, defStyleAttr) {
        LayoutInflater.from(context).inflate(R.layout.layout_download_long_btn, this, true)
    }

    fun setDownloadInfo(id: String?) {
        val oldId = this.downloadId
        val oldObserver = fileObserver
        // Detaching the old observer keeps a rebound view from getting updates for its previous
        // id.
        if (oldId != null && oldObserver != null) LiveDataBus.instance.with(oldId).removeObserver(oldObserver)
        fileObserver = null
        this.downloadId = id
        val holder = DbHolder(context)
        val fileInfo = holder.getFileInfo(this.downloadId!!)
        if (fileInfo != null) {
            // Fraction done is position over size: 2500 of 10000 bytes gives 0.25, shown as 25 and
            // 25%. toInt truncates, so 0.999 shows 99.
            val progress = (fileInfo.downloadLocation * 1.0 / fileInfo.size).toFloat()
            val value = (progress * 100).toInt()
            download_pb.progress = value
            progress_tv.text = "$value%"
        }
        val filter: IntentFilter = IntentFilter()
        filter.addAction(this.downloadId)
        this.downloadId?.let {
            val live = LiveDataBus.instance.with(it)
            val observer = DownLoadLongProgressFileObserver(this)
            fileObserver = observer
            live.observe(findActivity(context)!!, observer)
        }
    }

    companion object {

        // 沿 ContextWrapper 链向上查找 BaseActivity
        private fun findActivity(context: Context?): BaseActivity<*, *>? {
            if (context == null) return null
            if (context is BaseActivity<*, *>) return context
            // A context that wraps nothing ends the search with null.
            return if (context is ContextWrapper) findActivity(context.baseContext) else null
        }
    }

}
