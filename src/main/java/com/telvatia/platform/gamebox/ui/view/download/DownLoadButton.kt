/*
 * Shows a labelled button for one download task and, on click, starts, pauses, installs or deletes
 * that task through DownloadHelper. setDownloadInfo must run before any click. It fills the
 * lateinit url, file and id fields, reads the saved status from DbHolder to pick the label, and
 * subscribes a file observer on the bus channel named by the id. The constructor with attributes
 * also subscribes to the install-status channel. Both subscriptions use the hosting BaseActivity
 * as lifecycle owner, so the context must be one.
 */
package com.telvatia.platform.gamebox.ui.view.download

import android.content.Context
import android.content.IntentFilter
import android.content.res.TypedArray
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.telvatia.common.base.BaseActivity
import com.telvatia.platform.gamebox.bus.LiveDataBus
import com.telvatia.platform.gamebox.download.DownloadHelper
import com.telvatia.platform.gamebox.download.db.DbHolder
import com.telvatia.platform.gamebox.helper.RealmHelper
import com.telvatia.platform.gamebox.model.RealmModel.DownloadRealmModel
import com.telvatia.platform.gamebox.utils.DensityUtil
import com.telvatia.platform.gamebox.utils.PackageUtil
import com.ttsdk.qchy.qcw.R
import kotlinx.android.synthetic.main.layout_download_status.view.*
import java.io.File

/**
 * 下载按钮
 */
class DownLoadButton : FrameLayout {

    /**
     * Status read from DbHolder; it is reset to 0 before each lookup, and toggleTask branches on 0
     * and 43 to 47.
     */
    internal var downloadStatus: Int = 0
    private var downloadHelper: DownloadHelper? = null;
    lateinit var mDownloadUrl: String
    internal var packName: String? = null
    lateinit var mFile: File
    /**
     * When true, a click deletes the task instead of toggling it, and the label reads 删除.
     */
    internal var managerMode: Boolean = false
    private var textColor: Int = 0
    private var textSize: Float = 0f
    private var text: String? = null
    lateinit var mAction: String;
    /**
     * Observer from the last setDownloadInfo call, kept together with observedAction so it can be
     * removed from that same channel when the view is rebound.
     */
    private var fileObserver: DownLoadButtonFileObserver? = null
    private var observedAction: String = ""

    constructor(context: Context) : super(context)

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr) {
        LayoutInflater.from(context).inflate(R.layout.layout_download_status, this, true)
        val typedArray: TypedArray = context.obtainStyledAttributes(attrs, R.styleable.DownLoadProgress)
        textColor = typedArray.getColor(R.styleable.DownLoadProgress_pro_tv_color, resources.getColor(R.color.white))
        // The size is read in pixels, 33 px by default, and converted to sp below because the
        // TextView textSize setter takes sp.
        textSize = typedArray.getDimension(R.styleable.DownLoadProgress_pro_tv_size, 33f)
        text = typedArray.getString(R.styleable.DownLoadProgress_pro_tv_text)
        if (!TextUtils.isEmpty(text)) {
            download_tv.text = text
        }
        download_tv.setTextColor(textColor)
        download_tv.textSize = DensityUtil.px2sp(context, textSize).toFloat()
        val live = LiveDataBus.instance.with("app_install_status")
        live.observe(context as BaseActivity<*, *>, DownLoadButtonInstallObserver(this))
    }

    /**
     * Wraps the given listener. In manager mode the task is deleted first and then the caller's
     * listener runs; otherwise the caller's listener is never called and the click only toggles
     * the task.
     */
    override fun setOnClickListener(onClickListener: OnClickListener?) {
        super.setOnClickListener(object : OnClickListener {
            override fun onClick(view: View) {
                if (managerMode) {
                    deleteTask()
                    onClickListener?.onClick(view)
                } else {
                    toggleTask()
                }
            }
        })
    }

    fun setDownloadInfo(fileName: String, url: String, id: String, packName: String?, isManagerMode: Boolean) {
        // An empty url leaves every field unchanged, so the earlier binding and its observer stay
        // active.
        if (TextUtils.isEmpty(url)) {
            return
        }
        downloadStatus = 0
        this.mDownloadUrl = url
        this.packName = packName
        this.mAction = id
        this.managerMode = isManagerMode
        // The apk goes in the download folder of the external cache, e.g. fileName game becomes
        // download/game.apk.
        this.mFile = File(getDir(), "$fileName.apk")
        downloadHelper = DownloadHelper.instance
        if (managerMode) {
            download_tv.text = "删除"
        } else {
            val holder = DbHolder(context)
            val fileInfo = holder.getFileInfo(mAction)
            if (fileInfo != null) {
                // Only 44, 45 and 46 set a label here; any other saved status keeps whatever text
                // the view already shows.
                downloadStatus = fileInfo.downloadStatus
                if (downloadStatus == 46) {
                    download_tv.text = "安装"
                } else if (downloadStatus == 45) {
                    download_tv.text = "继续"
                } else if (downloadStatus == 44) {
                    download_tv.text = "暂停"
                }
            } else {
                download_tv.text = "下载"
            }
        }
        val filter: IntentFilter = IntentFilter()
        filter.addAction(mAction)
        // Updates for this task come on the bus channel named by its id. The observer from an
        // earlier call is removed first.
        fileObserver?.let { LiveDataBus.instance.with(observedAction).removeObserver(it) }
        val live = LiveDataBus.instance.with(mAction)
        val observer = DownLoadButtonFileObserver(this)
        live.observe(context as BaseActivity<*, *>, observer)
        fileObserver = observer
        observedAction = mAction
    }

    private fun getDir(): File {
        // Creates the folder if it is missing before returning it.
        val file: File = File(context.externalCacheDir, "download")
        if (!file.exists()) {
            file.mkdirs()
        }
        return file
    }

    // 按当前下载状态开始、暂停、安装或重新下载
    private fun toggleTask() {
        // Statuses 0 and 45 add the task, 44 and 43 pause it, and 46 launches the installer for
        // mFile. Status 47 re-adds the task without changing the label, and any other value does
        // nothing.
        when (downloadStatus) {
            0, 45 -> {
                downloadHelper?.addTask(mDownloadUrl, mFile, mAction)?.submit(context)
                download_tv.text = "暂停"
            }
            44, 43 -> {
                downloadHelper?.pauseTask(mDownloadUrl, mFile, mAction)?.submit(context)
                download_tv.text = "继续"
            }
            46 -> {
                PackageUtil.install(context, mFile.absolutePath)
                download_tv.text = "安装"
            }
            47 -> {
                downloadHelper?.addTask(mDownloadUrl, mFile, mAction)?.submit(context)
            }
        }
    }

    /**
     * Removes the DbHolder row first, then the realm model whose id matches, then sends a remove
     * request to DownloadHelper, and finally deletes the apk itself.
     */
    private fun deleteTask() {
        val holder = DbHolder(context)
        holder.deleteFileInfo(mAction)
        val query = RealmHelper.instance.where(DownloadRealmModel::class.java)
        query.equalTo("id", mAction)
        val model: DownloadRealmModel? = query.findFirst() as DownloadRealmModel?
        if (model != null) {
            RealmHelper.instance.executeTransaction(DeleteRealmModelTransaction(model))
        }
        val helper = DownloadHelper.instance.removeTask(mDownloadUrl, mFile, mAction)
        helper.submit(context)
        deleteFile(mFile)
    }

    fun deleteFile(file: File): Boolean {
        // Returns false without deleting when the path is absent or is not a regular file.
        return file.isFile && file.exists() && file.delete()
    }

    companion object

}
