/*
 * Downloads an APK into the app's external cache "download" folder and keeps a Realm record of it
 * keyed by the given id. downloadFile stores the request in fields, deletes a stale record whose
 * file is gone, then watches the LiveDataBus channel named by the id. Each matching FileInfo event
 * reloads the record and inserts it or rewrites its url, name, package and icon. Last, the task is
 * handed to DownloadHelper.
 */
package com.telvatia.platform.gamebox.helper

import android.content.Context
import android.content.IntentFilter
import android.os.Handler
import android.text.TextUtils
import androidx.lifecycle.Observer
import com.telvatia.common.base.BaseActivity
import com.telvatia.platform.gamebox.bus.LiveDataBus
import com.telvatia.platform.gamebox.download.DownloadHelper
import com.telvatia.platform.gamebox.download.FileInfo
import com.telvatia.platform.gamebox.model.RealmModel.DownloadRealmModel
import java.io.File

class JsDownload {

    private val mDownloadHelper by lazy {
        DownloadHelper.getInstance()
    }
    val mHandler = Handler()

    /**
     * Realm row for the current id, reloaded on every matching event; null when no row exists.
     */
    private var mDownloadRealmModel: DownloadRealmModel? = null
    /**
     * The lateinit fields below are set only by downloadFile, so reading them before a call
     * throws.
     */
    lateinit var mAction: String
    lateinit var mFile: File
    lateinit var mDownloadUrl: String
    lateinit var mFileName: String
    lateinit var mPackName: String
    lateinit var mIcon: String

    fun downloadFile(
        context: Context,
        fileName: String,
        url: String,
        id: String,
        icon: String,
        packName: String?
    ) {
        mFileName = fileName
        mDownloadUrl = url
        mPackName = packName ?: ""
        mAction = id
        mIcon = icon
        val dir = File(context.externalCacheDir, "download")
        if (!dir.exists()) {
            dir.mkdirs()
        }
        val file = File(dir, fileName + ".apk")
        // Keeps the file inside dir: a name such as "../x" resolves outside it and the method
        // returns before any record, observer or download is set up, leaving mFile unset.
        if (!file.canonicalPath.startsWith(dir.canonicalPath + File.separator)) {
            return
        }
        mFile = file
        var realmQuery =
            RealmHelper.getInstance().where(DownloadRealmModel::class.java)
        realmQuery.equalTo("id", mAction)

        // findFirst gives null when no row has this id.
        mDownloadRealmModel = realmQuery.findFirst()

        //判断存在且文件已被手动删除
        if (mDownloadRealmModel != null && !mFile.exists()) {
            // Removes the stale row so the next event creates a fresh one.
            RealmHelper.getInstance().executeTransaction {
                mDownloadRealmModel?.deleteFromRealm()
            }
        }

        IntentFilter().addAction(id)
        // The observer is tied to the activity's lifecycle; a context that is not a BaseActivity
        // makes this cast throw.
        LiveDataBus.getInstance().with(mAction).observe(context as BaseActivity<*, *>, Observer<FileInfo> {
            if (TextUtils.equals(mAction, it.id)) {
                realmQuery =
                    RealmHelper.getInstance().where(DownloadRealmModel::class.java)
                realmQuery.equalTo("id", mAction)
                mDownloadRealmModel = realmQuery.findFirst()

                val oldDownloadUrl = mDownloadRealmModel?.downloadUrl
                val oldName = mDownloadRealmModel?.name
                val oldPackName = mDownloadRealmModel?.packName
                val oldIcon = mDownloadRealmModel?.icon

                if (mDownloadRealmModel != null) {
                    //判断下载地址是否一致、内存数据和本地文件是否一致
                    if (!(TextUtils.equals(mDownloadUrl, oldDownloadUrl) &&
                                TextUtils.equals(mFile.name, oldName) &&
                                        TextUtils.equals(mPackName, oldPackName) &&
                                            TextUtils.equals(mIcon, oldIcon))) {
                        // Writes only when at least one stored field differs from the current
                        // request.
                        RealmHelper.getInstance().executeTransaction { r ->
                            mDownloadRealmModel?.downloadUrl = mDownloadUrl
                            mDownloadRealmModel?.name = fileName
                            mDownloadRealmModel?.packName = mPackName
                            mDownloadRealmModel?.icon = mIcon
                            r.copyToRealmOrUpdate(mDownloadRealmModel)
                        }

                    }
                } else {
                    // With an empty id no row is created.
                    if (!TextUtils.isEmpty(mAction)) {
                        mDownloadRealmModel = DownloadRealmModel()
                        mDownloadRealmModel?.id = mAction
                        mDownloadRealmModel?.downloadUrl = mDownloadUrl
                        mDownloadRealmModel?.name = fileName
                        mDownloadRealmModel?.packName = mPackName
                        mDownloadRealmModel?.icon = mIcon
                        RealmHelper.getInstance().executeTransaction { r ->
                            r.copyToRealmOrUpdate(mDownloadRealmModel)
                        }
                    }
                }
            }
        })

        // The observer is already registered when the task is submitted.
        mDownloadHelper.addTask(url, mFile, id).submit(context)
    }


}
