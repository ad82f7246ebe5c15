/*
 * Drives a password-reset form: three text fields feed cached phone, code and password values, and
 * two text watchers use them to restyle the code and reset buttons. initView wires the listeners,
 * builds a 60-second countdown and observes two view-model LiveData streams. Requesting a code and
 * submitting the reset both check the cached fields first and then call the view model, whose
 * results come back through the observers. The countdown owns the code button's label and
 * clickability while it runs and is cancelled in onDestroy.
 */
package com.telvatia.platform.gamebox.ui.fragment.account

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import com.telvatia.common.utils.Utils
import app.ui.binding.ResetFormBinding
import com.telvatia.platform.gamebox.model.data.ErrorResult
import com.telvatia.platform.gamebox.ui.activity.web.WebViewBrowserActivity
import com.telvatia.platform.gamebox.ui.fragment.BaseFragment
import com.telvatia.platform.gamebox.ui.viewmodel.ResetViewModel
import com.telvatia.platform.gamebox.utils.ScreenUtils
import com.telvatia.platform.gamebox.utils.ToastUtils
import com.ttsdk.qchy.qcw.R

class ResetPasswordFragment : BaseFragment<ResetViewModel, ResetFormBinding>() {
    /**
     * Refreshed from the EditText by both watchers after every edit and null before the first one,
     * so every check treats null the same as empty.
     */
    private var phone: String? = null
    private var code: String? = null
    private var password: String? = null

    /**
     * Replaced on each createCountDownTimer call and set back to null in onDestroy.
     */
    var countDownTimer: CountDownTimer? = null

    override fun layoutId(): Int {
        return R.layout.fragment_reset_password
    }

    override fun initView(savedInstanceState: Bundle?, rootView: View) {
        // 1. 设置点击等事件
        initListeners()
        // 2. 创建计时器
        createCountDownTimer()
        // 3. 监听观察 LiveData
        viewModel().let {
            it.resetCodeLiveData.observe(viewLifecycleOwner, ResetPasswordObserver(this))
            it.resetLiveData.observe(viewLifecycleOwner, ResetResultObserver)
        }
    }

