/*
 * Runs a password sign-up form in which an account field, a password field and a confirm field
 * each feed a shared text watcher, which copies all three into the fragment's fields and enables
 * or greys out the register button. A tap on register checks, in order, the network, that both
 * passwords match, that the account is non-empty and at least six characters, and that the
 * agreement box is ticked, before asking RegisterViewModel to register. Results come back through
 * the observer on registerLiveData. Failures arrive in handleError, which shows either a toast or
 * a confirm dialog.
 */
package com.telvatia.platform.gamebox.ui.fragment.account

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View

import app.ui.binding.RegisterFormBinding

import com.telvatia.common.utils.Utils
import com.telvatia.platform.gamebox.model.data.ErrorResult
import com.telvatia.platform.gamebox.net.ApiException
import com.telvatia.platform.gamebox.ui.activity.web.WebViewBrowserActivity
import com.telvatia.platform.gamebox.ui.dialog.CommonAffirmDialog
import com.telvatia.platform.gamebox.ui.fragment.BaseFragment
import com.telvatia.platform.gamebox.ui.viewmodel.RegisterViewModel
import com.telvatia.platform.gamebox.utils.NetworkUtils
import com.telvatia.platform.gamebox.utils.ToastUtils
import com.ttsdk.qchy.qcw.R

class PasswordRegisterFragment : BaseFragment<RegisterViewModel, RegisterFormBinding>(), View.OnClickListener {
    private var accountName: String? = null
    private var password: String? = null
    private var confirmPassword: String? = null
    /**
     * Tracks whether the first password field is in plain text. The eye handler reads it to decide
     * which way to toggle, so it must change together with the transformation method.
     */
    private var passwordVisible = false // 是否显示密码
    private var confirmPasswordVisible = false

    private var viewCache: HashMap<*, *>? = null


    override fun layoutId(): Int = R.layout.fragment_password_register_layout

    override fun initView(savedInstanceState: Bundle?, view: View) {
        // One watcher class is attached to all three fields, and each event re-reads every field,
        // so the cached strings always reflect the latest state of the whole form.
        mBinding.accountEt.addTextChangedListener(InputTextWatcher())
        mBinding.passwordEt.addTextChangedListener(InputTextWatcher())
        mBinding.passwordAgainEt.addTextChangedListener(InputTextWatcher())
        mBinding.registerTv.setOnClickListener(this)
        mBinding.deleteAccountIv.setOnClickListener(this)
        mBinding.eyeIv.setOnClickListener(this)
        mBinding.eyeAgainIv.setOnClickListener(this)
        // Both password fields start masked, which matches the false initial values of the two
        // visibility flags.
        mBinding.passwordEt.transformationMethod = PasswordTransformationMethod.getInstance()
        mBinding.passwordAgainEt.transformationMethod = PasswordTransformationMethod.getInstance()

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
        // Observers are tied to the fragment rather than its view, so they are cleared before
        // re-observing to avoid stacking a second observer when initView runs again.
        mViewModel.registerLiveData.removeObservers(this)
        mViewModel.registerLiveData.observe(
            this,
            PasswordRegisterObserver(this)
        )
    }

    /**
     * 提交注册
     */
    private fun submitRegister() {
        // Branches are tried top to bottom and the first failure shows a toast and stops. The last
        // branch can only be reached when the box is ticked.
        when {
            TextUtils.isEmpty(accountName) -> {
                ToastUtils.showShort("请输入用户名")
                return
            }

            (accountName?.length ?: 0) < 6 -> {
                ToastUtils.showShort("账号不能小于六位")
                return
            }

            !mBinding.acceptCb.isChecked -> {
                ToastUtils.showShort("未勾选同意隐私协议")
                return
            }

            // The lambda forwards it[0] as the account and it[1] as the password to register, in
            // the order they are passed in.
            mBinding.acceptCb.isChecked -> Utils.whenAllNotNull(accountName, password) {
                mViewModel.register(it[0], it[1])
            }
        }
    }

