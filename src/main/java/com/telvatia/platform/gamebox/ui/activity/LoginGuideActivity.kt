/*
 * Guide page shown before features that need login. Opening it starts a number prefetch for
 * one-tap login. Its buttons open AccountActivity on a chosen page, and its agreement links open
 * web pages.
 */
package com.telvatia.platform.gamebox.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import app.ui.binding.ActivityLoginGuideBinding
import com.telvatia.platform.gamebox.ui.activity.web.WebViewBrowserActivity
import com.telvatia.platform.gamebox.ui.viewmodel.BaseViewModel
import com.telvatia.platform.gamebox.utils.QuickLoginUtils
import com.ttsdk.qchy.qcw.R

/**
 * 登录引导页：未登录时进入需要登录的功能先到这里。
 * On open it starts the carrier one-tap login; when that is not available the page stays, with
 * login and register buttons that open the account pages.
 */
class LoginGuideActivity : DdtActivity<BaseViewModel, ActivityLoginGuideBinding>() {

    companion object {
        fun startThisActivity(context: Context) {
            val intent = Intent(context, LoginGuideActivity::class.java)
            // Starting an activity from a context that is not an Activity requires a new task.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

    override fun layoutId(): Int = R.layout.activity_login_guide

    override fun initView() {
        // 一键登录：取号成功才会拉起授权页，失败时不提示
        QuickLoginUtils.instance.prefetchNumber(this)
    }

    override fun initListener() {
        // Back only closes this page; no result is set.
        mBinding.backIv.setOnClickListener { finish() }
        // Page 0 is 验证码登录.
        mBinding.loginTv.setOnClickListener { AccountActivity.startThisActivity(this, 0) }
        // Page 3 is 手机号注册, whose top bar offers a switch to 账号注册.
        mBinding.registerTv.setOnClickListener { AccountActivity.startThisActivity(this, 3) }
        mBinding.userAgreementTv.setOnClickListener {
            WebViewBrowserActivity.startThisActivity(this, "https://www.gamebox.example/info/boxagreement.html", "《用户协议》")
        }
        mBinding.privacyAgreementTv.setOnClickListener {
            WebViewBrowserActivity.startThisActivity(this, "https://www.gamebox.example/info/boxconceal.html", "《隐私政策》")
        }
    }

    override fun initData() {
    }
}