    @SuppressLint("SetTextI18n")
    fun createCountDownTimer() {
        // Cancelling the previous timer first keeps two countdowns from writing to the same
        // button.
        countDownTimer?.cancel()
        // 60,000 ms in total with 1,000 ms ticks; the label shows whole seconds left, so 42,700 ms
        // remaining becomes 42. This method builds the timer but does not call start().
        countDownTimer = object : CountDownTimer(60 * 1000L, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                updateCodeButton(
                    R.color.C4A4A4A,
                    "${millisUntilFinished / 1000}s后重新获取",
                    R.drawable.shape_register_code_gray,
                    false
                )
            }

            // When the countdown ends, the button turns green again and becomes clickable.
            override fun onFinish() {
                updateCodeButton(
                    R.color.C7CD6AD,
                    "重新获取验证码",
                    R.drawable.shape_register_code_green,
                    true
                )
            }
        }
    }

    private fun initListeners() {
        mBinding.phoneNumberEt.addTextChangedListener(ResetFormWatcher())
        mBinding.validateCodeEt.addTextChangedListener(ButtonStateWatcher())
        mBinding.passwordEt.addTextChangedListener(ButtonStateWatcher())

        mBinding.getValidateCodeTv.setOnClickListener {
            requestResetCode()
        }
        mBinding.deleteMobileIv.setOnClickListener {
            mBinding.phoneNumberEt.setText("")
        }
        mBinding.resetTv.setOnClickListener {
            submitReset()
        }
        mBinding.userAgreementTv.setOnClickListener {
            WebViewBrowserActivity.startThisActivity(
                mActivity,
                "https://www.portal.example/info/boxagreement.html",
                "《用户协议》"
            )
        }
        mBinding.privacyAgreementTv.setOnClickListener {
            WebViewBrowserActivity.startThisActivity(
                mActivity,
                "https://www.portal.example/info/boxconceal.html",
                "《隐私政策》"
            )
        }
    }

    /** 1. 请求重置验证码 */
    private fun requestResetCode() {
        // The number must be exactly 11 characters long, so a 10-digit entry shows the toast and
        // never reaches the view model.
        if (phone.isNullOrEmpty() || phone?.length != 11) {
            ToastUtils.showShort("请输入11位的手机号码")
            return
        }
        phone?.let {
            viewModel().getResetCode(it)
        }
    }

    /** 提交密码重置 */
    private fun submitReset() {
        // The checks run in order and return at the first failure, so only one toast is shown per
        // click.
        if (phone.isNullOrEmpty() || phone?.length != 11) {
            ToastUtils.showShort("请输入11位的手机号码")
            return
        }
        if (TextUtils.isEmpty(code)) {
            ToastUtils.showShort("请先获取验证码")
            return
        }
        if (TextUtils.isEmpty(password)) {
            ToastUtils.showShort("请输入密码")
            return
        }
        // The agreement checkbox must be ticked even when every field is valid.
        if (!mBinding.acceptCb.isChecked) {
            ToastUtils.showShort("未勾选同意隐私协议")
            return
        }
        Utils.whenAllNotNull(phone, code, password) {
            // The indices follow the order phone, code, password in which the values were passed
            // above.
            viewModel().resetPassword(it[0], it[1], it[2])
        }
    }

    override fun onDestroy() {
        // Cancelling here stops later ticks from touching the binding after the fragment is
        // destroyed.
        countDownTimer?.cancel()
        countDownTimer = null
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun handleError(errorResult: ErrorResult, hint: String?) {
        // Failures from the SMS request API get a fixed hint meaning that getting the code failed,
        // replacing whatever hint the caller passed.
        if (TextUtils.equals(errorResult.api, "member/RequestSMS")) {
            super.handleError(errorResult, "获取验证码失败")
        } else {
            super.handleError(errorResult, hint)
        }
    }

    // 监听手机号码输入状态
    private inner class ResetFormWatcher : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(s: Editable) {
            // All three fields are read, not just the phone, so the reset-button check below sees
            // current values.
            phone = mBinding.phoneNumberEt.text.toString()
            code = mBinding.validateCodeEt.text.toString()
            password = mBinding.passwordEt.text.toString()
            
            // The clear icon shows only while the phone field has text.
            mBinding.deleteMobileIv.visibility = if (phone?.isEmpty() == true) {
                View.GONE
            } else {
                View.VISIBLE
            }
            // The code button is restyled only while it is clickable, not during the countdown.
            if (mBinding.getValidateCodeTv.isClickable) {
                // An 11-character number gives white text on the main background; any other length
                // gives grey.
                mBinding.getValidateCodeTv.setTextColor(
                    Color.parseColor(if (phone?.length == 11) "#ffffff" else "#999999")
                )

                mBinding.getValidateCodeTv.background = if (phone?.length == 11) {
                    resources.getDrawable(R.drawable.btn_main_rectangle)
                } else {
                    resources.getDrawable(R.drawable.bg_login_unlogin)
                }
                // Padding is set again after the background changes, because a new background
                // drawable can replace the view's padding.
                mBinding.getValidateCodeTv.setPadding(
                    ScreenUtils.dp2px(mActivity, 10f), ScreenUtils.dp2px(mActivity, 5f),
                    ScreenUtils.dp2px(mActivity, 10f), ScreenUtils.dp2px(mActivity, 5f)
                )
            }

            // This watcher enables reset only when the password has at least 6 characters, so a
            // 5-character password keeps the button disabled.
            if (phone.isNullOrEmpty() || code.isNullOrEmpty() || phone?.length != 11 || (password?.length ?: 0) < 6) {
                updateResetButton(R.drawable.bg_login_unlogin, false)
            } else {
                updateResetButton(R.drawable.btn_main_rectangle, true)
            }
        }
    }

    /** 更新获取验证码按钮文本和样式 */
    fun updateCodeButton(color: Int, text: String?, res: Int, clickable: Boolean) {
        mBinding.getValidateCodeTv.setTextColor(resources.getColor(color))
        mBinding.getValidateCodeTv.text = text
        mBinding.getValidateCodeTv.setBackgroundResource(res)
        mBinding.getValidateCodeTv.setPadding(
            ScreenUtils.dp2px(mActivity, 10f),
            ScreenUtils.dp2px(mActivity, 5f),
            ScreenUtils.dp2px(mActivity, 10f),
            ScreenUtils.dp2px(mActivity, 5f)
        )
        // ResetFormWatcher reads this flag to skip restyling while the countdown holds the button.
        mBinding.getValidateCodeTv.isClickable = clickable
    }

    private inner class ButtonStateWatcher : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(s: Editable) {
            phone = mBinding.phoneNumberEt.text.toString()
            code = mBinding.validateCodeEt.text.toString()
            password = mBinding.passwordEt.text.toString()

            // Here any non-empty password passes, unlike the 6-character minimum used by the phone
            // watcher.
            if (phone.isNullOrEmpty() || code.isNullOrEmpty() || phone?.length != 11 || password.isNullOrEmpty()) {
                updateResetButton(R.drawable.bg_login_unlogin, false)
            } else {
                updateResetButton(R.drawable.btn_main_rectangle, true)
            }
        }
    }

    fun updateResetButton(background: Int, enabled: Boolean) {
        mBinding.resetTv.setTextColor(resources.getColor(if (enabled) R.color.white else R.color.color_999999))
        // Only clickability changes, not the enabled state, and submitReset still checks every
        // field again on click.
        mBinding.resetTv.isClickable = enabled
        mBinding.resetTv.setBackgroundResource(background)
    }
}