    private inner class InputTextWatcher : TextWatcher {
        override fun beforeTextChanged(
            charSequence: CharSequence, start: Int,
            count: Int, after: Int
        ) {
        }

        override fun onTextChanged(
            charSequence: CharSequence, start: Int,
            before: Int, count: Int
        ) {
        }

        override fun afterTextChanged(s: Editable) {
            // The cached strings are refreshed on every edit, and onClick and submitRegister read
            // them later instead of reading the views.
            accountName = mBinding.accountEt.text.toString()
            password = mBinding.passwordEt.text.toString()
            confirmPassword = mBinding.passwordAgainEt.text.toString()
            // The clear-account icon is shown only while the account field has text.
            mBinding.deleteAccountIv.visibility = if (accountName?.isEmpty() == true) View.GONE else View.VISIBLE
            // Each length defaults to 0 when null, then is compared with 6. For example, account
            // "abcdef" with password "12345" gives 5 < 6, so the button stays disabled. With a
            // six-character account, password and confirm, it becomes enabled.
            if (TextUtils.isEmpty(accountName) || TextUtils.isEmpty(password) || password?.length ?: 0 < 6 || accountName?.length ?: 0 < 6 || confirmPassword?.length ?: 0 < 6) {
                updateRegisterButton(false, R.drawable.bg_login_unlogin)
            } else {
                updateRegisterButton(true, R.drawable.btn_main_rectangle)
            }
        }
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.register_tv -> {
                // The network check runs before any form validation, so offline taps never reach
                // the ViewModel.
                if (!NetworkUtils.isNetworkConnected(context)) {
                    ToastUtils.showShort("网络异常，请检查网络")
                    return
                }
                // TextUtils.equals treats two null values as equal, so two untouched fields pass
                // this check and the account rules then stop the submit.
                if (!TextUtils.equals(password, confirmPassword)) {
                    ToastUtils.showShort("两次输入密码不一致")
                    return
                }
                submitRegister()
            }

            R.id.delete_account_iv -> mBinding.accountEt.setText("")
            R.id.eye_iv -> {
                if (passwordVisible) {
                    mBinding.eyeIv.setImageResource(R.mipmap.ic_landing_unsee)
                    mBinding.passwordEt.transformationMethod = PasswordTransformationMethod.getInstance()
                    // Moves the cursor to the end of the text after swapping the transformation
                    // method, keeping it after the last typed character.
                    mBinding.passwordEt.setSelection(mBinding.passwordEt.text.length)
                    passwordVisible = false
                } else {
                    // 切换为明文显示
                    mBinding.passwordEt.transformationMethod = HideReturnsTransformationMethod.getInstance()
                    passwordVisible = true
                    mBinding.passwordEt.setSelection(mBinding.passwordEt.text.length)
                    mBinding.eyeIv.setImageResource(R.mipmap.ic_landing_see)
                }
            }

            R.id.eye_again_iv -> {
                if (confirmPasswordVisible) {
                    mBinding.eyeAgainIv.setImageResource(R.mipmap.ic_landing_unsee)
                    mBinding.passwordAgainEt.transformationMethod = PasswordTransformationMethod.getInstance()
                    mBinding.passwordAgainEt.setSelection(mBinding.passwordAgainEt.text.length)
                    confirmPasswordVisible = false
                } else {
                    // 切换为明文显示
                    mBinding.eyeAgainIv.setImageResource(R.mipmap.ic_landing_see)
                    mBinding.passwordAgainEt.transformationMethod = HideReturnsTransformationMethod.getInstance()
                    mBinding.passwordAgainEt.setSelection(mBinding.passwordAgainEt.text.length)
                    confirmPasswordVisible = true
                }
            }
        }
    }

    /**
     * For an ApiException, status 20010 shows the server message in a confirm dialog and any other
     * status toasts it, skipping the toast when it is null. Every other throwable gets a fixed
     * toast.
     */
    override fun handleError(errorResult: ErrorResult, message: String?) {
        val throwable = errorResult.throwable
        when (throwable) {
            is ApiException -> {
                when (throwable.status) {
                    20010 -> showAffirmDialog(throwable.message)
                    else -> throwable.message?.let { hint -> ToastUtils.showShort(hint) }
                }
            }

            else -> ToastUtils.showShort("登录失败")
        }
    }

    /**
     * 更新注册按钮的颜色、可点击状态和背景
     */
    fun updateRegisterButton(clickable: Boolean, drawableId: Int) {
        // Plain white text marks the enabled state and grey marks the disabled one, in step with
        // the background drawable passed in by the watcher.
        mBinding.registerTv.setTextColor(
            resources.getColor(
                if (clickable) R.color.white else R.color.color_999999
            )
        )
        // Setting clickable to false stops taps from reaching onClick until the watcher enables
        // the button again.
        mBinding.registerTv.isClickable = clickable
        mBinding.registerTv.setBackgroundResource(drawableId)
    }

    /**
     * 弹窗
     */
    private fun showAffirmDialog(string: String?) {
        // When the fragment has no fragmentManager, no dialog is shown and the message is dropped.
        fragmentManager?.let {
            CommonAffirmDialog.newInstance(1)
                .setTitle("温馨提示")
                .setContent(string)
                .setListener(EmptyAffirmDialogListenerB())
                .show(it, "")
        }
    }

    override fun clearCache() {
        viewCache?.clear()
    }

    /**
     * The cache is cleared after the base class tears down the view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        clearCache()
    }
}
