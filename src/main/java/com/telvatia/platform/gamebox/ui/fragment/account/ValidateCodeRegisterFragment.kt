/*
 * Drives the phone-number registration screen. Text watchers copy the phone, code and password
 * fields into cached properties and enable or grey out the register and get-code buttons, while
 * click handlers check those cached values before calling RegisterViewModel. A 60-second
 * CountDownTimer can also hold the get-code button disabled while it shows the remaining seconds,
 * then restores it. Results come back through registerLiveData and registerCodeLiveData, which are
 * handled by ValidateCodeRegisterObserver and RegisterCodeObserver with this fragment passed in.
 */
package com.telvatia.platform.gamebox.ui.fragment.account

import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import app.ui.binding.RegisterBinding
import com.telvatia.common.utils.Utils
import com.telvatia.platform.gamebox.model.data.ErrorResult
import com.telvatia.platform.gamebox.ui.activity.AccountActivity
import com.telvatia.platform.gamebox.ui.activity.web.WebViewBrowserActivity
import com.telvatia.platform.gamebox.ui.fragment.BaseFragment
import com.telvatia.platform.gamebox.ui.viewmodel.RegisterViewModel
import com.telvatia.platform.gamebox.utils.ScreenUtils
import com.telvatia.platform.gamebox.utils.ToastUtils
import com.ttsdk.qchy.qcw.R

/**
 * 注册页
 */
class ValidateCodeRegisterFragment : BaseFragment<RegisterViewModel, RegisterBinding>() {
    
    /**
     * Tracks which transformation the password field currently uses, so each tap on the eye icon
     * switches to the other one.
     */
    private var passwordVisible = false
    /**
     * Created in initView and cancelled in onDestroy, so it stays null only before setup and
     * after destroy.
     */
    var countDownTimer: CountDownTimer? = null

    /**
     * These three are refreshed by the watchers on every edit and read by requestValidateCode and
     * submitRegister; they stay null until the first edit, so an untouched form fails the empty
     * checks.
     */
    private var phone : String? = null
    private var validateCode : String? = null
    private var password : String? = null

    override fun layoutId(): Int = R.layout.fragment_validate_code_register_layout

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Cancelling stops pending ticks, so the timer cannot call updateValidateButton after the
     * fragment is gone.
     */
    override fun onDestroy() {
        if (countDownTimer != null) {
            countDownTimer!!.cancel()
        }
        countDownTimer = null
        super.onDestroy()
    }

    /**
     * Only errors from the "member/RequestSMS" api get a fixed failure message in place of the url
     * argument; every other error is passed through unchanged.
     */
    override fun handleError(result: ErrorResult, url: String?) {
        if(TextUtils.equals(result.api, "member/RequestSMS")){
            super.handleError(result, "获取验证码失败")
        }else{
            super.handleError(result, url)
        }
    }

    /**
     * Listeners are attached and the timer is created before the observers are registered, so a
     * delivered result can use both.
     */
    override fun initView(savedInstanceState: Bundle?, rootView: View) {
        initFields()
        setupListeners()
        createCountDownTimer()
        // Both results are bound to the view's lifecycle and detach on onDestroyView.
        viewModel.registerLiveData.observe(viewLifecycleOwner, ValidateCodeRegisterObserver(this))
        viewModel.registerCodeLiveData.observe(viewLifecycleOwner, RegisterCodeObserver(this))
    }

    private fun initFields() {
    }

