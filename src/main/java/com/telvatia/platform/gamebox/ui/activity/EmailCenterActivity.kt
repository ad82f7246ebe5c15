/*
 * Screen that shows the configured contact email address in its title bar. It uses the plain base
 * view model and loads no data.
 */
package com.telvatia.platform.gamebox.ui.activity

import android.content.Context
import android.content.Intent

import app.ui.binding.TitleBarBaseBinding

import com.telvatia.platform.gamebox.contants.AppConstants
import com.telvatia.platform.gamebox.ui.viewmodel.BaseViewModel
import com.ttsdk.qchy.qcw.R

class EmailCenterActivity : DdtActivity<BaseViewModel, TitleBarBaseBinding>() {
    override fun layoutId(): Int {
        return R.layout.activity_email_center
    }

    override fun initData() {

    }

    override fun initView() {
        mBinding.mTitleView.text = "邮箱地址：${AppConstants.email}"
    }

    companion object {
        /**
         * Starts the screen with an explicit intent and no extras.
         */
        fun startThisActivity(context: Context) {
            val intent = Intent(context, EmailCenterActivity::class.java)
            context.startActivity(intent)
        }
    }
}
