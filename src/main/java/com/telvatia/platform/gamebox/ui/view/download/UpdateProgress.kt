/*
 * Shows the download progress for one download id as a progress bar and a percent label.
 * setDownloadInfo first fills both views from the stored file record, then subscribes an observer
 * on the bus channel keyed by the same id, bound to the hosting activity's lifecycle. The activity
 * is found by unwrapping context wrappers.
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
import kotlinx.android.synthetic.main.layout_update.view.*

class UpdateProgress : FrameLayout {

    constructor(context: Context) : super(context) {
        //初始化控件
        LayoutInflater.from(context).inflate(R.layout.layout_update, this, true)
    }
    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        //初始化控件
        LayoutInflater.from(context).inflate(R.layout.layout_update, this,true)

    }

    fun setDownloadInfo(id: String){
        val file = DbHolder(context).getFileInfo(id)
        // With no stored record the views keep their layout defaults, but the observer below is
        // still registered.
        file?.let {
            val downloadLocation = it.downloadLocation.toDouble()
            val allDuration = it.size.toDouble()
            // Percent of downloaded bytes over total size, truncated: 512 of 2048 gives 25.
            val progress = ((downloadLocation * 1.0).div(allDuration).toFloat() * 100).toInt()
            download_pb!!.progress = progress
            progress_tv!!.text = "$progress%"
        }

        val intentFilter = IntentFilter()
        intentFilter.addAction(id)

        // Without a BaseActivity up the context chain, no observer is attached and the progress
        // shown stays at the stored value.
        findActivity(context)?.let {
            LiveDataBus.getInstance().with(id)?.observe(it, UpdateProgressFileObserver(this,  id))
        }
    }

    companion object{
        /**
         * Recurses through baseContext until it reaches a BaseActivity or a context that is not a
         * wrapper.
         */
        private fun findActivity(context: Context): BaseActivity<*, *>? {
            return when (context) {
                is BaseActivity<*,*> -> context
                is ContextWrapper -> findActivity(context.baseContext)
                else -> null
            }
        }
    }


}
