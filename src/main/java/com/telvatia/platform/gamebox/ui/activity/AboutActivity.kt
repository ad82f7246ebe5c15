package com.telvatia.platform.gamebox.ui.activity

import android.content.Context
import android.content.Intent

import app.ui.binding.ActivityAboutBinding
import com.telvatia.platform.gamebox.ui.activity.web.WebViewBrowserActivity
import com.telvatia.platform.gamebox.ui.viewmodel.SettingViewModel
import com.ttsdk.qchy.qcw.R

import kotlin.jvm.JvmStatic

class AboutActivity : DdtActivity<SettingViewModel, ActivityAboutBinding>() {
    override fun layoutId(): Int {
        return R.layout.activity_about
    }

    override fun initView() {
        mBinding.setViewModel(mViewModel)

        // Both links open WebViewBrowserActivity with a fixed page URL and a label string.
        mBinding.userAgreementTv.setOnClickListener {
            WebViewBrowserActivity.startThisActivity(this, "https://www.portal.example/info/boxagreement.html", "《用户协议》")
        }
        mBinding.privacyAgreementTv.setOnClickListener {
            WebViewBrowserActivity.startThisActivity(this, "https://www.portal.example/info/boxconceal.html", "《隐私政策》")
        }
    }

    override fun initData() {
    }

    companion object {
        @JvmStatic
        fun startThisActivity(context: Context) {
            // No new-task flag is set, so the context passed in should be an Activity.
            val intent = Intent(context, AboutActivity::class.java)
            context.startActivity(intent)
        }
    }
}
