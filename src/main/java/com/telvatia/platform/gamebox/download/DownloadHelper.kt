/*
 * Queues requests in a shared list under this object's lock and ships them in one batch. Each add,
 * pause or remove returns the helper so the calls can chain. submit copies and clears the list
 * before starting the service, keeping the order in which the requests were made.
 */
package com.telvatia.platform.gamebox.download

import android.content.Context
import android.content.Intent
import com.telvatia.platform.gamebox.download.bean.DownloadInfo
import com.telvatia.platform.gamebox.download.bean.RequestInfo
import java.io.File

/**
 * 下载入口：addTask / pauseTask / removeTask 先记下请求，submit 再把它们一起交给 DownloadService。
 * 进度以 FileInfo 的形式发到 LiveDataBus 上以任务 id 命名的通道。
 */
class DownloadHelper private constructor() {

    private val requests = ArrayList<RequestInfo>()

    fun addTask(url: String, file: File, action: String): DownloadHelper {
        return request(DownloadConstant.REQUEST_ADD, url, file, action)
    }

    fun pauseTask(url: String, file: File, action: String): DownloadHelper {
        return request(DownloadConstant.REQUEST_PAUSE, url, file, action)
    }

    fun removeTask(url: String, file: File, action: String): DownloadHelper {
        return request(DownloadConstant.REQUEST_REMOVE, url, file, action)
    }

    @Synchronized
    private fun request(dictate: Int, url: String, file: File, action: String): DownloadHelper {
        requests.add(RequestInfo(dictate, DownloadInfo(url, file, action)))
        return this
    }

    fun submit(context: Context) {
        val pending: ArrayList<RequestInfo>
        synchronized(this) {
            // When nothing is queued, no intent is sent and the service is not started.
            if (requests.isEmpty()) return
            pending = ArrayList(requests)
            requests.clear()
        }
        val intent = Intent(context, DownloadService::class.java)
        intent.putExtra(DownloadConstant.EXTRA_INTENT_DOWNLOAD, pending)
        // Started outside the lock, so requests made meanwhile go into the next batch. For
        // example, addTask(a).pauseTask(b).submit(ctx) sends one intent carrying both, with the
        // add first.
        context.startService(intent)
    }

    companion object {
        @JvmField
        val instance = DownloadHelper()

        @JvmStatic
        fun getInstance(): DownloadHelper = instance
    }
}
