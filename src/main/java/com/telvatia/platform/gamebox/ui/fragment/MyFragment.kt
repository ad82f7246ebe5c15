/*
 * Builds the user-center screen. initView sets up the header, wires the menu rows to activities or
 * web pages, asks the view model for the user, and observes the login-status bus and the coin
 * value. Several rows check AccountManager login state first and send logged-out users to
 * LoginGuideActivity. The recharge row sets coinRechargePending before opening the payment page,
 * and onResume consumes that flag once to call requestCoin. A failed token-login request logs the
 * account out.
 */
package com.telvatia.platform.gamebox.ui.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout

import app.ui.binding.UserCenterBinding

import com.telvatia.platform.gamebox.bus.LiveDataBus
import com.telvatia.platform.gamebox.contants.AppConstants
import com.telvatia.platform.gamebox.manager.AccountManager
import com.telvatia.platform.gamebox.model.data.ErrorResult
import com.telvatia.platform.gamebox.ui.activity.BindPhoneActivity
import com.telvatia.platform.gamebox.ui.activity.ChangePasswordActivity
import com.telvatia.platform.gamebox.ui.activity.CouponActivity
import com.telvatia.platform.gamebox.ui.activity.EmailCenterActivity
import com.telvatia.platform.gamebox.ui.activity.GamePlayRecordActivity
import com.telvatia.platform.gamebox.ui.activity.GiftAlreadyActivity
import com.telvatia.platform.gamebox.ui.activity.LoginGuideActivity
import com.telvatia.platform.gamebox.ui.activity.MyDownloadActivity
import com.telvatia.platform.gamebox.ui.activity.RealNameActivity
import com.telvatia.platform.gamebox.ui.activity.ServiceActivity
import com.telvatia.platform.gamebox.ui.activity.SettingActivity
import com.telvatia.platform.gamebox.ui.activity.web.WebViewBrowserActivity
import com.telvatia.platform.gamebox.ui.viewmodel.UserCenterViewModel
import com.telvatia.platform.gamebox.utils.ScreenUtils
import com.ttsdk.qchy.qcw.R

class MyFragment : BaseFragment<UserCenterViewModel, UserCenterBinding>() {

    private var scoreShopOpened = false
    /**
     * Set only by the recharge row, just before the payment page opens, and cleared in onResume.
     * The coin request therefore runs once per visit to that page, not on every resume.
     */
    private var coinRechargePending = false

    public override fun onResume() {
        super.onResume()

        // Resetting the flag before calling requestCoin means a later resume, such as returning
        // from an unrelated activity, does not request the coin value again.
        if (coinRechargePending) {
            coinRechargePending = false
            viewModel.requestCoin()
        }

    }


    /**
     * Header binding and click listeners are set up before viewModel.getUser() runs. Both
     * observers use viewLifecycleOwner, so they stop with the fragment's view rather than the
     * fragment itself.
     */
    override fun initView(savedInstanceState: Bundle?, view: View) {

        setupHeader()


        bindClickListeners()

        viewModel.getUser()

        LiveDataBus.getInstance().with("login_status").observe(viewLifecycleOwner, LoginEventObserver(this))


        viewModel.coinVM.observe(viewLifecycleOwner, CoinObserver(this))


    }


    override fun layoutId(): Int {
        return R.layout.fragment_user_center
    }

    /**
     * 头部布局设置
     */
    private fun setupHeader() {

        mBinding.setViewModel(viewModel)


        // The cast assumes the header's parent is a LinearLayout, and it throws ClassCastException
        // if the layout is changed to another parent type.
        val layoutParams = mBinding.headerLayout.layoutParams as LinearLayout.LayoutParams
        //顶部外边距留出状态栏高度
        layoutParams.topMargin = ScreenUtils.getStatusHeight(context)

    }


    override fun handleError(errorResult: ErrorResult, message: String?) {
        super.handleError(errorResult, message)

        // super.handleError runs first for every error. Only the token-login API then triggers a
        // logout, and TextUtils.equals returns false for a null api instead of throwing.
        if (TextUtils.equals(errorResult.api, "ptboxgame/tokenLogin")) {
            //如果是用户验证，退出登录即可


            AccountManager.getInstance().logout()
        }
    }


