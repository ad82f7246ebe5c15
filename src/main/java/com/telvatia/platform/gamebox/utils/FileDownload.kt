/*
 * Downloads an image for sharing into an app folder and returns the local path. A file saved by an
 * earlier call is reused, and any failure gives an empty string.
 */
package com.telvatia.platform.gamebox.utils

import android.content.Context
import android.os.Environment
import android.util.Log
import java.io.File
import java.io.FileOutputStream
import java.net.HttpURLConnection
import java.net.URL

/**
 * 分享前把网络图片下载到本地（同步执行，须在非主线程调用，如 JavascriptInterface 的回调线程）
 */
object FileDownload {

    private const val TAG = "FileDownload"

    /**
     * 下载 url 指向的文件到应用的图片目录，返回本地路径；已下载过的直接返回，失败返回空串
     */
    fun downloadFile(context: Context, url: String): String {
        // Falls back to a share folder in the cache when no external files folder is available.
        val dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES) ?: File(context.cacheDir, "share")
        if (!dir.exists()) {
            dir.mkdirs()
        }
        // The file keeps the link's extension only if it has 1 to 4 characters, otherwise jpg. For
        // example, .../a.png?x=1 keeps png and .../image gets jpg. The name is built from the
        // URL's hash, so the same link always maps to the same file.
        val name = UrlParse.getUrlHostAndPath(url).substringAfterLast('/')
        val ext = name.substringAfterLast('.', "").let { if (it.isEmpty() || it.length > 4) "jpg" else it }
        val file = File(dir, "share" + url.hashCode() + "." + ext)
        // A non-empty file counts as already downloaded.
        if (file.exists() && file.length() > 0) {
            return file.path
        }
        var connection: HttpURLConnection? = null
        return try {
            connection = URL(url).openConnection() as HttpURLConnection
            connection.connectTimeout = 5 * 1000
            connection.readTimeout = 8 * 1000
            connection.connect()
            if (connection.responseCode != HttpURLConnection.HTTP_OK) {
                Log.e(TAG, "download failed: " + connection.responseCode + " " + url)
                return ""
            }
            // Writes to a .tmp file and renames it afterwards, so a cut-off download never leaves
            // a partial file under the final name, which the check above would then reuse.
            val temp = File(dir, file.name + ".tmp")
            connection.inputStream.use { input ->
                FileOutputStream(temp).use { output -> input.copyTo(output) }
            }
            if (!temp.renameTo(file)) {
                temp.delete()
                return ""
            }
            file.path
        } catch (e: Exception) {
            Log.e(TAG, "download failed: " + e.message)
            ""
        } finally {
            // Runs on every path, including the early empty returns inside the try.
            connection?.disconnect()
        }
    }
}
