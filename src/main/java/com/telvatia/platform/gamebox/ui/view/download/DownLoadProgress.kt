/*
 * Renders a download-and-install button for a game APK, or a start button that opens a web game,
 * driven by an integer status code. setDownloadInfo takes the status from the installed package or
 * the DbHolder record, sets the label and colours, and subscribes this view to LiveDataBus
 * channels for install events, per-task progress and lifecycle status. handleButtonClick then
 * sends the current status to DownloadHelper, the package installer or the app launcher.
 * setDownloadInfo (or setH5ButtonInfo) must run before any click, because the lateinit fields are
 * only assigned there.
 */
package com.telvatia.platform.gamebox.ui.view.download

import android.content.Context
import android.content.IntentFilter
import android.text.TextUtils
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.telvatia.common.base.BaseActivity
import com.telvatia.platform.gamebox.bus.LiveDataBus
import com.telvatia.platform.gamebox.download.DownloadHelper
import com.telvatia.platform.gamebox.download.db.DbHolder
import com.telvatia.platform.gamebox.helper.RealmHelper
import com.telvatia.platform.gamebox.manager.AccountManager
import com.telvatia.platform.gamebox.model.RealmModel.DownloadRealmModel
import com.telvatia.platform.gamebox.ui.activity.LoginGuideActivity
import com.telvatia.platform.gamebox.ui.activity.web.GameWebViewActivity
import com.telvatia.platform.gamebox.ui.viewmodel.ReportViewModel
import com.telvatia.platform.gamebox.utils.CheckApkExistUtils
import com.telvatia.platform.gamebox.utils.DensityUtil
import com.telvatia.platform.gamebox.utils.PackageUtil
import com.ttsdk.qchy.qcw.R
import kotlinx.android.synthetic.main.layout_download_btn.view.*
import java.io.File

class DownLoadProgress : FrameLayout {
    /**
     * Status codes are 0 for not downloaded, 1 for installed, 43 and 44 for downloading, 45 for
     * paused, 46 for finished, and 47 for a task that should be added again.
     */
    internal var downloadStatus = 0
    internal var realmModel: DownloadRealmModel? = null
    lateinit var mFileName: String
    lateinit var mDownloadUrl: String
    var mPackName: String = ""
    lateinit var mAction: String
    lateinit var mIcon: String
    private var textColor = 0
    private var textSize = 0f
    private var text: String? = null
    private var fileObserver: DownLoadProgressFileObserver? = null
    private var fileObserverAction: String = ""
    private var lifeCycleObserver: DownLoadProgressLifeCycleObserver? = null

    lateinit var mFile: File