    /**
     * 按钮点击事件
     */
    private fun bindClickListeners() {
        // The login data observer is registered here with the click listeners, so it is tied to
        // the same view lifecycle.
        viewModel.loginLiveData.observe(viewLifecycleOwner, LoginDataObserver(this))

        mBinding.itemAccount.setOnClickListener { BindPhoneActivity.startThisActivity(mActivity) }
        mBinding.itemInvite.setOnClickListener { RealNameActivity.startThisActivity(mActivity) }
        mBinding.itemWallet.setOnClickListener { ChangePasswordActivity.startThisActivity(mActivity) }
        mBinding.itemSetting.setOnClickListener { GamePlayRecordActivity.startThisActivity(mActivity) }
        mBinding.itemService.setOnClickListener { GiftAlreadyActivity.startThisActivity(mActivity) }
        mBinding.itemOrder.setOnClickListener { ServiceActivity.startThisActivity(mActivity) }
        mBinding.itemFeedback.setOnClickListener { EmailCenterActivity.startThisActivity(mActivity) }

        mBinding.avatarIv.setOnClickListener { MyDownloadActivity.startThisActivity(mActivity) }
        mBinding.loginPromptTv.setOnClickListener { LoginGuideActivity.startThisActivity(mActivity) }
        mBinding.itemLogout.setOnClickListener { CouponActivity.startThisActivity(mActivity) }

        mBinding.itemCustomer.setOnClickListener {

            WebViewBrowserActivity.startThisActivity(
                    mActivity, "https://h5.gamebox.example/platform/drawActivity/index.html"
            )
        }
        mBinding.itemAbout.setOnClickListener {

            scoreShopOpened = true

            WebViewBrowserActivity.startThisActivity(
                    mActivity, "https://test.gamebox.example/test/scoreShop/index.html", true
            )

        }
        mBinding.itemAddress.setOnClickListener {

            //需要先判断用户是不是登录
            if (!AccountManager.getInstance().isLogin) {

                //到游戏登录页面
                LoginGuideActivity.startThisActivity(mActivity)
            } else {

                //判断用户有没有完成实名认证
                val user = AccountManager.getInstance().user
                // A null user gives a null isAutonym. The check below then treats that the same as
                // not verified, so for example is_autonym 0 or a missing user both open
                // RealNameActivity.
                val isAutonym = user?.is_autonym



                //完成了实名认证就
                if (isAutonym != null && isAutonym == 1) {
                    // Set before the activity starts so the flag is already true when onResume
                    // runs after returning from the payment page.
                    coinRechargePending = true
                    WebViewBrowserActivity.startThisActivity(
                            mActivity, "https://test.gamebox.example/test/pf_pay/index.html", "平台币充值"
                    )
                } else {
                    //没有实名认证
                    RealNameActivity.startThisActivity(mActivity)
                }
            }

        }
        mBinding.itemMessage.setOnClickListener {

            if (!AccountManager.getInstance().isLogin) {
                LoginGuideActivity.startThisActivity(mActivity)
            } else {
                WebViewBrowserActivity.startThisActivity(
                        mActivity, "https://h5.gamebox.example/platform/drawActivity/index.html#/PrizeHistoryView"
                )
            }

        }

        mBinding.itemCoupon.setOnClickListener {
            if (!AccountManager.getInstance().isLogin) {
                LoginGuideActivity.startThisActivity(mActivity)
            } else {
                WebViewBrowserActivity.startThisActivity(
                        mActivity, AppConstants.order_url, "充值记录", true
                )
            }
        }

        mBinding.avatarOval.setOnClickListener {
            // This listener acts only when logged out. For a logged-in user a tap on the avatar
            // oval does nothing.
            if (!AccountManager.getInstance().isLogin) {

                //到游戏登录页面
                LoginGuideActivity.startThisActivity(mActivity)

            }
        }

        mBinding.vipIv.setOnClickListener {
            SettingActivity.startThisActivity(mActivity)
        }

        mBinding.footerLayout.setOnClickListener {
            WebViewBrowserActivity.startThisActivity(
                    mActivity, "https://test.gamebox.example/test/zyfls", true
            )
        }


    }

}
