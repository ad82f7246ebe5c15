/*
 * Runs a phone-number-and-SMS-code login screen: the user types a phone number, requests a code,
 * types the code and submits. Two text watchers copy both fields into phoneNumber and validateCode
 * on every edit. They enable the login button only when the code is non-empty and the phone is
 * exactly 11 characters. Taps go through onClick to requestValidateCode or submitLogin, which
 * recheck the same rules before calling the view model. Results return through two LiveData
 * observers registered in initView, and the countdown timer is replaced by startCountDown and
 * cancelled in onDestroy.
 */
package com.telvatia.platform.gamebox.ui.fragment.account

import android.graphics.Paint
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import app.ui.binding.PhoneLoginBinding
import com.telvatia.common.utils.Utils
import com.telvatia.platform.gamebox.model.data.ErrorResult
import com.telvatia.platform.gamebox.ui.activity.AccountActivity
import com.telvatia.platform.gamebox.ui.activity.web.WebViewBrowserActivity
import com.telvatia.platform.gamebox.ui.fragment.BaseFragment
import com.telvatia.platform.gamebox.ui.viewmodel.LoginViewModel
import com.telvatia.platform.gamebox.utils.NetworkUtils
import com.telvatia.platform.gamebox.utils.ScreenUtils
import com.telvatia.platform.gamebox.utils.ToastUtils
import com.ttsdk.qchy.qcw.R

/**
 * 验证码登录界面
 */
class ValidateCodeLoginFragment : BaseFragment<LoginViewModel, PhoneLoginBinding>(), View.OnClickListener {

    /**
     * Rewritten by either watcher on every edit. It is null only before the first edit, and both
     * validators treat null as invalid.
     */
    private var phoneNumber: String? = null
    private var validateCode: String? = null
    /**
     * Public, so code outside this class can read or clear it. onDestroy cancels it and sets it to
     * null.
     */
    var countDownTimer: CountDownTimer? = null


    /**
     * Only the length is checked. "1380013800" (10 characters) gets the toast, while any 11
     * characters, digits or not, go to getLoginCode.
     */
    private fun requestValidateCode() {
        if (phoneNumber == null || phoneNumber!!.length != 11) {
            ToastUtils.showShort("请输入11位的手机号码")
            return
        }

        phoneNumber?.let {
            viewModel.getLoginCode(it)
        }
    }

    /**
     * The checks run in order (phone length, code present, consent box), and the first failure
     * returns. A single tap therefore shows only one toast.
     */
    private fun submitLogin() {
        if (phoneNumber == null || phoneNumber!!.length != 11) {
            ToastUtils.showShort("请输入11位的手机号码")
            return
        }

        if (TextUtils.isEmpty(validateCode)) {
            ToastUtils.showShort("请先获取验证码")
            return
        }

        // The watchers never read this checkbox, so the login button can look enabled while this
        // check still blocks submission.
        if (!mBinding.acceptCb.isChecked) {
            ToastUtils.showShort("未勾选同意隐私协议")
            return
        }

        // The checks above ensure both values are set; it[0] is the phone and it[1] the code, in
        // argument order.
        Utils.whenAllNotNull(phoneNumber, validateCode) {
            viewModel.phoneLogin(it[0], it[1])
        }
    }

