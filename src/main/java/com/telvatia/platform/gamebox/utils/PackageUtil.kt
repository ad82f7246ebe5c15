/*
 * Gathers device and package helpers. It hands APK files to the system installer, and copies an
 * APK bundled in assets to the external cache before installing it. It also opens the uninstall
 * prompt, reads a process name from /proc, and asks for camera or storage permissions.
 * installLocalApk drives the chain: asset stream, then writeStreamToFile, then install. Install
 * and uninstall only start system activities and report nothing about whether the user finished.
 */
package com.telvatia.platform.gamebox.utils

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.text.TextUtils

import androidx.core.app.ActivityCompat
import androidx.core.content.FileProvider

import com.telvatia.common.utils.Utils

import java.io.BufferedReader
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.FileReader
import java.io.IOException
import java.io.InputStream

object PackageUtil {

    //请求码
    private const val REQUEST_EXTERNAL_STORAGE = 1
    //要申请的权限
    private val PERMISSIONS_STORAGE = arrayOf(
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )
    //要申请的权限
    private val PERMISSIONS_CAMERA = arrayOf(Manifest.permission.CAMERA)

    /**
     * 将本地APK文件安装成应用
     */
    fun install(context: Context, filePath: String): Boolean {
        val intent = Intent(Intent.ACTION_VIEW)
        val file = File(filePath)
        // A missing path, a directory or an empty file returns false before any activity is
        // started.
        if (!file.exists() || !file.isFile || file.length() <= 0) {
            return false
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){ //版本在7.0以上是不能直接通过uri访问的
            intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_ACTIVITY_NEW_TASK
            // 参数二:fileProvider 清单文件中配置的authorities
            val uri = FileProvider.getUriForFile(context, "com.telvatia.platform.gamebox.fileProvider", file)
            intent.setDataAndType(uri, "application/vnd.android.package-archive")
        }else{
            intent.setDataAndType(
                Uri.parse("file://$filePath"),
                "application/vnd.android.package-archive"
            )
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
        return true
    }

    /**
     * 安装内置在assets下面的安装包
     */
    fun installLocalApk(context: Context) {
        val fileName = Utils.getApkName(context)
        if (fileName != null) {
            val am = context.assets
            try {
                val inputStream = am.open(fileName)
                // The copy goes into a download folder under the external cache directory; mkdir
                // creates only that last level.
                val dir = File(context.externalCacheDir, "download")
                if (!dir.exists()) {
                    dir.mkdir()
                }
                val fileAbsolutePath = dir.absolutePath + File.separator + fileName
                val file = File(fileAbsolutePath)
                // If the file already exists, createNewFile leaves it, and the FileOutputStream in
                // writeStreamToFile truncates it, so an earlier copy is overwritten.
                file.createNewFile()
                writeStreamToFile(inputStream, file)
                install(context, fileAbsolutePath)
            } catch (e: IOException) {
                e.printStackTrace()
            }

        }
    }

    /**
     * An open error is printed only; copy errors are printed and rethrown as IOException. The input stream is closed in every case.
     */
    private fun writeStreamToFile(stream: InputStream, file: File) {
        try {
            var fos: FileOutputStream? = null
            try {
                fos = FileOutputStream(file)
            } catch (e: FileNotFoundException) {
                e.printStackTrace()
            }

            try {
                try {
                    val buffer = ByteArray(1024)
                    var len: Int
                    // Copies in 1024-byte chunks until read returns -1 at the end of the stream.
                    while (stream.read(buffer).also { len = it } != -1) {
                        fos?.write(buffer, 0, len)
                    }
                    fos?.flush()
                } finally {
                    fos?.close()
                }
            } catch (e: Exception) {
                e.printStackTrace()
                throw IOException(e)
            }
        } finally {
            try {
                stream.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }

    }

    fun uninstall(context: Context) {
        // Always targets the package fixed in this URI, not one passed in.
        val uri = Uri.parse("package:com.xsteach.appedu")
        val it = Intent(Intent.ACTION_DELETE, uri)
        context.startActivity(it)
    }

    /**
     * 卸载应用程序
     */
    fun uninstallNormal(context: Context, packageName: String?): Boolean {
        if (packageName == null || packageName.isEmpty()) {
            return false
        }
        val intent = Intent(
            Intent.ACTION_DELETE,
            Uri.parse(StringBuilder(32).append("package:").append(packageName).toString())
        )
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
        return true
    }

    /**
     * 渠道号
     */
    fun getChannelId():String{
        return ""
    }

    /**
     * 获取手机硬件和软件信息
     */
    fun getHandSetInfo(): String {
        val handSetInfo = ("手机型号:" + Build.MODEL +
            ",SDK版本:" + Build.VERSION.SDK +
            ",系统版本:" + Build.VERSION.RELEASE+
            ",软件版本:" + "1.3.2")
        return handSetInfo
    }

    /**
     * 获取进程信息
     * @param pid 进程Id
     */
    fun getProcessName(pid: Int): String? {
        var processName: String? = null
        var reader: BufferedReader? = null
        try {
            // cmdline holds the process arguments separated and ended by NUL bytes, so readLine
            // returns them as one string; trimming every char <= ' ' strips the trailing NULs
            // along with whitespace.
            reader = BufferedReader(FileReader("/proc/$pid/cmdline"))
            processName = reader.readLine()
            if (!TextUtils.isEmpty(processName)) {
                processName = processName!!.trim { it <= ' ' }
            }
        } catch (throwable: Throwable) {
            // Any failure, such as a pid with no /proc entry, is printed and leaves the result
            // null.
            throwable.printStackTrace()
        } finally {
            try {
                reader?.close()
            } catch (exception: IOException) {
                exception.printStackTrace()
            }

        }
        return processName
    }

    /**
     * 检测是否有 使用相机权限。
     */
    fun verifyCameraPermissions(activity: Activity) {
        val permission = ActivityCompat.checkSelfPermission(
            activity,
            Manifest.permission.CAMERA
        )
        // Only a missing camera grant triggers the request. The result comes back to the
        // activity's onRequestPermissionsResult with request code 1, the same code
        // verifyStoragePermissions uses.
        if (permission != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(
                activity,
                PERMISSIONS_CAMERA,
                REQUEST_EXTERNAL_STORAGE
            )
        }
    }

    /**
     * 检测是否有 存储权限。
     */
    fun verifyStoragePermissions(activity: Activity) {
        val permission = ActivityCompat.checkSelfPermission(
            activity,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
        // Only WRITE_EXTERNAL_STORAGE is checked, but when it is missing both the read and the
        // write permissions are requested.
        if (permission != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(
                activity,
                PERMISSIONS_STORAGE,
                REQUEST_EXTERNAL_STORAGE
            )
        }
    }
}
