package com.telvatia.platform.gamebox.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.widget.TextView
import app.ui.binding.ActivityAccountBinding
import com.telvatia.platform.gamebox.manager.AppManager
import com.telvatia.platform.gamebox.ui.fragment.account.PasswordLoginFragment
import com.telvatia.platform.gamebox.ui.fragment.account.PasswordRegisterFragment
import com.telvatia.platform.gamebox.ui.fragment.account.ResetPasswordFragment
import com.telvatia.platform.gamebox.ui.fragment.account.ValidateCodeLoginFragment
import com.telvatia.platform.gamebox.ui.fragment.account.ValidateCodeRegisterFragment
import com.telvatia.platform.gamebox.ui.view.topbar.TopBarView
import com.telvatia.platform.gamebox.ui.viewmodel.BaseViewModel
import com.ttsdk.qchy.qcw.R

/**
 * 账号页：登录、注册、忘记密码。
 * Positions: 0 验证码登录, 1 账号密码登录, 2 忘记密码, 3 手机号注册, 4 账号注册.
 */
class AccountActivity : DdtActivity<BaseViewModel, ActivityAccountBinding>() {

    companion object {
        private const val KEY_POSITION = "position"

        fun startThisActivity(context: Context, position: Int) {
            val intent = Intent(context, AccountActivity::class.java)
            intent.putExtra(KEY_POSITION, position)
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

    private val titles = arrayOf("验证码登录", "账号密码登录", "忘记密码", "手机号注册", "账号注册")

    /**
     * The page shown. Setting it puts that page's fragment in the container and its title on the
     * top bar; the two register pages offer each other on the right of the top bar.
     */
    var curPosition = 0
        set(value) {
            field = value
            mBinding.toolbar.setTitle(titles.getOrNull(value))
            val fragment = when (value) {
                0 -> ValidateCodeLoginFragment()
                1 -> PasswordLoginFragment()
                2 -> ResetPasswordFragment()
                3 -> ValidateCodeRegisterFragment()
                else -> PasswordRegisterFragment()
            }
            supportFragmentManager.beginTransaction().replace(R.id.fragment_fy, fragment).commit()
            mBinding.toolbar.findViewById<TextView>(R.id.right_tv)!!.text = when (value) {
                3 -> titles[4]
                4 -> titles[3]
                else -> ""
            }
        }

    override fun layoutId(): Int = R.layout.activity_account

    override fun initView() {
        curPosition = intent.getIntExtra(KEY_POSITION, 0)
    }

    override fun initListener() {
        mBinding.toolbar.setOnRightCallBack(object : TopBarView.OnRightClickListener {
            override fun onRightIvClick() {
                when (curPosition) {
                    3 -> curPosition = 4
                    4 -> curPosition = 3
                }
            }
        })
    }

    override fun initData() {
    }

    /**
     * Called with the LoginEvent status after a login (1) or a registration (3): the status becomes
     * the result, and the login guide and every account page are closed.
     */
    fun finishThisActivity(status: Int) {
        setResult(status)
        for (cls in arrayOf(LoginGuideActivity::class.java, AccountActivity::class.java)) {
            var activity = AppManager.getInstance().getActivity(cls)
            while (activity != null) {
                AppManager.getInstance().finishActivity(activity)
                activity = AppManager.getInstance().getActivity(cls)
            }
        }
        finish()
    }
}
