/*
 * Shows a full-screen translucent sheet with underlined share labels and two icons that each
 * launch an ACTION_SEND intent at a fixed activity in another app. Each share method builds a
 * plain-text intent addressed by package and class name and starts it directly, without a chooser.
 */
package com.telvatia.platform.gamebox.ui.dialog

import android.content.ComponentName
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.view.View
import android.widget.TextView
import app.ui.binding.ShareDialogBaseBinding
import com.telvatia.common.base.BaseDialogFragment
import com.ttsdk.qchy.qcw.R

class ShareDialog : BaseDialogFragment<ShareDialogBaseBinding>() {

    companion object Factory {
        fun create(): ShareDialog {
            val args = Bundle()
            val fragment = ShareDialog()
            fragment.arguments = args
            return fragment
        }
    }

    override fun layoutId(): Int {
        return R.layout.dialog_share
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect before the dialog is created, so it must run in onCreate
        // rather than onViewCreated.
        setStyle(STYLE_NORMAL,R.style.AppTheme_Dialog_FullScreen_Translucent)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val qqTextView: TextView = mBinding.qqText
        // Assigning flags replaces every existing paint flag with underline alone instead of
        // adding to them.
        qqTextView.paint.flags = Paint.UNDERLINE_TEXT_FLAG
        val wxTextView: TextView = mBinding.wxText
        wxTextView.paint.flags = Paint.UNDERLINE_TEXT_FLAG
        val momentsTextView: TextView = mBinding.momentsText
        momentsTextView.paint.flags = Paint.UNDERLINE_TEXT_FLAG
        mBinding.wxIcon.setOnClickListener {
            shareToQq()
        }
        mBinding.momentsIcon.setOnClickListener {
            shareToWeChat()
        }
    }

    /**
     * 分享到微信
     */
    private fun shareToWeChat(){

        // An explicit component targets one activity, so startActivity throws
        // ActivityNotFoundException if that app or activity is absent, and nothing here catches
        // it.
        val intent = Intent()
        intent.component = ComponentName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareImgUI")
        intent.action = Intent.ACTION_SEND
        intent.type = "text/*"
        intent.putExtra(Intent.EXTRA_TEXT,"这是分享内容")
        intent.putExtra(Intent.EXTRA_STREAM,"http://www.weixin.com")
        startActivity(intent)
    }


    /**
     * 分享到qq
     */
    private fun shareToQq(){
        // Same construction as shareToWeChat but with no EXTRA_STREAM, so only the text extra is
        // sent.
        val intent = Intent()
        intent.component = ComponentName("com.tencent.mobileqq", "com.tencent.mobileqq.activity.JumpActivity")
        intent.action = Intent.ACTION_SEND
        intent.type = "text/*"
        intent.putExtra(Intent.EXTRA_TEXT,"这是分享内容")
        startActivity(intent)

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
