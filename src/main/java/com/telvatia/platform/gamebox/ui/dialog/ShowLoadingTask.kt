/*
 * Runnable that dismisses a loading dialog still showing in the fragment's pendingCallback, then
 * stores and shows a new LoadingDialog with a loading message.
 */
package com.telvatia.platform.gamebox.ui.dialog

internal class ShowLoadingTask(private val dialog: GiftReceiveDialog) :
    Runnable {
    override fun run() {
        if (dialog.pendingCallback != null && dialog.pendingCallback!!.isDialogShowing()) {
            dialog.pendingCallback?.dismissDialog()
            dialog.pendingCallback = null
        }
        // Stays null when the fragment has no activity, so nothing is shown.
        dialog.pendingCallback = dialog.activity?.let { LoadingDialog(it) }

        dialog.pendingCallback?.showDialog("正在加载")
    }
}
