/*
 * Password login screen: the user types an account and password, ticks the agreement box, and taps
 * login to call viewModel.login. A shared text watcher copies both fields into phone and password
 * on every edit and turns the login button on or off. One click handler routes the eye icon,
 * login, clear, phone-login and forgot-password taps. Login results come back through the observer
 * registered in initView, and failures arrive in handleError. initView must run first, because it
 * wires every listener and sets the initial password mask.
 */
package com.telvatia.platform.gamebox.ui.fragment.account

import android.graphics.Paint
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import app.ui.binding.LoginFormBinding
import com.telvatia.common.utils.Utils
import com.telvatia.platform.gamebox.model.data.ErrorResult
import com.telvatia.platform.gamebox.net.ApiException
import com.telvatia.platform.gamebox.ui.activity.AccountActivity
import com.telvatia.platform.gamebox.ui.activity.web.WebViewBrowserActivity
import com.telvatia.platform.gamebox.ui.dialog.CommonAffirmDialog
import com.telvatia.platform.gamebox.ui.fragment.BaseFragment
import com.telvatia.platform.gamebox.ui.viewmodel.LoginViewModel
import com.telvatia.platform.gamebox.utils.NetworkUtils
import com.telvatia.platform.gamebox.utils.ToastUtils
import com.ttsdk.qchy.qcw.R

class PasswordLoginFragment : BaseFragment<LoginViewModel, LoginFormBinding>(), View.OnClickListener {
    /**
     * 是否设置明文密码
     */
    private var passwordVisible = false

    /**
     * Only InputWatcher writes these fields, so they stay null until the user first edits either
     * box.
     */
    private var phone: String? = null
    private var password: String? = null

    private var viewCache: HashMap<Int, View>? = null

    override fun onClick(view: View) {
        when (view.id) {
            R.id.eye_iv -> {
                // Both branches call setSelection after swapping the transformation method, which
                // puts the cursor back at the end of the password.
                if (passwordVisible) { //是显示密码，不可见
                    mBinding.eyeIv.setImageResource(R.mipmap.ic_landing_unsee)
                    mBinding.passwordEt.transformationMethod = PasswordTransformationMethod.getInstance()
                    mBinding.passwordEt.setSelection(mBinding.passwordEt.text.length)
                    passwordVisible = false
                } else { //是隐藏密码，可见
                    mBinding.passwordEt.transformationMethod = HideReturnsTransformationMethod.getInstance()
                    passwordVisible = true
                    mBinding.passwordEt.setSelection(mBinding.passwordEt.text.length)
                    mBinding.eyeIv.setImageResource(R.mipmap.ic_landing_see)
                }
            }
            R.id.login_tv -> {
                //检查网络
                if (!NetworkUtils.isNetworkConnected(context)) {
                    ToastUtils.showShort("网络异常，请检查网络")
                } else {
                    attemptLogin()
                }
            }
            R.id.delete_mobile_iv -> {   //清除手机号码
                mBinding.phoneNumberEt.setText("")
            }
            R.id.phone_login_tv -> {
                (mActivity as AccountActivity).curPosition = 0
            }
            R.id.forget_pwd_tv -> {
                AccountActivity.startThisActivity(mActivity, 2)
            }
        }
    }

    private fun attemptLogin() {
        // The checks run in order and stop at the first failure: empty account, then an account
        // shorter than six characters, then the unticked agreement box. For example, account
        // "12345" has length 5 and only shows the length toast. Password length is not checked
        // here.
        if (TextUtils.isEmpty(phone)){//是否合法用户名
            ToastUtils.showShort("请输入用户名")
            return
        }

        if ((phone?.length ?: 0) < 6) {
            ToastUtils.showShort("账号不能小于六位")
            return
        }

        when{
            !mBinding.acceptCb.isChecked -> {
                ToastUtils.showShort("未勾选同意隐私协议")
                return
            }
        }
        // login gets it[0] and it[1], which are the values passed in that order: account first,
        // then password.
        Utils.whenAllNotNull(phone, password){
            viewModel.login(it[0], it[1])
        }
    }

