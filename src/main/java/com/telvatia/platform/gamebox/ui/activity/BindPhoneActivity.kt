/*
 * Binds a phone number to the logged-in account using an SMS code. Two text watchers copy the
 * trimmed inputs into `mPhoneNumber` and `mValidateCode`, and submit is enabled only when the
 * phone has 11 characters and the code is not empty. Tapping get-code asks the view model for a
 * code, and an emission on `bindCodeLiveData` starts a 60 s countdown that locks the button.
 * Submit calls `bindPhone`, and an emission on `bindPhoneLiveData` saves the number on the
 * account, refreshes the main web view and closes the screen. If the account already has a mobile
 * number, the screen turns into a contact-support entry instead.
 */
package com.telvatia.platform.gamebox.ui.activity

import android.content.Context
import android.content.Intent
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.Observer
import app.ui.binding.ActivityBindPhoneBinding
import com.telvatia.common.utils.Utils
import com.telvatia.platform.gamebox.contants.AppConstants
import com.telvatia.platform.gamebox.manager.AccountManager
import com.telvatia.platform.gamebox.model.protocol.bean.BindPhoneBean
import com.telvatia.platform.gamebox.ui.viewmodel.BindPhoneViewModel
import com.telvatia.platform.gamebox.utils.NetworkUtils
import com.telvatia.platform.gamebox.utils.ScreenUtils
import com.telvatia.platform.gamebox.utils.ToastUtils
import com.ttsdk.qchy.qcw.R

/**
 * 绑定手机验证码页面
 */
