package com.telvatia.platform.gamebox.ui.dialog

import android.graphics.Color
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import app.databinding.ViewIds
import com.telvatia.platform.gamebox.utils.StringUtils

/**
 * 点击复制到粘贴板：复制礼包码，显示“复制成功”，3 秒后由 HideCopySuccessTask 隐藏
 */
internal class GiftCopyListener(val dialog: GiftReceiveDialog) : View.OnClickListener {
    override fun onClick(v: View) {
        dialog.context?.let {
            StringUtils.copy2Clipboard(it, dialog.requireView().findViewById<TextView>(ViewIds.code_tv)!!.text.toString())
        }
        dialog.requireView().findViewById<LinearLayout>(ViewIds.copy_success_ly)!!.visibility = View.VISIBLE
        dialog.requireView().findViewById<RelativeLayout>(ViewIds.content_ry)!!.setBackgroundColor(Color.parseColor("#80000000"))
        dialog.requireView().postDelayed(HideCopySuccessTask(this), 3000)
    }
}
