/*
 * Runs one download on a pool thread. run waits for the previous task of the same id, calls
 * download, and on cancellation hands over to onCancelled. Every state change goes through the
 * synchronized update, which saves the record and posts a copy. cancel and snapshot take the same
 * lock, and the volatile cancelStatus and call let another thread stop both the read loop and the
 * HTTP request.
 */
package com.telvatia.platform.gamebox.download

import android.content.Context
import com.telvatia.platform.gamebox.download.db.DbHolder
import com.telvatia.platform.gamebox.download.utils.LogUtils
import okhttp3.Call
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/**
 * 下载一个文件。已有部分文件时用 Range 续传；服务器不支持 Range 时从头下载。
 * 状态依次为 PREPARE、LOADING，结束于 COMPLETE / FAIL / PAUSE；被删除的任务不再发消息。
 */
internal class DownloadTask(
    context: Context,
    private val info: FileInfo,
    private var previous: DownloadTask?
) : Runnable {

    private val holder = DbHolder(context)
    val id: String = info.id!!

    /**
     * 0 未取消，否则为 DownloadStatus.PAUSE 或 DownloadStatus.REMOVE
     */
    @Volatile
    private var cancelStatus = 0

    @Volatile
    private var call: Call? = null

    /**
     * Released when run ends, however it ends; the next task for the same id waits on it.
     */
    private val done = CountDownLatch(1)

    fun isCancelled() = cancelStatus != 0

    /**
     * 与 update 同步：返回后这个任务不会再写记录或发消息（删除时）
     */
    @Synchronized
    fun cancel(status: Int) {
        cancelStatus = status
        call?.cancel()
    }

    @Synchronized
    fun snapshot(): FileInfo = DownloadService.copyOf(info)

    override fun run() {
        try {
            // 同一 id 的上一个任务（已暂停）可能还在写文件，等它结束再续传
            previous?.let { it.done.await(PREVIOUS_WAIT, TimeUnit.SECONDS) }
            previous = null
            if (!isCancelled()) download()
            if (isCancelled()) onCancelled()
        } finally {
            done.countDown()
            DownloadService.onTaskFinished(this)
        }
    }

    private fun download() {
        val file = File(info.filePath!!)
        file.parentFile?.let { if (!it.exists()) it.mkdirs() }
        var start = if (file.exists()) file.length() else 0L
        update(DownloadStatus.PREPARE, start)
        try {
            val builder = Request.Builder().url(info.downloadUrl!!)
            if (start > 0) builder.header("Range", "bytes=$start-")
            val newCall = client.newCall(builder.build())
            call = newCall
            // A cancel that ran before call was set found nothing to cancel and is caught here; a
            // later cancel stops newCall itself.
            if (isCancelled()) return
            newCall.execute().use { response ->
                if (response.code == 416 && start > 0) {
                    // A 416 means the range starts past the end. With a stored size of 1000 and a
                    // 1000-byte file, the download is already done.
                    if (start == info.size) {
                        // 文件已完整
                        update(DownloadStatus.COMPLETE, start)
                        return
                    }
                    // 本地文件与服务器不符，删掉后下次从头下载
                    file.delete()
                }
                // Non-2xx answers fail here, including a 416 whose file was just deleted; that
                // attempt ends as FAIL with location 0.
                if (!response.isSuccessful) throw IOException("HTTP " + response.code)
                val body = response.body ?: throw IOException("empty body")
                // A 200 answer to a range request sends the whole file again, so writing starts
                // over and truncates the old bytes.
                val append = start > 0 && response.code == 206
                if (!append) start = 0
                val length = body.contentLength()
                synchronized(this) {
                    // For example, start 4000 and a 206 with 6000 bytes give size 10000. An
                    // unknown length (-1) gives 0, which skips the completeness check below.
                    info.size = if (length >= 0) start + length else 0
                }
                var location = start
                var lastPost = 0L
                update(DownloadStatus.LOADING, location)
                FileOutputStream(file, append).use { out ->
                    val input = body.byteStream()
                    val buffer = ByteArray(BUFFER_SIZE)
                    while (!isCancelled()) {
                        val read = input.read(buffer)
                        if (read == -1) break
                        out.write(buffer, 0, read)
                        location += read
                        val now = System.nanoTime() / 1_000_000
                        // Progress is saved and posted at most once per 300 ms while reading.
                        if (now - lastPost >= POST_INTERVAL) {
                            lastPost = now
                            update(DownloadStatus.LOADING, location)
                        }
                    }
                    out.flush()
                }
                // The read loop ended early; onCancelled, called from run, then writes the PAUSE
                // or deletes the file.
                if (isCancelled()) {
                    synchronized(this) { info.downloadLocation = location }
                    return
                }
                if (info.size > 0 && location < info.size) throw IOException("incomplete: $location/${info.size}")
                synchronized(this) { info.size = location }
                update(DownloadStatus.COMPLETE, location)
            }
        } catch (e: IOException) {
            // cancel makes the blocked call or read throw, and that is not treated as a failure.
            if (isCancelled()) return
            LogUtils.e("download $id failed: $e")
            update(DownloadStatus.FAIL, if (file.exists()) file.length() else 0)
        } catch (e: IllegalArgumentException) {
            // 无效的下载地址
            LogUtils.e("download $id failed: $e")
            update(DownloadStatus.FAIL, if (file.exists()) file.length() else 0)
        }
    }

    private fun onCancelled() {
        if (cancelStatus == DownloadStatus.REMOVE) {
            // 记录已由 DownloadService 删除，这里清掉下到一半的文件
            File(info.filePath!!).delete()
            return
        }
        val file = File(info.filePath!!)
        // Reports PAUSE with the length on disk, so a later add resumes from there.
        update(DownloadStatus.PAUSE, if (file.exists()) file.length() else 0)
    }

    @Synchronized
    private fun update(status: Int, location: Long) {
        info.downloadStatus = status
        info.downloadLocation = location
        // Status and location are still set in memory, but a removed task saves and posts nothing,
        // so the deleted record stays deleted.
        if (cancelStatus == DownloadStatus.REMOVE) return
        holder.saveFileInfo(info)
        DownloadService.post(info)
    }

    companion object {
        private const val BUFFER_SIZE = 8 * 1024
        private const val POST_INTERVAL = 300L
        private const val PREVIOUS_WAIT = 10L

        private val client: OkHttpClient by lazy {
            OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .build()
        }
    }
}
