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

/**
 * Changes the logged-in user's password. On success the session is logged out and the account
 * screen opens.
 */
class ChangePasswordActivity : DdtActivity<ChangePasswordViewModel, PasswordBaseBinding>() {

    companion object {
        fun startThisActivity(context: Context) {
            // Without a login this opens the login guide instead of this screen.
            if (!AccountManager.getInstance().isLogin) {
                LoginGuideActivity.startThisActivity(context)
            } else {
                val intent = Intent(context, ChangePasswordActivity::class.java)
                context.startActivity(intent)
            }

        }
    }

    private var isOldCanSee = false
    private var isFirstCanSee = false
    private var isSecondCanSee = false
    var mTextWatcher: TextWatcher = object : TextWatcher {
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        }

        // The same watcher is on all three fields, so the submit button looks active only when
        // each holds at least 6 characters. For example, lengths 6/6/5 keep it grey.
        override fun afterTextChanged(s: Editable) {
            if (mBinding.newPasswordEt.text.length < 6 || mBinding.passwordAgainEt.text.length < 6
                    || mBinding.oldPasswordEt.text.length < 6) {
                mBinding.submitTv.setTextColor(resources.getColor(R.color.color_999999))
                mBinding.submitTv.isClickable = false
                mBinding.submitTv.setBackgroundResource(R.drawable.bg_login_unlogin)
            } else {
                mBinding.submitTv.setTextColor(resources.getColor(R.color.white))
                mBinding.submitTv.isClickable = true
                mBinding.submitTv.setBackgroundResource(R.drawable.btn_main_rectangle)
            }
        }
    }

    override fun initData() {

    }

    /**
     * 监听
     */
    override fun initListener() {
        // Logout runs before AccountActivity starts, so that screen opens with no logged-in
        // account.
        mViewModel.changePasswordLiveData.observe(this, Observer {
            ToastUtils.showShort("修改成功")
            finish()
            AccountManager.getInstance().logout()
            AccountActivity.startThisActivity(this, 0)
        })
        mBinding.mSeeOldIv.setOnClickListener {
            // Each eye icon toggles only its own field between plain and masked text. The three
            // flags are independent.
            isOldCanSee = !isOldCanSee
            if (isOldCanSee) {
                mBinding.mSeeOldIv.setImageResource(R.mipmap.ic_landing_see)
                mBinding.oldPasswordEt.transformationMethod = HideReturnsTransformationMethod.getInstance()
            } else {
                mBinding.mSeeOldIv.setImageResource(R.mipmap.ic_landing_unsee)
                mBinding.oldPasswordEt.transformationMethod = PasswordTransformationMethod.getInstance()
            }
        }

        mBinding.mSeeFirstIv.setOnClickListener {
            isFirstCanSee = !isFirstCanSee
            if (isFirstCanSee) {
                mBinding.mSeeFirstIv.setImageResource(R.mipmap.ic_landing_see)
                mBinding.newPasswordEt.transformationMethod = HideReturnsTransformationMethod.getInstance()
            } else {
                mBinding.mSeeFirstIv.setImageResource(R.mipmap.ic_landing_unsee)
                mBinding.newPasswordEt.transformationMethod = PasswordTransformationMethod.getInstance()
            }
        }

        mBinding.mSeeSecondIv.setOnClickListener {
            isSecondCanSee = !isSecondCanSee
            if (isSecondCanSee) {
                mBinding.mSeeSecondIv.setImageResource(R.mipmap.ic_landing_see)
                mBinding.passwordAgainEt.transformationMethod = HideReturnsTransformationMethod.getInstance()
            } else {
                mBinding.mSeeSecondIv.setImageResource(R.mipmap.ic_landing_unsee)
                mBinding.passwordAgainEt.transformationMethod = PasswordTransformationMethod.getInstance()
            }
        }

        mBinding.submitTv.setOnClickListener {
            // Without a network no request is made, and only the toast is shown.
            if (NetworkUtils.isNetworkConnected(this)) {
                // Only the two new-password entries are compared. The old password is sent exactly
                // as typed, and lengths are not checked again here.
                if (TextUtils.equals(mBinding.newPasswordEt.text, mBinding.passwordAgainEt.text)) {
                    updatePassword(mBinding.oldPasswordEt.text.toString(), mBinding.newPasswordEt.text.toString())
                } else {
                    ToastUtils.showShort("两次输入的密码不一致")
                }
            } else {
                ToastUtils.showShort("网络异常，请检查网络")
            }
        }
        mBinding.oldPasswordEt.addTextChangedListener(mTextWatcher)
        mBinding.passwordAgainEt.addTextChangedListener(mTextWatcher)
        mBinding.newPasswordEt.addTextChangedListener(mTextWatcher)
    }

    override fun initView() {

    }

    override fun layoutId(): Int {
        return R.layout.activity_change_password
    }

    private fun updatePassword(oldPwd: String, newPwd: String) {
        mViewModel.changePassword(oldPwd, newPwd)
    }
}
