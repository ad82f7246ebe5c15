/*
 * Shows the VIP gift page in a WebView. initData takes the base VIP address, rewrites it with the
 * signed-in user's token as a query parameter, loads it, and exposes a script bridge. initView
 * subscribes to the "login_status" bus event through an observer that receives this fragment.
 */
package com.telvatia.platform.gamebox.ui.fragment

import android.os.Bundle
import android.view.View
import app.ui.binding.WebViewBinding
import com.telvatia.platform.gamebox.bus.LiveDataBus
import com.telvatia.platform.gamebox.contants.AppConstants
import com.telvatia.platform.gamebox.helper.VipJsInterface
import com.telvatia.platform.gamebox.manager.AccountManager
import com.telvatia.platform.gamebox.ui.viewmodel.BaseViewModel
import com.telvatia.platform.gamebox.utils.UrlParse
import com.ttsdk.qchy.qcw.R

/**
 * vip礼包
 */
class GiftVipFragment() : LazyLoadFragment<BaseViewModel, WebViewBinding>() {

    private var webUrl: String? = null

    override fun initView(savedInstanceState: Bundle?, view: View) {
        // 监听用户信息变化
        LiveDataBus.instance.with("login_status").observe(viewLifecycleOwner, LoginStatusObserver(this))
    }

    private fun addUrlParams() {
        // Without an address nothing is rebuilt and initData loads nothing.
        if (webUrl == null) {
            return
        }

        // 获取到当前url的参数
        var params: MutableMap<String, String> = UrlParse.getUrlParams(webUrl!!).toMutableMap()
        val user = AccountManager.instance.user
        // Stays empty when no user is signed in or the token is empty, giving a "token="
        // parameter.
        var token: String = ""
        if (user?.token?.isNotEmpty() == true) {
            token = user.token!!
        }
        // put replaces any token already in the address instead of adding a second one.
        params.put("token", token)
        // Parameters are then appended in map order. For example, if getUrlParams yields a=1 and
        // the token is abc, the result is the host-and-path part followed by "?a=1&token=abc".
        webUrl = UrlParse.getUrlHostAndPath(webUrl!!)
        var index = 0
        for (key in params.keys) {
            val value = params.get(key)
            if (index == 0) {
                // 第一个参数
                webUrl += "?";
            } else {
                webUrl += "&";
            }
            webUrl += "$key=$value"
            index++
        }
    }

    override fun initData() {
        webUrl = AppConstants.vip_url
        addUrlParams()
        // run skips loading when webUrl is null.
        webUrl?.run { mBinding.webView.loadUrlWithUser(this) }
        mBinding.webView.reload()
        addJsBridge()
    }

    override fun loadData() {
    }

    private fun addJsBridge() {
        // Page scripts reach VipJsInterface as the global object named "android".
        mBinding.webView.addJavascriptInterface(VipJsInterface(mBinding.webView), "android")
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun layoutId(): Int {
        return R.layout.fragment_gift_vip
    }
}