    private fun setupListeners() {
        // The phone field uses FormTextWatcher, which also restyles the get-code button, while the
        // code and password fields only refresh the cached values and the register button.
        mBinding.phoneNumberEt.addTextChangedListener(FormTextWatcher())
        mBinding.validateCodeEt.addTextChangedListener(TrimTextWatcher())
        mBinding.passwordEt.addTextChangedListener(TrimTextWatcher())

        mBinding.getValidateCodeTv.setOnClickListener {
            requestValidateCode()
        }

        mBinding.deleteMobileIv.setOnClickListener {
            mBinding.phoneNumberEt.setText("")
        }

        mBinding.registerTv.setOnClickListener {
            submitRegister()
        }

        // Opens AccountActivity with mode 0 and finishes the current activity, so the register
        // screen is not left underneath it.
        mBinding.goLoginTv.setOnClickListener {
            AccountActivity.startThisActivity(
                mActivity,
                0
            )
            mActivity.finish()
        }

        // Swaps between the hidden and plain transformations; each branch moves the cursor back to
        // the end of the text and sets the matching eye icon.
        mBinding.eyeIv.setOnClickListener {
            if (passwordVisible) {
                mBinding.eyeIv.setImageResource(R.mipmap.ic_landing_unsee)
                mBinding.passwordEt.transformationMethod = PasswordTransformationMethod.getInstance()
                mBinding.passwordEt.setSelection(mBinding.passwordEt.text.length)
                passwordVisible = false

            }else{
                mBinding.passwordEt.transformationMethod = HideReturnsTransformationMethod.getInstance()
                passwordVisible = true
                mBinding.passwordEt.setSelection(mBinding.passwordEt.text.length)
                mBinding.eyeIv.setImageResource(R.mipmap.ic_landing_see)
            }


        }



        mBinding.userAgreementTv.setOnClickListener {
            //跳转用户协议
            WebViewBrowserActivity.startThisActivity(mActivity, "https://www.portal.example/info/boxagreement.html", "《用户协议》")
        }
        mBinding.privacyAgreementTv.setOnClickListener {
            //跳转隐私政策
            WebViewBrowserActivity.startThisActivity(mActivity, "https://www.portal.example/info/boxconceal.html", "《隐私政策》")
        }
    }

    /**
     * Cancels any earlier timer before replacing it, so two countdowns never update the button
     * together. The new timer is only created here; it starts when start() is called on it.
     */
    fun createCountDownTimer() {
        countDownTimer?.cancel()
        countDownTimer = object : CountDownTimer(60 * 1000, 1000) {
            // Keeps the button unclickable and shows whole seconds left; for example, 59,400 ms
            // remaining gives 59,400 / 1000 = 59, shown as "重新获取(59)".
            override fun onTick(millisUntilFinished: Long) {
                //禁止不可点击状态
                updateValidateButton(R.color.color_999999, "重新获取(" + millisUntilFinished / 1000 + ")", R.drawable.bg_login_unlogin, false)
            }

            // Restores the white text, main background and clickable state once the 60 seconds
            // have run out.
            override fun onFinish() {
                updateValidateButton(R.color.white, "获取验证码", R.drawable.btn_main_rectangle, true)
            }
        }
    }

    fun updateValidateButton(textColorResId:Int, text:String, backgroundResId:Int, clickable: Boolean) {
        mBinding.getValidateCodeTv.setTextColor(resources.getColor(textColorResId))
        mBinding.getValidateCodeTv.text = text
        mBinding.getValidateCodeTv.setBackgroundResource(backgroundResId)
        // Padding is applied again after the background, because a new background drawable can
        // bring its own padding.
        mBinding.getValidateCodeTv.setPadding(
            ScreenUtils.dp2px(mActivity, 10f),
            ScreenUtils.dp2px(mActivity, 5f),
            ScreenUtils.dp2px(mActivity, 10f),
            ScreenUtils.dp2px(mActivity, 5f)
        )
        // The countdown controls clickability only through this call, and FormTextWatcher checks
        // the same flag before it restyles the button.
        mBinding.getValidateCodeTv.isClickable = clickable

    }

    /**
     * Text is white when the button is enabled and grey otherwise, matching the background that is
     * passed in.
     */
    fun updateRegisterButton(backgroundResId:Int, clickable: Boolean){
        mBinding.registerTv.setTextColor(if(clickable) resources.getColor(R.color.white) else resources.getColor(R.color.color_999999))
        mBinding.registerTv.isClickable = clickable
        mBinding.registerTv.setBackgroundResource(backgroundResId)
    }

