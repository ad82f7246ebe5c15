/*
 * Runs the download state per id. Requests from onStartCommand are handled on the main thread, and
 * a static map keyed by id holds the newest task for each id. Tasks run on a pool of MAX_RUNNING
 * threads and report back through onTaskFinished and the bus channel named by the id. The map and
 * the pool outlive any single service instance, and the started service is stopped whenever the
 * map is empty.
 */
package com.telvatia.platform.gamebox.download

import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import com.telvatia.platform.gamebox.bus.LiveDataBus
import com.telvatia.platform.gamebox.download.bean.RequestInfo
import com.telvatia.platform.gamebox.download.db.DbHolder
import com.telvatia.platform.gamebox.download.utils.LogUtils
import java.io.File
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * 接收 DownloadHelper 提交的请求（intent extra DownloadConstant.EXTRA_INTENT_DOWNLOAD），
 * 在线程池中下载；没有任务时停止自己。
 */
class DownloadService : Service() {

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val list = intent?.getSerializableExtra(DownloadConstant.EXTRA_INTENT_DOWNLOAD) as? List<*>
        list?.forEach { request ->
            if (request is RequestInfo) handleRequest(this, request)
        }
        service = this
        // A batch that starts no task, such as a pause, a remove or an add of a finished file,
        // stops the service at once.
        stopIfIdle()
        return START_NOT_STICKY
    }

    override fun onDestroy() {
        if (service === this) service = null
        super.onDestroy()
    }

    companion object {
        private const val MAX_RUNNING = 3

        private val tasks = ConcurrentHashMap<String, DownloadTask>()
        /**
         * At most three downloads run at once; later adds wait in the queue with status WAIT.
         */
        private val executor: ExecutorService by lazy { Executors.newFixedThreadPool(MAX_RUNNING) }
        private val mainHandler by lazy { Handler(Looper.getMainLooper()) }
        private var service: DownloadService? = null

        fun handleRequest(context: Context, request: RequestInfo) {
            LogUtils.i(request.toString())
            val info = request.downloadInfo
            when (request.dictate) {
                DownloadConstant.REQUEST_ADD -> add(context, info.url, info.file, info.uniqueId)
                DownloadConstant.REQUEST_PAUSE -> pause(context, info.uniqueId)
                DownloadConstant.REQUEST_REMOVE -> remove(context, info.file, info.uniqueId)
            }
        }

        private fun add(context: Context, url: String, file: File, id: String) {
            val running = tasks[id]
            // A live task for the id is reused, and the caller just gets its current state. A
            // paused task still in the map is cancelled, so a new task is made, and it waits for
            // the old one.
            if (running != null && !running.isCancelled()) {
                post(running.snapshot())
                return
            }
            val holder = DbHolder(context)
            val stored = holder.getFileInfo(id)
            val sameFile = stored != null && stored.downloadUrl == url && stored.filePath == file.absolutePath
            // For example, a record with the same url and path, status COMPLETE and size 5000,
            // with a 5000-byte file, is reported as is. The same record with a 3000-byte file
            // resumes from 3000.
            if (sameFile && stored!!.downloadStatus == DownloadStatus.COMPLETE
                && stored.size > 0 && file.exists() && file.length() == stored.size) {
                // 已下载完成的同一文件，直接报告完成
                post(stored)
                return
            }
            if (!sameFile && file.exists()) {
                // 地址或路径变了，旧文件不能续传
                file.delete()
            }
            val info = FileInfo()
            info.id = id
            info.downloadUrl = url
            info.filePath = file.absolutePath
            // The stored size is kept only for the same file; the task compares it with the file
            // length when the server answers 416.
            info.size = if (sameFile) stored!!.size else 0
            info.downloadLocation = if (file.exists()) file.length() else 0
            info.downloadStatus = DownloadStatus.WAIT
            holder.saveFileInfo(info)
            val task = DownloadTask(context.applicationContext ?: context, info, running)
            tasks[id] = task
            post(info)
            executor.execute(task)
        }

        private fun pause(context: Context, id: String) {
            val task = tasks[id]
            if (task != null) {
                task.cancel(DownloadStatus.PAUSE)
                return
            }
            val holder = DbHolder(context)
            val stored = holder.getFileInfo(id) ?: return
            // A record with no task is marked PAUSE unless it finished; an unknown id does
            // nothing.
            if (stored.downloadStatus == DownloadStatus.COMPLETE) return
            stored.downloadStatus = DownloadStatus.PAUSE
            holder.saveFileInfo(stored)
            post(stored)
        }

        private fun remove(context: Context, file: File, id: String) {
            // Once cancel(REMOVE) returns, the task saves and posts nothing more, so the record
            // deleted next is never written back.
            tasks.remove(id)?.cancel(DownloadStatus.REMOVE)
            DbHolder(context).deleteFileInfo(id)
            if (file.isFile) file.delete()
            // 通道上的最后一条消息会发给之后再观察这个 id 的按钮：发一条“失败、无文件”，
            // 让它们回到“下载”，而不是停在已删除文件的“安装”或进度上
            val info = FileInfo()
            info.id = id
            info.filePath = file.absolutePath
            info.downloadStatus = DownloadStatus.FAIL
            post(info)
        }

        /**
         * 任务线程结束时调用
         */
        internal fun onTaskFinished(task: DownloadTask) {
            tasks.remove(task.id, task)
            // Called on a worker thread, so the idle check is moved to the main thread, where the
            // service reference is read and written. remove(id, task) leaves a newer task for the
            // same id in place.
            mainHandler.post { stopIfIdle() }
        }

        private fun stopIfIdle() {
            if (tasks.isEmpty()) {
                service?.stopSelf()
                service = null
            }
        }

        /**
         * 发到以任务 id 命名的通道，每次发一个副本，观察者读到的值不会再被下载线程改动
         */
        internal fun post(info: FileInfo) {
            // postValue may be called from any thread, but only the latest value pending before
            // the main thread runs reaches observers, so quick progress updates can be merged.
            LiveDataBus.getInstance().with(info.id).postValue(copyOf(info))
        }

        internal fun copyOf(info: FileInfo): FileInfo {
            val copy = FileInfo()
            copy.id = info.id
            copy.downloadUrl = info.downloadUrl
            copy.filePath = info.filePath
            copy.size = info.size
            copy.downloadLocation = info.downloadLocation
            copy.downloadStatus = info.downloadStatus
            return copy
        }
    }
}