class BindPhoneActivity :
    DdtActivity<BindPhoneViewModel, ActivityBindPhoneBinding>(), View.OnClickListener {

    private var mCountDownTimer: CountDownTimer? = null

    private var mPhoneNumber: String? = null

    private var mValidateCode: String? = null

    override fun layoutId() = R.layout.activity_bind_phone

    override fun initView() {

        // The timer is created here but only started when the view model reports that a code was
        // sent.
        initCountDownTime()
        val user = AccountManager.getInstance().user
        // For an account that is already bound, the code fields are hidden, the existing number is
        // shown as a hint, editing is blocked and submit is enabled, so a tap opens customer
        // service.
        if (user?.is_mobile == 1 && !user.mobile.isNullOrEmpty()) {
            mBinding.submitTv.text = "联系客服"
            mBinding.validateCodeEt.visibility = View.GONE
            mBinding.getValidateCodeTv.visibility = View.GONE
            mBinding.phoneNumberEt.hint = user.mobile
            mBinding.phoneNumberEt.isFocusableInTouchMode = false
            setLoginBtnView(R.drawable.btn_main_rectangle, true)
        }
    }

    fun initCountDownTime() {
        // The timer runs for 60000 ms and ticks every 1000 ms; with millisUntilFinished = 59000
        // the label reads "重新发送59s" and the button stays unclickable.
        mCountDownTimer = object : CountDownTimer(60000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                val time = "重新发送" + millisUntilFinished / 1000 + "s"
                setGetValidateCodeBtnView(R.color.color_999999, time, R.drawable.bg_dark_gray_stroke, false)
            }

            // When the countdown ends, the main-colour style comes back and the button can be
            // tapped again.
            override fun onFinish() {
                setGetValidateCodeBtnView(
                    R.color.main_color,
                    "重新发送", R.drawable.bg_main_stroke, true
                )
            }
        }
    }

    /**
     * 重置获取验证码按钮
     */
    private fun initCodeBtnView() {
        mBinding.getValidateCodeTv.text = "获取验证码"
        mBinding.getValidateCodeTv.isClickable = true
        mCountDownTimer?.cancel()
    }

    override fun initListener() {
        mBinding.phoneNumberEt.addTextChangedListener(EditTextWatcher())
        mBinding.validateCodeEt.addTextChangedListener(EditTextWatcher())
        mBinding.getValidateCodeTv.setOnClickListener(this)
        mBinding.deleteMobileIv.setOnClickListener(this)
        mBinding.submitTv.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                val user = AccountManager.getInstance().user
                // The already-bound check comes first, so a bound account reaches customer service
                // even when offline; otherwise connectivity is checked before binding.
                when {
                    user?.is_mobile == 1 &&
                            user.mobile.isNullOrEmpty().not() -> {
                        ServiceActivity.startThisActivity(this@BindPhoneActivity)
                    }
                    NetworkUtils.isNetworkConnected(this@BindPhoneActivity).not() -> {
                        ToastUtils.showShort("网络异常，请检查网络")
                    }
                    else -> bindPhone()
                }
            }
        })

        // Any emission starts the countdown; the emitted value is not read.
        mViewModel.bindCodeLiveData.observe(this, Observer {
            mCountDownTimer?.start()
        })

        // On success the cached user is marked as bound with the returned number, then assigned
        // back to AccountManager so the stored user is replaced.
        mViewModel.bindPhoneLiveData.observe(this, Observer<BindPhoneBean> {
            val user = AccountManager.getInstance().user
            user?.is_mobile = 1
            user?.mobile = it.moblie
            if (user != null) {
                AccountManager.getInstance().user = user
            }
            /**
             * 通知主页面刷新
             */
            AppConstants.mainWebView?.post {
                AppConstants.mainWebView?.evaluateJavascript("window.appInform.events.reFresh()") {}
            }
            finish()
            ToastUtils.showShort("手机绑定成功")
        })
    }

    /**
     * 获取绑定手机验证码
     */
    private fun bindCode() {
        // The non-short-circuit `or` still rejects null, because null != 11; for example, a
        // 10-digit entry shows the toast and sends no request.
        if (TextUtils.isEmpty(mPhoneNumber) or (mPhoneNumber?.length != 11)) {
            ToastUtils.showShort("请输入11位的手机号码")
            return
        }
        mPhoneNumber?.let { mViewModel.getBindCode(it) }
    }

    private fun bindPhone() {
        if (TextUtils.isEmpty(mPhoneNumber) or (mPhoneNumber?.length != 11)) {
            ToastUtils.showShort("请输入11位的手机号码")
            return
        }
        // The code is only checked for being non-empty; its length is left to the server.
        if(TextUtils.isEmpty(mValidateCode)){
            ToastUtils.showShort("请先获取验证码")
            return
        }
        // The phone is passed first and the code second, and the block reads them back by those
        // positions.
        Utils.whenAllNotNull(mPhoneNumber, mValidateCode) {
            mViewModel.bindPhone(it[0], it[1])
        }
    }

    override fun initData() {
        mBinding.viewModel = mViewModel
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.delete_mobile_iv -> {
                mBinding.phoneNumberEt.setText("")
            }
            R.id.get_validate_code_tv -> {//获取验证码
                bindCode()
            }
            R.id.submit_tv -> {//绑定手机
                if (NetworkUtils.isNetworkConnected(this@BindPhoneActivity).not()) {
                    ToastUtils.showShort("网络异常，请检查网络")
                    return
                }
                bindPhone()
            }
        }
    }

    /**
     * 设置获取验证码按钮状态
     */
    fun setGetValidateCodeBtnView(color: Int, text: String, backgroundId: Int, canClick: Boolean) {
        mBinding.getValidateCodeTv.text = text
        mBinding.getValidateCodeTv.setTextColor(resources.getColor(color))
        mBinding.getValidateCodeTv.setBackgroundResource(backgroundId)
        mBinding.getValidateCodeTv.setPadding(
            ScreenUtils.dp2px(this@BindPhoneActivity, 10f), ScreenUtils.dp2px(
                this@BindPhoneActivity, 5f
            ), ScreenUtils.dp2px(this@BindPhoneActivity, 10f), ScreenUtils.dp2px(this@BindPhoneActivity, 5f)
        )
        mBinding.getValidateCodeTv.isClickable = canClick
    }

    /**
     * 设置提交按钮状态
     */
    fun setLoginBtnView(backgroundId: Int, canClick: Boolean) {
        mBinding.submitTv.setTextColor(resources.getColor(if (canClick) R.color.white else R.color.color_999999))
        mBinding.submitTv.isClickable = canClick
        mBinding.submitTv.setBackgroundResource(backgroundId)
    }

    /**
     * The timer is cancelled so that no pending tick updates the binding after the activity is
     * gone.
     */
    override fun onDestroy() {
        if (mCountDownTimer != null) {
            mCountDownTimer?.cancel()
        }
        mCountDownTimer = null
        super.onDestroy()
    }

    /**
     * One watcher class serves both fields, and each change re-reads both, so the enabled state
     * never depends on which field was edited last.
     */
    private inner class EditTextWatcher : TextWatcher {
        override fun afterTextChanged(s: Editable) {
            // Trimming drops every character up to and including space, which covers control
            // characters as well.
            mPhoneNumber = mBinding.phoneNumberEt.text.toString().trim { it <= ' ' }
            mValidateCode = mBinding.validateCodeEt.text.toString().trim { it <= ' ' }
            mBinding.deleteMobileIv.visibility = if (mPhoneNumber?.isEmpty() ?: false) View.GONE else View.VISIBLE
            // For example, phone "13800138000" with code "1234" enables submit; a 10-character
            // phone or an empty code disables it.
            if (TextUtils.isEmpty(mPhoneNumber) or TextUtils.isEmpty(mValidateCode)) {
                setLoginBtnView(R.drawable.bg_login_unlogin, false)
            } else {
                if (mPhoneNumber?.length != 11) {
                    setLoginBtnView(R.drawable.bg_login_unlogin, false)
                } else {
                    setLoginBtnView(R.drawable.btn_main_rectangle, true)
                }
            }
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
    }

    companion object {
        /**
         * Users who are not logged in are sent to the login guide instead of this screen.
         */
        fun startThisActivity(context: Context) {
            if (AccountManager.getInstance().isLogin()) {
                val intent = Intent(context, BindPhoneActivity::class.java)
                context.startActivity(intent)
            } else {
                LoginGuideActivity.startThisActivity(context)
            }
        }
    }
}
