/*
 * Asks the user to install a game package, with refuse and confirm controls and no cancel by back
 * press or outside tap. The PackTipBean passed to create is stored in the arguments and read back
 * into packTip when the view is created.
 */
package com.telvatia.platform.gamebox.ui.dialog

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import app.databinding.ViewIds
import app.ui.binding.ImageTextBinding
import com.telvatia.common.base.BaseDialogFragment
import com.telvatia.platform.gamebox.model.protocol.bean.PackTipBean
import com.telvatia.platform.gamebox.utils.PackageUtil
import com.ttsdk.qchy.qcw.R

class InstallGameDialog : BaseDialogFragment<ImageTextBinding>() {
    private var packTip: PackTipBean? = null

    companion object Factory {
        fun create(PackTipBean: PackTipBean): InstallGameDialog {
            val args = Bundle()
            args.putSerializable("InstallGameDialog", PackTipBean)
            val fragment = InstallGameDialog()
            fragment.arguments = args
            return fragment
        }
    }

    override fun layoutId(): Int {
        return R.layout.dialog_game_install
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        packTip = arguments?.getSerializable("InstallGameDialog") as PackTipBean?
        view.findViewById<ImageView>(ViewIds.refuse_tv)?.setOnClickListener { dismiss() }
        // Confirm starts PackageUtil.installLocalApk with the current context and leaves the
        // dialog open, while only refuse dismisses it; both lookups are null-safe, so a layout
        // without either id leaves that action unbound.
        view.findViewById<ImageView>(ViewIds.confirm_tv)?.setOnClickListener {
            context?.let { it1 -> PackageUtil.installLocalApk(it1) }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
