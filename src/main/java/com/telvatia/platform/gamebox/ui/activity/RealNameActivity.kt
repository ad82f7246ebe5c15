/*
 * Collects a real name and ID number, checks them locally and submits them through the view model.
 * For a user already marked verified, it shows the stored values instead and turns the button into
 * a route to the service screen. Text watchers copy the trimmed inputs into mRealName and mIdCard
 * and enable or grey the button. A successful result updates the cached user, asks the main web
 * view to refresh, and closes the screen.
 */
package com.telvatia.platform.gamebox.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Build
import android.text.Editable
import android.text.Html
import android.text.TextUtils
import android.text.TextWatcher
import app.ui.binding.RealNameBaseBinding
import com.telvatia.platform.gamebox.contants.AppConstants
import com.telvatia.platform.gamebox.manager.AccountManager
import com.telvatia.platform.gamebox.ui.viewmodel.RealNameViewModel
import com.telvatia.platform.gamebox.utils.ToastUtils
import com.ttsdk.qchy.qcw.R

/**
 * 实名认证
 */
class RealNameActivity : DdtActivity<RealNameViewModel, RealNameBaseBinding>() {

    private var mRealName: String? = null

    private var mIdCard: String? = null

    override fun layoutId(): Int {
        return R.layout.activity_real_name
    }

    override fun initData() {
    }

    override fun initListener() {
        mBinding.realNameEdit.addTextChangedListener(EditTextWatcher())
        mBinding.idCardEdit.addTextChangedListener(EditTextWatcher())
        mBinding.submitText.setOnClickListener {
            // For a verified user, initView has relabelled this button, so a click opens the
            // service screen instead of resubmitting.
            if (AccountManager.getInstance().user?.is_autonym == 1) {
                ServiceActivity.startThisActivity(this)
            } else {
                // The checks run in order: an empty ID is reported before an empty name, and the
                // format check runs only once both are present, which is what makes the non-null
                // assertions below hold.
                when {
                    mIdCard.isNullOrEmpty() -> {
                        ToastUtils.showShort("请输入身份证号")
                    }
                    mRealName.isNullOrEmpty() -> {
                        ToastUtils.showShort("请输入真实姓名")
                    }
                    !checkIdValidation(mIdCard!!) -> {
                        ToastUtils.showShort("请输入正确的身份证号码")
                    }
                    else -> {
                        mViewModel.certificate(mRealName!!, mIdCard!!)
                    }
                }
            }
        }
        // Every emitted value is treated as success; the returned name and ID are copied onto the
        // cached user, which is then written back with is_autonym set to 1.
        mViewModel.realNameLiveData.observe(this) {
            ToastUtils.showShort("实名认证成功")
            AccountManager.getInstance().user?.apply {
                realname = it.realname
                idcard = it.idcard
                is_autonym = 1
                AccountManager.getInstance().user = this
            }
            // The JavaScript call is posted to the web view's queue rather than run inline, and
            // the shared reference is read again with a safe call inside the runnable.
            if (AppConstants.mainWebView != null) {
                AppConstants.mainWebView?.let {
                    it.post {
                        // 通知主页网页刷新
                        AppConstants.mainWebView?.evaluateJavascript(
                            "window.appInform.events.reFresh()"
                        ) {}
                    }
                }
            }
            finish()
        }
    }

    override fun initView() {
        // FROM_HTML_MODE_LEGACY exists only from API 24, so older devices use the single-argument
        // overload.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            mBinding.tipText.text = Html.fromHtml("根据国家规定，玩家需实名认证，否则后续<font color='#ff9300'>无法继续正常游戏</font>", Html.FROM_HTML_MODE_LEGACY)
        } else {
            mBinding.tipText.text = Html.fromHtml("根据国家规定，玩家需实名认证，否则后续<font color='#ff9300'>无法继续正常游戏</font>")
        }
        // Fields are locked only when the user is verified and both stored values are non-empty;
        // the values become hints and the button is forced active.
        if (AccountManager.getInstance().user?.is_autonym == 1 && !AccountManager.getInstance().user?.idcard.isNullOrEmpty() && !AccountManager.getInstance().user?.realname.isNullOrEmpty()) {
            val user = AccountManager.getInstance().user
            mBinding.realNameEdit.hint = user?.realname
            mBinding.realNameEdit.isFocusableInTouchMode = false

            mBinding.idCardEdit.hint = user?.idcard
            mBinding.idCardEdit.isFocusableInTouchMode = false

            setLoginBtnView(R.drawable.btn_main_rectangle, true)
            mBinding.submitText.text = "联系客服"
        }
    }

    /**
     * Shared by both fields: whichever one changed, afterTextChanged re-reads both.
     */
    private inner class EditTextWatcher : TextWatcher {
        override fun beforeTextChanged(
            s: CharSequence,
            start: Int,
            count: Int,
            after: Int
        ) {
        }

        override fun onTextChanged(
            s: CharSequence,
            start: Int,
            before: Int,
            count: Int
        ) {
        }

        override fun afterTextChanged(s: Editable) {
            mBinding.realNameEdit.text.toString().trim { it <= ' ' }.let {
                mRealName = it
            }
            mBinding.idCardEdit.text.toString().trim { it <= ' ' }.let {
                mIdCard = it
            }
            if (!TextUtils.isEmpty(mRealName) && !TextUtils.isEmpty(mIdCard)) {
                setLoginBtnView(R.drawable.btn_main_rectangle, true)
            } else {
                setLoginBtnView(R.drawable.bg_login_unlogin, false)
            }
        }
    }

    private fun setLoginBtnView(bg: Int, isClick: Boolean) {
        mBinding.submitText.setTextColor(
            resources.getColor(if (isClick) R.color.white else R.color.color_999999)
        )
        mBinding.submitText.isClickable = isClick
        mBinding.submitText.setBackgroundResource(bg)
    }

    /**
     * Accepts 15 digits, 18 digits, or 17 digits followed by x or X; no checksum is computed. For
     * example, 17 digits plus "X" passes, while 16 digits fails every pattern.
     */
    private fun checkIdValidation(id: String): Boolean {
        if (id.matches("[0-9]{17}x".toRegex()) || id.matches("[0-9]{17}X".toRegex())) {
            return true
        } else if (id.matches("[0-9]{15}".toRegex())) {
            return true
        } else if (id.matches("[0-9]{18}".toRegex())) {
            return true
        }
        return false
    }

    companion object {

        fun startThisActivity(context: Context) {
            // Without a logged-in account, the login guide opens instead of this screen.
            if (!AccountManager.getInstance().isLogin) {
                LoginGuideActivity.startThisActivity(context)
            } else {
                context.startActivity(Intent(context, RealNameActivity::class.java))
            }
        }
    }

}