    constructor(context: Context) : super(context) {}
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0) {}

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        // The styleable indices are read as 0 for the label, 1 for the text colour (white by
        // default) and 2 for the text size (33 px by default, converted to sp). The observe call
        // needs the view's context to be a BaseActivity; any other context throws a
        // ClassCastException.
        LayoutInflater.from(context).inflate(R.layout.layout_download_btn, this, true)
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.DownLoadProgress)
        textColor = typedArray.getColor(
            1,
            resources.getColor(R.color.white)
        )
        textSize = typedArray.getDimension(2, 33f)
        text = typedArray.getString(0)
        if (!TextUtils.isEmpty(text)) {
            download_tv.text = text
        }
        download_tv.setTextColor(textColor)
        download_tv.setTextSize(DensityUtil.px2sp(context, textSize))
        LiveDataBus.getInstance().with("app_install_status")
            .observe(context as BaseActivity<*, *>, DownLoadProgressInstallObserver(this))
    }

    /**
     * 下载目录
     */
    private fun getDir(): File {
        val cacheUri = context.externalCacheDir
        val fileUri = File(cacheUri, "download")
        if (!fileUri.exists()) fileUri.mkdirs()
        return fileUri
    }

    internal fun setBuleStatus(btnStr: String) {
        // Tag 4 is set only by setH5ButtonInfo, so a web-game button always reads "开始" whatever
        // label is passed in.
        if (download_tv.getTag() == 4) {
            download_tv.text = "开始"
        } else {
            download_tv.text = btnStr
        }
        download_tv.setBackgroundResource(R.drawable.btn_main)
        download_tv.setTextColor(resources.getColor(R.color.white))
    }

    internal fun setDarkStatus(btnStr: String) {
        download_tv.text = btnStr
        download_tv.setTextColor(resources.getColor(R.color.color_333333))
        download_tv.background = null
    }

    /**
     * 设置下载地址
     */
    fun setDownloadInfo(fileName: String, url: String, id: String, icon: String, packName: String?) {
        // The tag is set before the URL check, so with an empty URL the method returns with tag 1,
        // no state and no click listener.
        download_tv.setTag(1)
        if (TextUtils.isEmpty(url)) return
        mFileName = fileName
        downloadStatus = 0
        mDownloadUrl = url
        mPackName = packName ?: ""
        mAction = id
        mIcon = icon
        // The APK path is <externalCacheDir>/download/<fileName>.apk, and getDir creates the
        // folder if it is missing.
        mFile = File(getDir(), "$fileName.apk")
        // An installed package takes priority over any stored download record; an empty package
        // name always skips this check.
        if (!TextUtils.isEmpty(mPackName) && CheckApkExistUtils.checkApkExist(context, mPackName)) {
            //已安装
            downloadStatus = 1
            setBuleStatus("打开")
        } else {
            //初始化按钮状态
            val dbHolder = DbHolder(context)
            val fileInfo = dbHolder.getFileInfo(mAction)
            if (fileInfo != null) {
                downloadStatus = fileInfo.downloadStatus
                if (downloadStatus == 46) {
                    //下载完成
                    setBuleStatus("安装")
                } else if (downloadStatus == 45) {
                    //暂停
                    val progress: Float = ((fileInfo.downloadLocation * 1.0) / fileInfo.size).toFloat()
                    download_pb.progress = (progress * 100).toInt()
                    setDarkStatus("继续")
                } else if (downloadStatus == 44) {
                    //下载中，重置为暂停
                    downloadStatus = 45
                    setBuleStatus("下载")
                }
            } else {
                setBuleStatus("下载")
            }

            val query = RealmHelper.getInstance().where(DownloadRealmModel::class.java)
            query.a("id", mAction)
            realmModel = query.b() as DownloadRealmModel?
            if (realmModel != null) {
                // If a Realm record exists for this id but the APK file is gone,
                // DeleteProgressTransaction runs on it.
                if (!mFile.exists()) {
                    RealmHelper.getInstance().executeTransaction(DeleteProgressTransaction(this@DownLoadProgress))
                }
            }
            //注册下载广播
            val filter = IntentFilter()
            filter.addAction(mAction)
            // The earlier observer is removed from the channel it was registered on, so repeated
            // calls do not leave this view subscribed to an old action's progress.
            fileObserver?.let { LiveDataBus.getInstance().with(fileObserverAction).removeObserver(it) }
            val newFileObserver = DownLoadProgressFileObserver(this, fileName)
            fileObserver = newFileObserver
            fileObserverAction = mAction
            LiveDataBus.getInstance().with(mAction).observe(
                context as BaseActivity<*, *>,
                newFileObserver
            )
            // The lifecycle observer is also swapped, so each call keeps at most one registration
            // on this channel.
            lifeCycleObserver?.let { LiveDataBus.getInstance().with("lift_cycle_status").removeObserver(it) }
            val newLifeCycleObserver = DownLoadProgressLifeCycleObserver(this)
            lifeCycleObserver = newLifeCycleObserver
            LiveDataBus.getInstance().with("lift_cycle_status")
                .observe(context as BaseActivity<*, *>, newLifeCycleObserver)
        }

        // This listener replaces any listener set by setH5ButtonInfo, and it is set even when the
        // app is already installed.
        setOnClickListener { handleButtonClick() }
    }

    /**
     * 开启webview页面
     *
     * @param id 游戏id
     * @param floatUrl 游戏地址
     */
    fun setH5ButtonInfo(id: String, floatUrl: String, gameType: Int) {
        download_tv.setTag(4)
        setBuleStatus("开始")


        setOnClickListener {
            // A user who is not logged in is sent to the login guide and the web game does not
            // open.
            if (!AccountManager.getInstance().isLogin) {
                LoginGuideActivity.startThisActivity(context)
                return@setOnClickListener
            }

            Log.e("setH5ButtonInfo",floatUrl)

            GameWebViewActivity.startThisActivity(context, floatUrl, gameType, id)
        }
    }

    /**
     * The DownloadHelper singleton is fetched lazily on the first click that needs it.
     */
    private val downloadHelperLazy = lazy { DownloadHelper.getInstance() }
    private fun handleButtonClick() {
        // The fields are copied into locals at the start, so every branch of one click uses the
        // same values.
        val downloadUrl = mDownloadUrl
        val file = mFile
        val action = mAction
        val packName = mPackName
        val downloadStatus = downloadStatus
        // Launching needs both status 1 and a non-empty package name; with no launch intent for
        // the package, nothing happens.
        if (downloadStatus == 1 && packName.isNotEmpty()) {
            //启动应用
            setBuleStatus("打开")
            val packageInfo = context.getPackageManager().getLaunchIntentForPackage(packName)
            if (packageInfo != null) {
                context.startActivity(packageInfo)
            }
        } else if (downloadStatus == 46) {//下载完成
            PackageUtil.install(context, file.absolutePath)
            setBuleStatus("安装")
        } else if (downloadStatus == 0 || downloadStatus == 45) { //未下载 0，暂停 45
            if (!TextUtils.isEmpty(downloadUrl) && !TextUtils.isEmpty(action)) {
                downloadHelperLazy.value.addTask(downloadUrl, file, action).submit(context)
            }

            //点击下载
            if (TextUtils.equals(download_tv.text, "下载")) {
                ReportViewModel().clickReport(action, 2)
            }
        } else if (downloadStatus == 44 || downloadStatus == 43) { //下载中，暂停任务
            if (!TextUtils.isEmpty(downloadUrl) && !TextUtils.isEmpty(action)) {
                val downloadManager = downloadHelperLazy.value
                // Only the label changes to "继续" here; downloadStatus keeps its value.
                downloadManager.pauseTask(downloadUrl, file, action).submit(context)
                setDarkStatus("继续")
            }
        } else if (downloadStatus == 47) {//重新添加下载任务
            if (!TextUtils.isEmpty(downloadUrl) && !TextUtils.isEmpty(action)) {
                downloadHelperLazy.value.addTask(downloadUrl, file, action).submit(context)
            }
        }
    }

    companion object {
        /**
         * This gives static access to the internal Realm record, including from Java callers.
         */
        @JvmStatic
        fun getRealmModel(progress: DownLoadProgress): DownloadRealmModel? = progress.realmModel
    }
}
