/*
 * Dialog fragment that shows an update's details and starts its download and install. The
 * UpdateBean arrives through the arguments. The update button either installs apkPath or starts a
 * DownloadHelper task into the external cache download folder. The key "349" ties that task to the
 * progress view and to an UpdateDialogObserver registered on the LiveDataBus channel of the same
 * name. updateStatus and apkPath are internal, and no code in this file sets them.
 */
package com.telvatia.platform.gamebox.ui.dialog

import android.os.Bundle
import android.view.View
import app.ui.binding.UpdateDialogBaseBinding
import com.telvatia.common.base.BaseDialogFragment
import com.telvatia.platform.gamebox.bus.LiveDataBus
import com.telvatia.platform.gamebox.download.DownloadHelper
import com.telvatia.platform.gamebox.model.protocol.bean.UpdateBean
import com.telvatia.platform.gamebox.utils.PackageUtil
import com.umeng.umzid.R
import java.io.File

class UpdateDialog : BaseDialogFragment<UpdateDialogBaseBinding>() {

    private var updateBean: UpdateBean? = null
    //更新状态
    internal var updateStatus = 0
    private var apkFile: File? = null
    internal var apkPath: String? = null

    companion object {
        /**
         * The bean is stored as a Serializable under "UpdateDialog" and read back in
         * onViewCreated.
         */
        fun newInstance(updateBean: UpdateBean): UpdateDialog {
            val args = Bundle()
            args.putSerializable("UpdateDialog", updateBean)
            val fragment = UpdateDialog()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.setCancelable(false)// 是否响应返回键
        dialog?.setCanceledOnTouchOutside(false)// 是否响应触摸事件
        // Null when arguments are missing. Then the detail text is cleared and no download can
        // start.
        updateBean = arguments?.getSerializable("UpdateDialog") as UpdateBean?
        if(updateBean?.type == 1) {
            //该版本为强制更新
            dialog?.setOnKeyListener(BackKeyListener())
            // For type 1, the close button is hidden and BackKeyListener is put on the dialog.
            mBinding.closeImageView.visibility = View.GONE
        }
        mBinding.updateTipText.text = updateBean?.detail
        // The same key is used for the progress view, the bus channel and the download task, so
        // all three must change together.
        mBinding.updateProgress.setDownloadInfo("349")
        // Tied to viewLifecycleOwner, so updates stop when the view is destroyed.
        LiveDataBus.getInstance().with("349").observe(viewLifecycleOwner, UpdateDialogObserver(this))
        mBinding.closeImageView.setOnClickListener(object: View.OnClickListener {
            override fun onClick(v: View?) {
                dismiss()
            }
        })
        mBinding.updateText.setOnClickListener(object: View.OnClickListener {
            override fun onClick(v: View?) {
                if (updateStatus == 46) {
                    context?.let { context ->
                        apkPath?.let { PackageUtil.install(context, it) }
                    }
                } else if (updateStatus != 44) {
                    // The name uses app_name from the R imported here, not the one whose layout
                    // this dialog inflates.
                    apkFile = File(getDownloadDir(), getString(R.string.app_name) + ".apk")
                    if (apkFile != null) {
                        context?.let {
                            // With no URL, nothing is submitted, but the views below still switch
                            // to progress.
                            updateBean?.url?.let { it1 ->
                                DownloadHelper
                                    .getInstance()
                                    .addTask(it1, apkFile!!, "349")
                                    .submit(it)
                            }
                        }
                    }

                    mBinding.updateTipText.visibility = View.GONE
                    mBinding.updateProgress.visibility = View.VISIBLE
                }
            }
        })
    }

    private fun getDownloadDir(): File {
        // Throws when the fragment is detached. If externalCacheDir is null, java.io.File treats
        // the path as the relative "download".
        val dir = File(context!!.externalCacheDir, "download")
        if (!dir.exists()) {
            dir.mkdirs()
        }
        return dir
    }

    override fun layoutId(): Int = com.ttsdk.qchy.qcw.R.layout.dialog_update
}
