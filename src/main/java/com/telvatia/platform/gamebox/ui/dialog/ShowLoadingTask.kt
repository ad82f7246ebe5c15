package com.telvatia.platform.gamebox.ui.dialog

internal class ShowLoadingTask(private val dialog: GiftReceiveDialog) :
    Runnable {
    override fun run() {
        if (dialog.pendingCallback != null && dialog.pendingCallback!!.isShowing) {
            dialog.pendingCallback?.dismiss()
            dialog.pendingCallback = null
        }
        dialog.pendingCallback = dialog.activity?.let { LoadingDialog(it) }

        dialog.pendingCallback?.setMessage("正在加载")
    }
}