    private fun requestValidateCode() {
        // The check counts characters, not digits: a 10-character entry shows the toast and sends
        // no request.
        if (TextUtils.isEmpty(phone) || phone!!.length != 11) {
            ToastUtils.showShort("请输入11位的手机号码")
            return
        }
        //发起网络请求
        phone?.let { viewModel.getRegisterCode(it) }
    }

    private fun submitRegister(){
        // Password emptiness is not checked; only the phone length, the code and the agreement
        // checkbox can block the request.
        if (TextUtils.isEmpty(phone) || phone!!.length != 11) {
            ToastUtils.showShort("请输入11位的手机号码")
            return
        }
        if(TextUtils.isEmpty(validateCode)){
            ToastUtils.showShort("请先获取验证码")
            return
        }
        if(!mBinding.acceptCb.isChecked) {
            ToastUtils.showShort("未勾选同意隐私协议")
            return
        }
        //发起网络请求
        Utils.whenAllNotNull(phone, validateCode, password){
            // Arguments reach phoneRegister in the order phone, code, password.
            viewModel.phoneRegister(it[0], it[1], it[2])
        }
    }

    //表单校验
    private inner class FormTextWatcher : TextWatcher {

        override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}

        override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}

        override fun afterTextChanged(editable: Editable) {
            // Values are stored untrimmed here, while TrimTextWatcher trims the phone and code, so
            // the cached phone depends on which field changed last.
            phone = mBinding.phoneNumberEt.text.toString()
            validateCode = mBinding.validateCodeEt.text.toString()
            password = mBinding.passwordEt.text.toString()
            // The clear icon is shown only while the phone field has text.
            mBinding.deleteMobileIv.visibility = if (phone?.length == 0) View.GONE else View.VISIBLE

            // Only colour, background and padding follow the 11-character rule, and only while the
            // button is clickable. Clickability is left as the countdown set it.
            if (mBinding.getValidateCodeTv.isClickable) {
                mBinding.getValidateCodeTv.setTextColor(
                    Color.parseColor(
                        if (phone?.length == 11) "#ffffff" else "#999999"
                    )
                )
                mBinding.getValidateCodeTv.background =
                    if (phone?.length == 11) resources.getDrawable(R.drawable.btn_main_rectangle) else resources.getDrawable(
                        R.drawable.bg_login_unlogin
                    )
                mBinding.getValidateCodeTv.setPadding(
                    ScreenUtils.dp2px(mActivity, 10f), ScreenUtils.dp2px(mActivity, 5f),
                    ScreenUtils.dp2px(mActivity, 10f), ScreenUtils.dp2px(mActivity, 5f)
                )
            }


            // The register button is enabled only when both phone and code are non-empty and the
            // phone is exactly 11 characters; for example, an 11-character phone with an empty
            // code leaves it disabled.
            if(!TextUtils.isEmpty(phone) && !TextUtils.isEmpty(validateCode)) {
                if (phone?.length == 11) {
                    updateRegisterButton(R.drawable.btn_main_rectangle, true)
                } else {
                    updateRegisterButton(R.drawable.bg_login_unlogin, false)
                }
            }else{
                updateRegisterButton(R.drawable.bg_login_unlogin, false)
            }

        }
    }


    private inner class TrimTextWatcher : TextWatcher {

        override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}

        override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}

        override fun afterTextChanged(s: Editable) {
            // Only characters at or below the space (' ') are trimmed from the phone and code. The
            // password is kept exactly as typed.
            phone = mBinding.phoneNumberEt.text.toString().trim { it <= ' ' }
            validateCode = mBinding.validateCodeEt.text.toString().trim { it <= ' ' }
            password = mBinding.passwordEt.text.toString()

            if(!TextUtils.isEmpty(phone) && !TextUtils.isEmpty(validateCode)) {
                if (phone?.length == 11) {
                    updateRegisterButton(R.drawable.btn_main_rectangle, true)
                } else {
                    updateRegisterButton(R.drawable.bg_login_unlogin, false)
                }
            }else{
                updateRegisterButton(R.drawable.bg_login_unlogin, false)
            }
        }
    }


}
