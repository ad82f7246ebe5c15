/*
 * Shows a full-screen, transparent dialog that lists strings as stacked full-width buttons and
 * reports the tapped one to a callback. The factory packs the list and a Serializable callback
 * into the arguments bundle. onCreate unpacks them into items and callback, and onViewCreated
 * builds one button per item into layoutRoot. Tapping a button or the empty area around the
 * buttons dismisses the dialog, and only a button tap also calls onItemClick with that button's
 * text.
 */
package com.telvatia.platform.gamebox.ui.dialog

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.LinearLayout
import app.ui.binding.ContainerBinding
import com.telvatia.common.base.BaseDialogFragment
import com.ttsdk.qchy.qcw.R
import java.io.Serializable

class BottomListDialog :
    BaseDialogFragment<ContainerBinding>() {
    /**
     * Extends Serializable so an implementation can be stored in the arguments Bundle and restored
     * along with the fragment.
     */
    interface Callback : Serializable {
        fun onItemClick(text: String)
    }

    private val items: MutableList<String> = mutableListOf()
    private var callback: Callback? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Items are appended from the arguments given at creation; a missing list leaves items
        // empty, and then no buttons are built.
        arguments?.getStringArrayList("list")?.let { items.addAll(it) }
        callback = arguments?.getSerializable("callback") as Callback
    }

    override fun layoutId(): Int {
        return R.layout.dialog_bottom_list
    }

    override fun onStart() {
        super.onStart()
        // Stretching the window to match the parent with a transparent background makes the root
        // view cover the screen, so its click listener catches taps outside the buttons.
        dialog?.let {
            dialog?.window?.setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT
            )
            dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.setOnClickListener {
            dismissAllowingStateLoss()
        }
        // Clears whatever the layout inflated into layoutRoot before one button per item is added.
        mBinding.layoutRoot.removeAllViews()
        val context = mBinding.layoutRoot.context
        val paddingV = context.resources.getDimension(R.dimen.dp_10).toInt()
        val mV = context.resources.getDimension(R.dimen.dp_5).toInt()
        for (b in items) {
            val button = Button(context)
            button.text = b
            button.textSize = 16f
            button.setPadding(0, paddingV, 0, paddingV)
            button.setBackgroundResource(R.drawable.btn_item_selector)
            // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height; margins of mV on the left,
            // right and bottom keep the buttons apart.
            val layoutParams = LinearLayout.LayoutParams(-1, -2)
            layoutParams.setMargins(mV, 0, mV, mV)
            mBinding.layoutRoot.addView(button, layoutParams)
            button.setOnClickListener {
                // The dialog is dismissed first, then the callback receives the item text captured
                // for this button.
                dismissAllowingStateLoss()
                callback?.onItemClick(b)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object Factory {
        fun create(list: List<String>, callback: Callback): BottomListDialog {
            val args = Bundle()
            args.putStringArrayList("list", ArrayList(list))
            args.putSerializable("callback", callback)
            val fragment = BottomListDialog()
            fragment.arguments = args
            return fragment
        }
    }
}
