/*
 * Bottom-anchored dialog offering save, share and cancel for one image given as an http(s) URL or
 * a Base64 data URI. saveCardImage downloads or decodes that content and writes it as a JPEG into
 * the public DCIM/Camera folder, reusing an existing file with the same content hash. Save and
 * share each start a background thread with this dialog and dismiss it at once. Off-thread code
 * reaches private members through the static companion accessors and reports failures as toasts
 * posted to the handler.
 */
package com.telvatia.platform.gamebox.ui.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.Handler
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.core.content.FileProvider
import com.telvatia.platform.gamebox.utils.ToastUtils
import com.ttsdk.qchy.qcw.R
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

class SystemShareDialog(private val mContext: Context, private val mContent: String) : View.OnClickListener {

    /**
     * Built on first use, which is the init call to initDialog, so it exists for the object's
     * whole life.
     */
    private val dialog: Dialog by lazy {
        Dialog(mContext, R.style.transparentFrameWindowStyle)
    }

    /**
     * Bound to the looper of the thread that builds this object, so toasts posted from worker
     * threads run there.
     */
    private val handler = Handler()
    var imagePath: String? = null
    /**
     * Ends with a separator, so file names are simply appended to it.
     */
    private  val saveDir = Environment.getExternalStorageDirectory().toString() +
            File.separator + Environment.DIRECTORY_DCIM + File.separator + "Camera" +
            File.separator
    init {
        initDialog(mContext)
    }

    /**
     * JvmStatic accessors give code outside the class access to the private save routine, handler
     * and context.
     */
    companion object {
        @JvmStatic
        @Throws(IOException::class)
        fun saveCardImageOf(dialog: SystemShareDialog): String? = dialog.saveCardImage()

        @JvmStatic
        fun getHandlerOf(dialog: SystemShareDialog): Handler = dialog.handler

        @JvmStatic
        fun getContextOf(dialog: SystemShareDialog): Context = dialog.mContext
    }

    /**
     * Does blocking network and file I/O, so it must run off the main thread. Returns the saved
     * path, or null after posting a toast. Connection errors escape as IOException.
     */
    private fun saveCardImage(): String? {
        if (mContent == null) {
            handler.post { ToastUtils.showShort("图片内容为空，保存失败") }
            return null
        }
        // The name comes from the content's hash, e.g. a hash of -42 gives "card-42.jpeg", so the
        // same content maps to the same file.
        val fileName = "card" + mContent.hashCode() + ".jpeg"
        val file = File(saveDir + fileName)
        // An existing file is returned as-is, without downloading or decoding again.
        if (file.exists()) {
            return file.path
        }
        val bitmap: Bitmap?
        if (mContent.contains("http://") || mContent.contains("https://")) {
            val url = URL(mContent)
            val urlC = url.openConnection() as HttpURLConnection
            // A 5 s connect and 8 s read limit; a timeout surfaces as an IOException to the
            // caller.
            urlC.connectTimeout = 5 * 1000
            urlC.readTimeout = 8 * 1000
            urlC.connect()
            val options = BitmapFactory.Options()
            // 2 bytes per pixel with no alpha, which the JPEG output could not keep anyway.
            options.inPreferredConfig = Bitmap.Config.RGB_565
            options.inTargetDensity =
                mContext.resources.displayMetrics.densityDpi
            options.inScreenDensity =
                mContext.resources.displayMetrics.densityDpi
            // Source density 160 against the device dpi scales the decode. On a 480 dpi screen a
            // 100 px wide image decodes to 300 px.
            options.inDensity = 160
            // The stream is closed by use and the connection is dropped in finally, even when
            // decoding throws.
            bitmap = try {
                urlC.inputStream.use { BitmapFactory.decodeStream(it, null, options) }
            } finally {
                urlC.disconnect()
            }
        } else {
            // Base64 data URI: the payload follows the first comma
            val subString = mContent.substring(mContent.indexOf(",") + 1)
            // Malformed Base64 throws IllegalArgumentException, which is not caught here.
            val bytes = Base64.decode(subString.toByteArray(), Base64.DEFAULT)
            for ((i, b) in bytes.withIndex()) {
                if (b < 0) {
                    bytes[i] = (b + 256).toByte()
                }
            }
            bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
        }
        // BitmapFactory returns null when the data is not a recognizable image.
        if (bitmap == null) {
            handler.post { ToastUtils.showShort("图片生成失败") }
            return null
        }
        // A write failure is reported by toast and yields null instead of throwing.
        return try {
            saveBitmap(bitmap!!, fileName)
        } catch (e: Exception) {
            e.printStackTrace()
            handler.post { ToastUtils.showShort("图片保存失败") }
            null
        }
    }