    // 倒计时
    fun startCountDown() {
        // Cancelling before overwriting the field keeps a replaced timer from running with no
        // reference left to stop it.
        countDownTimer?.cancel()
        // 60 000 ms in total, at 1 000 ms intervals. The new timer is handed this fragment.
        countDownTimer = ValidateCodeLoginCountDownTimer(this, 60 * 1000L, 1000L)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.get_validate_code_tv -> {
                requestValidateCode()
            }
            R.id.login_tv -> {
                // The network check guards only login; requesting a code skips it.
                if (!NetworkUtils.isNetworkConnected(context)) {
                    ToastUtils.showShort("网络异常，请检查网络")
                    return
                }
                submitLogin()
            }
            // Setting empty text fires PhoneTextWatcher, which hides this icon and disables the
            // login button.
            R.id.delete_mobile_iv -> {
                // 清除输入框内容
                mBinding.phoneNumberEt.setText("")
            }
        }
    }

    /**
     * The timer holds a reference to this fragment, so it is cancelled and dropped before the base
     * class tears down.
     */
    override fun onDestroy() {
        if (countDownTimer != null) {
            countDownTimer?.cancel()
            countDownTimer = null
        }
        super.onDestroy()
    }

    override fun initView(savedInstanceState: Bundle?, rootView: View) {
        // 密码登录
        mBinding.goAccountLoginTv.paint.flags = Paint.UNDERLINE_TEXT_FLAG
        // 用户协议
        mBinding.userAgreementTv.setOnClickListener {
            WebViewBrowserActivity.startThisActivity(
                mActivity,
                "https://www.gamebox.example/info/boxagreement.html",
                "《用户协议》"
            )
        }
        // 隐私政策
        mBinding.privacyAgreementTv.setOnClickListener {
            WebViewBrowserActivity.startThisActivity(
                mActivity,
                "https://www.gamebox.example/info/boxconceal.html",
                "《隐私政策》"
            )
        }
        //  跳转到账号密码登录
        mBinding.goAccountLoginTv.setOnClickListener {
            (mActivity as AccountActivity).curPosition = 1
        }
        mBinding.phoneNumberEt.addTextChangedListener(PhoneTextWatcher())
        mBinding.validateCodeEt.addTextChangedListener(CodeTextWatcher())

        mBinding.getValidateCodeTv.setOnClickListener(this)
        mBinding.deleteMobileIv.setOnClickListener(this)
        mBinding.loginTv.setOnClickListener(this)

        // The countdown is created here during setup, not only after a code request.
        startCountDown()


        // Observing with viewLifecycleOwner ties both observers to the view, so they stop when the
        // view is destroyed even if the fragment lives on.
        viewModel.loginLiveData.observe(viewLifecycleOwner, ValidateCodeLoginObserver(this))


        viewModel.loginCodeLiveData.observe(viewLifecycleOwner, LifecycleStatusObserver(this))
    }

    fun updateValidateCodeButton(colorResId: Int, text: String, viewResId: Int, isClickable: Boolean) {
        mBinding.getValidateCodeTv.setTextColor(resources.getColor(colorResId))
        mBinding.getValidateCodeTv.text = text
        mBinding.getValidateCodeTv.setBackgroundResource(viewResId)
        // Padding is set again after the background because setting a background can replace the
        // view's padding with the drawable's own. The 10/5 dp values match those in
        // PhoneTextWatcher.
        mBinding.getValidateCodeTv.setPadding(
            ScreenUtils.dp2px(mActivity, 10f), ScreenUtils.dp2px(mActivity, 5f),
            ScreenUtils.dp2px(mActivity, 10f), ScreenUtils.dp2px(mActivity, 5f)
        )
        mBinding.getValidateCodeTv.isClickable = isClickable
    }


    /**
     * Failures are matched by API path. Only the code request gets a fixed message, and every
     * other error passes the caller's message through.
     */
    override fun handleError(errorResult: ErrorResult, message: String?) {
        when {
            TextUtils.equals(errorResult.api, "member/RequestSMS") -> {
                super.handleError(errorResult, "获取验证码失败")
            }
            else -> super.handleError(errorResult, message)
        }
    }


    fun updateLoginButton(viewResId: Int, isClickable: Boolean) {
        // Text colour follows isClickable: white when enabled, grey otherwise.
        mBinding.loginTv.setTextColor(resources.getColor(if (isClickable) R.color.white else R.color.color_999999))
        mBinding.loginTv.isClickable = isClickable
        mBinding.loginTv.setBackgroundResource(viewResId)
    }



    private inner class PhoneTextWatcher : TextWatcher {

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

        }

        /**
         * Example: with code "1234" entered, typing the 11th phone digit turns the code button to
         * the main style (if clickable) and enables login. Deleting back to 10 characters greys
         * both again.
         */
        override fun afterTextChanged(s: Editable) {
            phoneNumber = mBinding.phoneNumberEt.text.toString()
            validateCode = mBinding.validateCodeEt.text.toString()

            // The clear icon is shown for any non-empty phone text.
            mBinding.deleteMobileIv.visibility = if (phoneNumber?.length == 0) View.GONE else View.VISIBLE
            // The code button only changes colour, background and padding here, and only while it is
            // clickable; its clickability is set in updateValidateCodeButton.
            if (mBinding.getValidateCodeTv.isClickable) {
                mBinding.getValidateCodeTv.setTextColor(resources.getColor(if (phoneNumber?.length == 11) R.color.white else R.color.color_999999))
                mBinding.getValidateCodeTv.background = if (phoneNumber?.length == 11) resources.getDrawable(R.drawable.btn_main_rectangle) else resources.getDrawable(R.drawable.bg_login_unlogin)
                mBinding.getValidateCodeTv.setPadding(
                    ScreenUtils.dp2px(mActivity, 10f), ScreenUtils.dp2px(mActivity, 5f),
                    ScreenUtils.dp2px(mActivity, 10f), ScreenUtils.dp2px(mActivity, 5f)
                )
            }



            // Login is enabled only when both fields are non-empty and the phone is exactly 11
            // characters. Every other case disables it.
            if (!TextUtils.isEmpty(phoneNumber) && !TextUtils.isEmpty(validateCode)) {
                if (phoneNumber?.length == 11) {
                    updateLoginButton(R.drawable.btn_main_rectangle, true)
                } else {
                    updateLoginButton(R.drawable.bg_login_unlogin, false)
                }
            } else {
                updateLoginButton(R.drawable.bg_login_unlogin, false)
            }
        }
    }

    private inner class CodeTextWatcher : TextWatcher {

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

        }

        /**
         * Repeats the login-button rule so that editing the code field also updates the button. It
         * does not touch the code button or the clear icon.
         */
        override fun afterTextChanged(s: Editable) {
            phoneNumber = mBinding.phoneNumberEt.text.toString()
            validateCode = mBinding.validateCodeEt.text.toString()

            if (!TextUtils.isEmpty(phoneNumber) && !TextUtils.isEmpty(validateCode)) {
                if (phoneNumber?.length == 11) {
                    updateLoginButton(R.drawable.btn_main_rectangle, true)
                } else {
                    updateLoginButton(R.drawable.bg_login_unlogin, false)
                }
            } else {
                updateLoginButton(R.drawable.bg_login_unlogin, false)

            }
        }
    }

    override fun layoutId(): Int = R.layout.fragment_validate_code_login_layout
}