    private inner class InputWatcher : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        /**
         * The same watcher class is attached to both fields, and each edit re-reads both of them.
         * The trim drops leading and trailing characters up to and including space.
         */
        override fun afterTextChanged(s: Editable) {
            mBinding.phoneNumberEt.text.toString().trim { it <= ' ' }.also { phone = it }
            mBinding.passwordEt.text.toString().trim { it <= ' ' }.also { password = it }
            // The clear icon is hidden only when the account is empty; a null account leaves it
            // visible.
            mBinding.deleteMobileIv.visibility = if (phone?.isEmpty() == true) View.GONE else View.VISIBLE
            if (!TextUtils.isEmpty(phone) && !TextUtils.isEmpty(password) ){
                // Both values must be at least six characters long. For example, account "138000"
                // with password "abc12" (length 5) keeps the button disabled.
                if ((password?.length ?: 0) >= 6 && (phone?.length ?: 0) >= 6){
                    setLoginButtonState(true,R.drawable.btn_main_rectangle)
                }else{
                    setLoginButtonState(false,R.drawable.bg_login_unlogin)
                }

            }else{
                setLoginButtonState(false,R.drawable.bg_login_unlogin)
            }
        }

    }

    override fun initView(bundle: Bundle?, view: View) {

        mBinding.userAgreementTv.setOnClickListener {
            WebViewBrowserActivity.startThisActivity(mActivity, "https://www.gameportal.example/info/boxagreement.html", "《用户协议》")
        }
        mBinding.privacyAgreementTv.setOnClickListener {
            WebViewBrowserActivity.startThisActivity(mActivity, "https://www.gameportal.example/info/boxconceal.html", "《隐私政策》")
        }
        // Assigning flags replaces every existing paint flag with the underline flag alone.
        mBinding.phoneLoginTv.paint.flags = Paint.UNDERLINE_TEXT_FLAG
        mBinding.forgetPwdTv.paint.flags = Paint.UNDERLINE_TEXT_FLAG

        mBinding.phoneNumberEt.addTextChangedListener(InputWatcher())
        mBinding.passwordEt.addTextChangedListener(InputWatcher())
        mBinding.loginTv.setOnClickListener (this)
        mBinding.deleteMobileIv.setOnClickListener (this)
        mBinding.forgetPwdTv.setOnClickListener (this)
        mBinding.phoneLoginTv.setOnClickListener (this)
        mBinding.eyeIv.setOnClickListener (this)
        mBinding.forgetPwdTv.setOnClickListener (this)

        // The field starts masked, which matches passwordVisible starting as false.
        mBinding.passwordEt.transformationMethod = PasswordTransformationMethod.getInstance()
        // Because the observer is bound to viewLifecycleOwner, it stops receiving results once the
        // view is destroyed.
        viewModel.loginLiveData.observe(viewLifecycleOwner, PasswordLoginObserver(this))
    }

    override fun clearCache() {
        viewCache?.clear()
    }

    override fun layoutId(): Int {
        return R.layout.fragment_password_login_layout
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearCache()
    }
    /**
     * An ApiException with status 20010 opens the reminder dialog, using an empty text if there is
     * no message. Any other ApiException shows a toast only when it has a message. Every other
     * error shows the generic failure toast.
     */
    override fun handleError(error: ErrorResult, message: String?) {
        if (error.throwable is ApiException) {
            if ((error.throwable as ApiException).status  ==  20010) {
                showReminderDialog(error.throwable.message?:"")
            } else {
                error.throwable.message?.run { ToastUtils.showShort(this) }
            }
        } else {
            ToastUtils.showShort( "登录失败")
        }
    }

    /**
     * 状态码 20010 时的提示弹窗
     */
    private fun showReminderDialog(content: String) {
        // fragmentManager can be null once the fragment is detached; in that case no dialog is
        // shown.
        val fm = fragmentManager
        if (null != fm) {
            CommonAffirmDialog.newInstance(1)
                    .setTitle("温馨提示")
                    .setContent(content)
                    .setListener(EmptyAffirmDialogListenerA())
                    .show(fm, "")
        }
    }

    /**
     * The text colour and clickability follow enabled, while the caller chooses the background
     * drawable.
     */
    fun setLoginButtonState(enabled: Boolean,drawbleResource:Int) {
        mBinding.loginTv.setTextColor(resources.getColor(if (enabled) R.color.white else R.color.color_999999))
        mBinding.loginTv.isClickable = enabled
        mBinding.loginTv.setBackgroundResource(drawbleResource)
    }

}