    /**
     * The started threads keep running after the dialog is dismissed.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_save -> {
                Thread(MediaScanTask(this)).start()
                dismiss()
            }
            R.id.cancel -> dismiss()
            R.id.btn_share -> {
                Thread(SaveShareImageTask(this)).start()
                dismiss()
            }
        }
    }

    /**
     * The layout is inflated without a parent, so the window attributes set below control its size
     * and position.
     */
    private fun initDialog(context: Context) {
        dialog.setCancelable(false)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val inflater = LayoutInflater.from(context)
        val inflate = inflater.inflate(R.layout.layout_sys_share_select, null)
        dialog.setContentView(inflate, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        val window = dialog.window
        window?.setWindowAnimations(R.style.bottom_in_top_out)
        val lp = window?.attributes
        if (lp != null) {
            lp.x = 0
        }
        if (lp != null) {
            // Throws ClassCastException when the context is not an Activity. A y offset equal to
            // the screen height pushes the window to the bottom edge.
            lp.y = (context as Activity).windowManager.defaultDisplay.height
        }
        if (lp != null) {
            lp.width = WindowManager.LayoutParams.MATCH_PARENT
        }
        if (lp != null) {
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT
        }
        // Applies the changed attributes to the already created window.
        dialog.onWindowAttributesChanged(lp)
        dialog.setCanceledOnTouchOutside(true)
        dialog.findViewById<View>(R.id.btn_save)?.setOnClickListener(this)
        dialog.findViewById<View>(R.id.cancel)?.setOnClickListener(this)
        dialog.findViewById<View>(R.id.btn_share)?.setOnClickListener(this)
        dialog.findViewById<View>(R.id.cancel)?.setOnClickListener(this)
    }

    fun show() {
        dialog.show()
    }

    fun dismiss() {
        dialog.dismiss()
    }

    /**
     * mkdir creates only the last folder, so if DCIM itself is missing, opening the stream throws.
     * JPEG quality is 80. The flag deletes a partly written file when compress or flush throws.
     */
    fun saveBitmap(bm: Bitmap, fileName: String): String {
        val file = File(saveDir)
        if (!file.exists()) {
            file.mkdir()
        }
        val fileFile = File(saveDir + fileName)
        val fileOutputStream = FileOutputStream(fileFile)
        val bos = BufferedOutputStream(fileOutputStream)
        var written = false
        try {
            bm.compress(Bitmap.CompressFormat.JPEG, 80, bos)
            bos.flush()
            written = true
        } finally {
            bos.close()
            if (!written) {
                fileFile.delete()
            }
        }
        return fileFile.path
    }

    /**
     * A null or missing path returns silently. API 24 and up share a content URI from a
     * FileProvider whose authority is the package name, with read permission granted. Older
     * versions share a file URI.
     */
    fun shareImage(context: Context, path: String?) {
        val file = File(path ?: "")
        if (!file.exists()) {
            return
        }
        val shareIntent = Intent()
        shareIntent.action = Intent.ACTION_SEND
        //设置分享内容的类型
        try {
            if (Build.VERSION.SDK_INT >= 24) {
                shareIntent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(context, context.packageName, file))
                shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            } else {
                shareIntent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file))
            }
            shareIntent.type = "image/*"
            //创建分享的Dialog
            val chooserIntent = Intent.createChooser(shareIntent, "分享图片")
            // The chooser starts only if some activity can handle the plain send intent. Any
            // failure is only printed.
            if (shareIntent.resolveActivity(context.packageManager) != null) {
                context.startActivity(chooserIntent)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
