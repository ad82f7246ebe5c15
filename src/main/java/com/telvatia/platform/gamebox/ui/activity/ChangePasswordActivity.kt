/*
 * Lets a logged-in user change their password through three masked fields, each with an eye icon
 * that toggles whether its text is shown. A single shared TextWatcher enables the submit button
 * only while every field holds at least six characters. On submit, the code checks the network and
 * checks that the two new-password entries match, then passes the old and new passwords to the
 * view model. When changePasswordLiveData emits, the screen shows a success toast, closes, logs
 * the account out and opens AccountActivity. initListener does all the wiring; initData and
 * initView are empty.
 */
package com.telvatia.platform.gamebox.ui.activity

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import androidx.lifecycle.Observer
import app.ui.binding.PasswordBaseBinding
import com.telvatia.platform.gamebox.manager.AccountManager
import com.telvatia.platform.gamebox.ui.viewmodel.ChangePasswordViewModel
import com.telvatia.platform.gamebox.utils.NetworkUtils
import com.telvatia.platform.gamebox.utils.ToastUtils
import com.ttsdk.qchy.qcw.R

class ChangePasswordActivity : DdtActivity<ChangePasswordViewModel, PasswordBaseBinding>() {

    companion object {
        /**
         * Sends users for whom AccountManager reports no login to LoginGuideActivity instead of
         * opening this screen.
         */
        fun startThisActivity(context: Context) {
            if (!AccountManager.getInstance().isLogin) {
                LoginGuideActivity.startThisActivity(context)
            } else {
                val intent = Intent(context, ChangePasswordActivity::class.java)
                context.startActivity(intent)
            }

        }
    }

    /**
     * One visibility flag per field. All three start false, matching the masked default, and each
     * is flipped only by its own eye icon.
     */
    private var isOldCanSee = false
    private var isFirstCanSee = false
    private var isSecondCanSee = false
    var mTextWatcher: TextWatcher = object : TextWatcher {
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        }

        // The same watcher is attached to all three fields, so any edit re-checks every length,
        // not just the edited one. For example, old "abcdef", new "123456" and again "12345" gives
        // 5 < 6, so the button stays grey and unclickable.
        override fun afterTextChanged(s: Editable) {
            if (mBinding.mNewPasswordEt.text.length < 6 || mBinding.mPasswordAgainEt.text.length < 6
                    || mBinding.mOldPasswordEt.text.length < 6) {
                mBinding.mSubmitView.setTextColor(resources.getColor(R.color.color_999999))
                mBinding.mSubmitView.isClickable = false
                mBinding.mSubmitView.setBackgroundResource(R.drawable.bg_login_unlogin)
            } else {
                mBinding.mSubmitView.setTextColor(resources.getColor(R.color.white))
                mBinding.mSubmitView.isClickable = true
                mBinding.mSubmitView.setBackgroundResource(R.drawable.btn_main_rectangle)
            }
        }
    }

    override fun initData() {

    }

    /**
     * 监听
     */
    override fun initListener() {
        // Any emitted value is taken as success and the value itself is ignored. The screen
        // finishes, the account is logged out, and AccountActivity opens with 0.
        mViewModel.changePasswordLiveData.observe(this, Observer {
            ToastUtils.showShort("修改成功")
            finish()
            AccountManager.getInstance().logout()
            AccountActivity.startThisActivity(this, 0)
        })
        // Each tap flips the flag, swaps the icon, and switches the old-password field between
        // plain and masked text. The next two listeners do the same for the new and repeat fields.
        mBinding.mSeeOldIv.setOnClickListener {
            isOldCanSee = !isOldCanSee
            if (isOldCanSee) {
                mBinding.mSeeOldIv.setImageResource(R.mipmap.ic_landing_see)
                mBinding.mOldPasswordEt.transformationMethod = HideReturnsTransformationMethod.getInstance()
            } else {
                mBinding.mSeeOldIv.setImageResource(R.mipmap.ic_landing_unsee)
                mBinding.mOldPasswordEt.transformationMethod = PasswordTransformationMethod.getInstance()
            }
        }

        mBinding.mSeeFirstIv.setOnClickListener {
            isFirstCanSee = !isFirstCanSee
            if (isFirstCanSee) {
                mBinding.mSeeFirstIv.setImageResource(R.mipmap.ic_landing_see)
                mBinding.mNewPasswordEt.transformationMethod = HideReturnsTransformationMethod.getInstance()
            } else {
                mBinding.mSeeFirstIv.setImageResource(R.mipmap.ic_landing_unsee)
                mBinding.mNewPasswordEt.transformationMethod = PasswordTransformationMethod.getInstance()
            }
        }

        mBinding.mSeeSecondIv.setOnClickListener {
            isSecondCanSee = !isSecondCanSee
            if (isSecondCanSee) {
                mBinding.mSeeSecondIv.setImageResource(R.mipmap.ic_landing_see)
                mBinding.mPasswordAgainEt.transformationMethod = HideReturnsTransformationMethod.getInstance()
            } else {
                mBinding.mSeeSecondIv.setImageResource(R.mipmap.ic_landing_unsee)
                mBinding.mPasswordAgainEt.transformationMethod = PasswordTransformationMethod.getInstance()
            }
        }

        mBinding.mSubmitView.setOnClickListener {
            if (NetworkUtils.isNetworkConnected(this)) {
                // TextUtils.equals compares the text contents. Length is not re-checked here
                // because the button is clickable only when all three fields reach six characters.
                if (TextUtils.equals(mBinding.mNewPasswordEt.text, mBinding.mPasswordAgainEt.text)) {
                    updatePassword(mBinding.mOldPasswordEt.text.toString(), mBinding.mNewPasswordEt.text.toString())
                } else {
                    ToastUtils.showShort("两次输入的密码不一致")
                }
            } else {
                ToastUtils.showShort("网络异常，请检查网络")
            }
        }
        // setOnClickListener marks a view clickable, so this line must run after the listener is
        // set for the button to start disabled until the watcher enables it.
        mBinding.mSubmitView.isClickable = false
        mBinding.mOldPasswordEt.addTextChangedListener(mTextWatcher)
        mBinding.mPasswordAgainEt.addTextChangedListener(mTextWatcher)
        mBinding.mNewPasswordEt.addTextChangedListener(mTextWatcher)
    }

    override fun initView() {

    }

    override fun layoutId(): Int {
        return R.layout.activity_change_password
    }

    /**
     * Hands both passwords unchanged to the view model, whose result arrives through
     * changePasswordLiveData.
     */
    private fun updatePassword(oldPwd: String, newPwd: String) {
        mViewModel.changePassword(oldPwd, newPwd)
    }
}
