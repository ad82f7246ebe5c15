package com.telvatia.platform.gamebox.ui.activity.web

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.Toast
import app.ui.binding.TopBarBinding
import com.telvatia.jsbridge.BridgeWebViewClient
import com.telvatia.jsbridge.DefaultHandler
import com.telvatia.platform.gamebox.helper.PayJsInterface
import com.telvatia.platform.gamebox.ui.activity.DdtActivity
import com.telvatia.platform.gamebox.ui.view.webview.DdtWebView
import com.telvatia.platform.gamebox.ui.viewmodel.BaseViewModel
import com.tencent.smtt.sdk.CookieManager
import com.tencent.smtt.sdk.WebView
import com.ttsdk.qchy.qcw.R

class PayWebViewActivity : DdtActivity<BaseViewModel, TopBarBinding>() {

    private val mWebView by lazy { DdtWebView(this) }
    private var mUrl: String? = null
    private var isalipay = false

    companion object {
        private const val TAG = "WebViewBrowserActivity"
        private const val KEY_URL = "url"
        /**
         * 启动当前最简单界面
         */
        fun startThisActivity(context: Context, url: String?) {
            val it = Intent(context, PayWebViewActivity::class.java).apply {
                putExtra(KEY_URL, url)
            }
            if (context !is Activity) it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(it)
        }
    }

    override fun layoutId(): Int {
        return R.layout.activity_webview_browser
    }

    override fun initData() {
        mUrl = intent.getStringExtra(KEY_URL)
        if (mUrl != null) {
            // 检测是否接入微信支付
            if (checkWxPay(mUrl!!)) finish()
            else mWebView.loadUrlWithSign(mUrl!!)
        }
    }

    /**
     * 初始化View
     */
    override fun initView() {
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN)
        mBinding.contentLayout.addView(mWebView, LinearLayout.LayoutParams(-1, -1))
        mBinding.moreIv.visibility = View.GONE

        initWebViewSetting()
        initJsInterface()
    }



    private fun initEvent() {
    }

    /**
     * 初始化Js交互接口
     */
    private fun initJsInterface() {
        mWebView.addJavascriptInterface(PayJsInterface(mWebView), "AndroidWebView")
    }

    /**
     * 初始化WebView配置
     */
    private fun initWebViewSetting() {

        // 设置相关默认处理
        mWebView.setDefaultHandler(DefaultHandler())

        // 设置浏览器
        mWebView.setWebViewClient(object : BridgeWebViewClient(mWebView) {
            override fun onPageFinished(webView: WebView, url: String) {
                CookieManager.getInstance().getCookie(url)
                super.onPageFinished(webView, url)
                TextUtils.isEmpty(webView.title)
                initEvent()
            }

            override fun shouldOverrideUrlLoading(
                view: WebView,
                url: String
            ): Boolean {
                if (url.startsWith("mpay://")) {
                    return true
                }

                if (url.startsWith("intent://") || url.startsWith("alipays://")) {
                    try {
                        val intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
                        intent.addCategory("android.intent.category.BROWSABLE")
                        intent.component = null
                        intent.selector = null
                        if (startActivityIfNeeded(intent, -1)) isalipay = true
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    return true
                }

                if (isalipay) {
                    // Only the link that follows the pay app's start loads here; later app links
                    // go to their apps again.
                    isalipay = false
                    view.loadUrl(url)
                    return true
                }
                if (url.startsWith("weixin:")) {// 微信
                    try {
                        val weixinIntent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
                        weixinIntent.component = null
                        weixinIntent.selector = null
                        view.context.startActivity(weixinIntent);
                    } catch (e: Exception) {
                        Toast.makeText(this@PayWebViewActivity, "请安装微信", Toast.LENGTH_LONG).show();
                        e.printStackTrace();
                    }
                } else if (url.startsWith("weixin://wap/pay")
                    || url.startsWith("http:")
                    || url.startsWith("https:") // 其他的http and scheme // 微信WAP支付
                ) {
                    return super.shouldOverrideUrlLoading(view, url)
                } else {
                    try {
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                        this@PayWebViewActivity.startActivity(intent);
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                return true;

            }

        })
    }

    private fun checkWxPay(url: String): Boolean {
        if (url.startsWith("weixin:")) {
            try {
                val weixinIntent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
                weixinIntent.component = null
                weixinIntent.selector = null
                startActivity(weixinIntent);
            } catch (e: Exception) {
                Toast.makeText(this, "请安装微信", Toast.LENGTH_LONG).show();
                e.printStackTrace();
            }
        } else if (url.startsWith("weixin://wap/pay")
            || url.startsWith("http:")
            || url.startsWith("https:") ) {
            // 微信WAP支付
            return false
        } else {
            try {
                startActivity(Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(url)
                ));
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return true
    }

    override fun onDestroy() {
        try {
            window.decorView.let { it as ViewGroup }.removeAllViews()
            mWebView.removeAllViews()
            mWebView.clearHistory()
            mWebView.destroy()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.onDestroy()
    }
}
