/*
 * Shows the app's customer-service contacts: initView writes the hotline, QQ and WeChat values
 * from AppConstants into three text views after Chinese labels, and loads the contact image into
 * the icon view.
 */
package com.telvatia.platform.gamebox.ui.activity

import android.content.Context
import android.content.Intent
import app.ui.binding.ContactBindingBase
import com.telvatia.platform.gamebox.contants.AppConstants
import com.telvatia.platform.gamebox.ui.viewmodel.ServiceViewModel
import com.telvatia.platform.gamebox.utils.ImageUtils
import com.ttsdk.qchy.qcw.R

class ServiceActivity : DdtActivity<ServiceViewModel, ContactBindingBase>() {

    override fun layoutId() = R.layout.activity_service

    override fun initData() {

    }

    override fun initView() {
        mBinding.subtitleTextView.text = "客服专线：" + AppConstants.tel
        mBinding.actionTextView.text = "官方QQ客服：" + AppConstants.qq
        mBinding.titleTextView.text = "官方微信客服：" + AppConstants.wechat
        val image = AppConstants.image
        // The image is only loaded when AppConstants.image is set; otherwise the icon view keeps
        // whatever its layout gives it.
        if (image != null) {
            ImageUtils.loadImage(mBinding.iconImageView, image)
        }

    }


    companion object {
        /**
         * Starts the screen with no extras, since everything it shows is read from AppConstants.
         */
        fun startThisActivity(context: Context) {
            context.startActivity(Intent(context, ServiceActivity::class.java))
        }
    }
}
