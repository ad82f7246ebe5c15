/*
 * Hosts the H5 home page in one DdtWebView. The view is created lazily, placed in the content
 * layout, given the common JS handlers and the "android" interface, and published as
 * AppConstants.mainWebView so other pages can reach it. The URL from the intent is loaded in
 * initData, and a login event from the bus pushes the user's name and id into the page. Back first
 * walks the web history; on destroy the shared reference is cleared and the view is destroyed.
 */
package com.telvatia.platform.gamebox.ui.activity.web

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.lifecycle.Observer
import app.ui.binding.TopBarBinding
import com.telvatia.jsbridge.DefaultHandler
import com.telvatia.platform.gamebox.bus.LiveDataBus
import com.telvatia.platform.gamebox.contants.AppConstants
import com.telvatia.platform.gamebox.helper.JsInterfaceHelper
import com.telvatia.platform.gamebox.helper.WebJsInterface
import com.telvatia.platform.gamebox.manager.AccountManager
import com.telvatia.platform.gamebox.model.event.LoginEvent
import com.telvatia.platform.gamebox.ui.activity.DdtActivity
import com.telvatia.platform.gamebox.ui.view.webview.DdtWebView
import com.telvatia.platform.gamebox.ui.viewmodel.BaseViewModel
import com.tencent.smtt.sdk.ValueCallback
import com.ttsdk.qchy.qcw.R
import org.json.JSONObject

/**
 * H5 主页面：加载服务端下发的盒子首页（AppConstants.box_h5），其 WebView 即 AppConstants.mainWebView，
 * 其他页面通过它调用 window.appInform.events.reFresh() 刷新首页
 */
class MainBrowserActivity : DdtActivity<BaseViewModel, TopBarBinding>() {

    /**
     * Created on first use in initView, so it exists before initData loads the URL.
     */
    private val mWebView: DdtWebView by lazy { DdtWebView(this) }

    companion object {
        private const val KEY_URL = "url"
        private const val HIDETITLE = "hidetitle"

        fun startThisActivity(context: Context, url: String?, hideTitle: Boolean) {
            val intent = Intent(context, MainBrowserActivity::class.java)
            intent.putExtra(KEY_URL, url)
            intent.putExtra(HIDETITLE, hideTitle)
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

    override fun layoutId(): Int {
        return R.layout.activity_webview_browser
    }

    override fun initView() {
        if (intent.getBooleanExtra(HIDETITLE, false)) {
            mBinding.titleLayout.visibility = View.GONE
        }
        // The back arrow is always hidden; the user leaves through the system back key.
        mBinding.backImage.visibility = View.GONE
        mBinding.contentLayout.addView(
            mWebView,
            LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )
        mWebView.setDefaultHandler(DefaultHandler())
        JsInterfaceHelper(mWebView).registerCommonHandlers()
        mWebView.addJavascriptInterface(WebJsInterface(mWebView), "android")
        // Overwrites any earlier value; onDestroy clears it only if it still points to this view.
        AppConstants.mainWebView = mWebView
    }

    override fun initData() {
        // With no URL extra, nothing is loaded.
        intent.getStringExtra(KEY_URL)?.let { mWebView.loadUrlWithDeviceInfo(it) }
        // 网页里面登陆后调取原生，直接调用js方法传值（同 WebViewBrowserActivity）
        LiveDataBus.getInstance().with("web_login_status").observe(this, Observer<LoginEvent> { event ->
            if (event.status == 1) {
                // JSONObject.put with a null value removes the key, so with no user logged in the
                // page receives {}.
                val jsonobj = JSONObject()
                jsonobj.put("uname", AccountManager.getInstance().user?.uname)
                jsonobj.put("uid", AccountManager.getInstance().user?.uid)
                // Posted to the view's queue so the script runs on its thread. The JSON object's
                // string form is inserted directly into the call as a literal argument.
                mWebView.post { mWebView.evaluateJavascript("window.appInform.events.getUserInfo($jsonobj)", ValueCallback<String> {}) }
            }
        })
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Back navigates inside the page while it has history, and only after that falls through
        // to close the activity.
        if (keyCode == KeyEvent.KEYCODE_BACK && mWebView.canGoBack()) {
            mWebView.goBack()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onDestroy() {
        // Identity check, so that a newer instance that has already replaced the shared view is
        // not cleared.
        if (AppConstants.mainWebView === mWebView) {
            AppConstants.mainWebView = null
        }
        try {
            mWebView.removeAllViews()
            mWebView.destroy()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.onDestroy()
    }
}
