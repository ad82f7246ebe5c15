/*
 * Runnable that, only while the owner's dialog is still showing, hides the copy-success layout and
 * removes the content container's background.
 */
package com.telvatia.platform.gamebox.ui.dialog

import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import app.databinding.ViewIds

internal class HideCopySuccessTask(private val owner: GiftCopyListener) :
    Runnable {
    override fun run() {
        val dialog = owner.dialog.dialog
        // The showing check keeps requireView from throwing once the fragment's view is gone.
        if (dialog != null && dialog.isShowing) {
            val copySuccessLy = owner.dialog.requireView().findViewById<LinearLayout>(ViewIds.copy_success_ly)!!
            copySuccessLy.visibility = View.GONE
            val contentRy = owner.dialog.requireView().findViewById<RelativeLayout>(ViewIds.content_ry)!!
            contentRy.background = null
        }
    }
}
