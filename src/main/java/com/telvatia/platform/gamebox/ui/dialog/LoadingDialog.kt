/*
 * Wraps a full-screen translucent Dialog showing an animation and tip text. Callers show it with a
 * message and dismiss it when the request ends.
 */
package com.telvatia.platform.gamebox.ui.dialog

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import app.ui.binding.LottieBaseBinding
import com.ttsdk.qchy.qcw.R

/**
 * The loading layer shown while a request runs, with a line of text under the animation.
 */
class LoadingDialog(context: Context) {
    private val dialog = Dialog(context, R.style.AppTheme_Dialog_FullScreen_Translucent)
    private val binding: LottieBaseBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_loading, null, false)

    init {
        dialog.setContentView(binding.root)
        // Not cancelable, so the back key and outside taps do not dismiss it.
        dialog.setCancelable(false)
    }

    fun showDialog(text: String) {
        binding.tipView.text = text
        dialog.show()
    }

    fun isDialogShowing(): Boolean = dialog.isShowing

    fun dismissDialog() {
        // Checks isShowing first, so repeated dismiss calls do nothing.
        if (dialog.isShowing) dialog.dismiss()
    }
}
