/*
 * Dialog fragment showing the dialog_tip layout through BaseDialogFragment's binding. The back
 * key, a touch outside and the close image all dismiss it.
 */
package com.telvatia.platform.gamebox.ui.dialog

import android.os.Bundle
import android.view.View
import app.ui.binding.TipDialogBaseBinding
import com.telvatia.common.base.BaseDialogFragment
import com.ttsdk.qchy.qcw.R

class TipDialog : BaseDialogFragment<TipDialogBaseBinding>() {

    companion object {
        /**
         * Passes an empty arguments bundle, since the dialog takes no options.
         */
        fun newInstance(): TipDialog {
            val args = Bundle()
            val fragment = TipDialog()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Safe calls leave these settings unapplied when the fragment has no dialog.
        dialog?.setCancelable(true)
        dialog?.setCanceledOnTouchOutside(true)
        mBinding.closeImageView.setOnClickListener(object: View.OnClickListener {
            override fun onClick(v: View?) {
                dismiss()
            }
        })
    }

    override fun layoutId(): Int = R.layout.dialog_tip
}
