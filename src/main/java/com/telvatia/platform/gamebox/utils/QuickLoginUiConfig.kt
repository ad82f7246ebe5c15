/*
 * Builds the UnifyUiConfig that styles the QuickLogin one-tap page as a sign-up screen. The page
 * gets a logo, the masked phone number, a sign-up button, links to the user agreement and privacy
 * policy, and an added text link for users who already have an account. Offsets and sizes go to
 * the builder as raw numbers, and build(context) turns them into the final config. The caller
 * passes its QuickLogin instance so the custom link can close the page; a null instance leaves the
 * page open.
 */
package com.telvatia.platform.gamebox.utils

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import com.telvatia.platform.gamebox.ui.activity.AccountActivity
import com.netease.nis.quicklogin.QuickLogin
import com.netease.nis.quicklogin.helper.UnifyUiConfig
import com.netease.nis.quicklogin.utils.LoginUiHelper

/**
 * 描述　 appUI 配置
 */
object QuickLoginUiConfig {

    fun getUiConfig(context: Activity,quickLogin: QuickLogin?): UnifyUiConfig {
        // The TextView is created in code, sized to its content and centred horizontally, because
        // it is handed to the builder as a custom view with id go_login_tv rather than inflated
        // from a layout.
        val tv = TextView(context)
        tv.text = "已有账号, 去登录 >"
        tv.textSize = 13F
        tv.setTextColor(Color.parseColor("#d5660a"))
        val layoutParams = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT)
        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL)
        // 400 dp is converted to pixels so the link sits at the same physical height on every
        // screen density.
        layoutParams.topMargin = ScreenUtils.dp2px(context, 400F);
        tv.layoutParams = layoutParams
        val uiConfig = UnifyUiConfig.Builder()
            .setStatusBarDarkColor(true)//true，黑色；false，白色
            .setHideNavigation(true)
            .setLogoIconName("ic_app")
            .setLogoWidth(78)
            .setLogoHeight(78)
            .setLogoXOffset(0) //相对于logo的父布局中心的偏移，正值右移，负值左移
            .setLogoTopYOffset(50) //相对于父布局头部的偏移
            .setHideLogo(false) //true隐藏，false显示
            .setMaskNumberColor(Color.parseColor("#666666")) //号码颜色
            .setMaskNumberSize(15) //号码尺寸(sp)
            .setMaskNumberXOffset(0) //相对于中心向右偏移
            .setMaskNumberTopYOffset(135) //相对于头部的偏移
            .setMaskNumberBottomYOffset(0) //相对于底部的偏移
            .setSloganSize(0) //运营商标语字号
            .setSloganColor(Color.parseColor("#999999")) //运营商标语颜色
            .setSloganXOffset(0)
            .setSloganTopYOffset(1200)
            .setSloganBottomYOffset(0)
            .setLoginBtnText("一键注册")
            .setLoginBtnTextColor(Color.WHITE)
            .setLoginBtnBackgroundRes("btn_main")
            .setLoginBtnWidth(150)
            .setLoginBtnHeight(44)
            .setLoginBtnTextSize(18)
            .setLoginBtnXOffset(0)
            .setLoginBtnTopYOffset(300)
            .setLoginBtnBottomYOffset(0)
            .addCustomView(tv, "go_login_tv", 0,
                object : LoginUiHelper.CustomViewListener {
                    // Clicking the custom link opens AccountActivity with argument 0, then asks
                    // quickLogin to quit the one-tap page, so the user ends up on the account
                    // screen instead.
                    override fun onClick(viewContext: Context?, view: View?) {
                        AccountActivity.startThisActivity(context,0)
                        quickLogin?.quitActivity()
                    }
                })
            .setPrivacyTextStart("登陆即同意") //前置文字
            .setProtocolText("《用户协议》")
            .setProtocolLink("https://www.gamebox.example/info/boxagreement.html")
            .setProtocol2Text("《隐私政策》")
            .setProtocol2Link("https://www.gamebox.example/info/boxconceal.html")
            .setPrivacyTextEnd("")
            .setPrivacyTextColor(Color.parseColor("#999999"))
            .setPrivacyProtocolColor(Color.parseColor("#1e709b"))
            .setHidePrivacyCheckBox(true)
            .setPrivacyXOffset(0)
            .setPrivacyState(true)
            .setPrivacySize(10)
            .setPrivacyBottomYOffset(20)
            .setPrivacyTextGravityCenter(true)
            .build(context)
        return uiConfig
    }
}
