package com.telvatia.platform.gamebox.ui.activity.web

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Toast
import androidx.lifecycle.Observer
import app.ui.binding.TopBarBinding
import com.telvatia.jsbridge.BridgeWebViewClient
import com.telvatia.jsbridge.DefaultHandler
import com.telvatia.platform.gamebox.bus.LiveDataBus
import com.telvatia.platform.gamebox.contants.AppConstants
import com.telvatia.platform.gamebox.helper.WebJsInterface
import com.telvatia.platform.gamebox.manager.AccountManager
import com.telvatia.platform.gamebox.model.event.LoginEvent
import com.telvatia.platform.gamebox.ui.activity.DdtActivity
import com.telvatia.platform.gamebox.ui.dialog.SystemShareDialog
import com.telvatia.platform.gamebox.ui.view.topbar.TopBarView
import com.telvatia.platform.gamebox.ui.view.webview.DdtWebView
import com.telvatia.platform.gamebox.ui.viewmodel.BaseViewModel
import com.tencent.smtt.sdk.CookieManager
import com.tencent.smtt.sdk.CookieSyncManager
import com.tencent.smtt.sdk.ValueCallback
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebView
import org.json.JSONObject

class WebViewBrowserActivity : DdtActivity<BaseViewModel, TopBarBinding>() {

    val mWebView: DdtWebView by lazy { DdtWebView(this) }
    var cookieStr: String? = null
    var mUploadMessage: ValueCallback<Uri>? = null
    var mUploadMessageArray: ValueCallback<Array<Uri>>? = null
    var RESULT_CODE: Int = 0
    private var mUrl: String? = null

    /**
     * 网页标题
     */
    private var mTitle: String? = null
    private var isalipay = false

    /**
     * 网页类型
     */
    private var mType = 0
    private var mOrientation: Int = 0
    private var isFullScreen: Boolean = false


    companion object {
        private const val KEY_URL = "url"
        private const val TITLE = "title"

        private const val TAG = "WebViewBrowserActivity"

        private const val LOGINTOKEN = "logintoken"
        private const val HIDETITLE = "hidetitle"

        private const val ORIENTATION = "orientation"

        fun startThisActivity(context: Context, url: String?) {
            val intent = Intent(context, WebViewBrowserActivity::class.java)
            intent.putExtra(KEY_URL, url)
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }

        fun startThisActivity(context: Context, url: String?, hideTitle: Boolean) {
            val intent = Intent(context, WebViewBrowserActivity::class.java)
            intent.putExtra(KEY_URL, url)
            intent.putExtra(HIDETITLE, hideTitle)
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }

        fun startThisActivity(context: Context, url: String?, hideTitle: Boolean, orientation: Int) {
            val intent = Intent(context, WebViewBrowserActivity::class.java)
            intent.putExtra(KEY_URL, url)
            intent.putExtra(HIDETITLE, hideTitle)
            intent.putExtra(ORIENTATION, orientation)
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }

        fun startThisActivity(context: Context, url: String?, title: String, alter: Boolean) {
            val intent = Intent(context, WebViewBrowserActivity::class.java)
            intent.putExtra(KEY_URL, url)
            intent.putExtra(TITLE, title)
            intent.putExtra(LOGINTOKEN, alter)
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }

        fun startThisActivity(context: Context, url: String?, title: String) {
            val intent = Intent(context, WebViewBrowserActivity::class.java)
            intent.putExtra(KEY_URL, url)
            intent.putExtra(TITLE, title)
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

    /**
     * 点击后退按钮,是否退出整个H5
     */
    private fun back() {
        if (mWebView.canGoBack()) {
            mWebView.goBack()
        } else {
            AppConstants.mainWebView?.post {
                if (AppConstants.mainWebView != null) {
                    AppConstants.mainWebView?.evaluateJavascript(
                        "window.appInform.events.reFresh()",
                        ValueCallback<String?> {
                        })
                }
            }
            finish()
        }
    }

    private fun initEvent() {
        mWebView.setOnLongClickListener {
            responseWebLongClick();
            false
        }
        mBinding.backImage.setOnClickListener { back() }
    }

    private fun initJsInterface() {
        mWebView.addJavascriptInterface(WebJsInterface(mWebView), "android")
    }

    private fun initWebViewSetting() {
        mWebView.setDefaultHandler(DefaultHandler())
        mWebView.setWebChromeClient(object : WebChromeClient() {
            override fun onShowFileChooser(
                webView: WebView,
                filePathCallback: ValueCallback<Array<Uri>>,
                fileChooserParams: WebChromeClient.FileChooserParams
            ): Boolean {
                mUploadMessageArray = filePathCallback
                pickFile()
                return true
            }

            fun openFileChooser(uploadMsg: ValueCallback<Uri>?) {
                mUploadMessage = uploadMsg
                pickFile()
            }

            fun openFileChooser(valueCallback: ValueCallback<Uri>?, acceptType: String?) {
                openFileChooser(valueCallback)
            }

            override fun openFileChooser(
                valueCallback: ValueCallback<Uri>,
                acceptType: String,
                capture: String
            ) {
                openFileChooser(valueCallback)
            }
        })
        mWebView.setWebViewClient(object : BridgeWebViewClient(mWebView) {
            override fun onPageFinished(webView: WebView, s: String) {
                val cookieManager = CookieManager.getInstance()
                val cookieStr = cookieManager.getCookie(s)
                super.onPageFinished(webView, s)
                val title = webView.title
                if (!TextUtils.isEmpty(title)) {
                    if (mTitle.isNullOrEmpty())
                        mBinding.topBar.setTitle(title)
                }
                initEvent()
            }

            override fun shouldOverrideUrlLoading(
                view: WebView?,
                url: String?
            ): Boolean {
                if (url!!.startsWith("mpay://")) {
                    return true
                }
                if (url.startsWith("intent://") || url.startsWith("alipays://")) {
                    try {
                        Log.e("ddddddeeee22", url)
                        val intent = Intent.parseUri(
                            url,
                            Intent.URI_INTENT_SCHEME
                        )
                        intent.addCategory(Intent.CATEGORY_BROWSABLE)
                        intent.component = null
                        intent.selector = null
                        if (startActivityIfNeeded(intent, -1)) isalipay = true
                    } catch (e: Exception) {
                        Toast.makeText(
                            this@WebViewBrowserActivity,
                            "未安装对应应用",
                            Toast.LENGTH_LONG
                        )
                            .show()
                        e.printStackTrace()
                    }
                    return true
                }
                if (isalipay) {
                    // Only the link that follows the pay app's start loads here; later app links
                    // go to their apps again.
                    isalipay = false
                    Log.e("ddddddeeee", url)
                    view!!.loadUrl(url)
                    return true
                }
                if (url.startsWith("weixin:")) {
                    try {
                        val intent = Intent.parseUri(
                            url,
                            Intent.URI_INTENT_SCHEME
                        )
                        view!!.context.startActivity(intent)
                    } catch (e: Exception) {
                        Toast.makeText(
                            view?.context,
                            "请安装微信",
                            Toast.LENGTH_LONG
                        )
                            .show()
                        e.printStackTrace()
                    }
                    return true
                }
                if (url.startsWith("weixin://wap/pay")
                    || url.startsWith("http:")
                    || url.startsWith("https:")
                ) {
                    Log.e("ddddddeeee11", url)
                    return super.shouldOverrideUrlLoading(view, url)
                }
                val intent = Intent("android.intent.action.VIEW", Uri.parse(url))
                try {
                    startActivity(intent)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                return true
            }
        })
    }

    private fun pickFile() {
        val chooserIntent = Intent(Intent.ACTION_GET_CONTENT)
        chooserIntent.type = "image/*"
        startActivityForResult(chooserIntent, RESULT_CODE)
    }

    /**
     * 长按事件处理
     */
    private fun responseWebLongClick() {
        try {
            val hitTestResult = mWebView.hitTestResult
            if (hitTestResult != null) {
                val type = hitTestResult.type
                //如果是图片类型或者是带有图片链接的类型
                if (type == WebView.HitTestResult.IMAGE_TYPE ||
                    type == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE
                ) {
                    val image = hitTestResult.extra
                    val dialog = SystemShareDialog(mWebView.context, image)
                    dialog.show()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun synCookies() {
        CookieSyncManager.createInstance(this)
        val cookieManager = CookieManager.getInstance()
        cookieManager.setAcceptCookie(true)
        if (cookieStr != null) {
            var cookies = getCookies(cookieStr!!)
            for (i in 0 until cookies.size) {
                cookieManager.setCookie(
                    Uri.parse(mUrl).getHost(),
                    cookies.get(i)
                )//根据url 设置cookie
            }
            cookieManager.setCookie(Uri.parse(mUrl).getHost(), "domain=.web.example")
            cookieManager.setCookie(
                Uri.parse(mUrl).getHost(),
                "path=/"
            )
            CookieSyncManager.getInstance().sync()
        }
    }

    fun getCookies(cookies: String): List<String> {
        val cookie = cookies.split("&&")
        val array: MutableList<String> =java.util.ArrayList()
        if (cookie.isNotEmpty()) {
            for (mem in cookie) {
                if (!TextUtils.isEmpty(mem)) array.add(mem)
            }
        }
        return array
    }

    override fun initView() {}

    override fun layoutId(): Int {
        return com.ttsdk.qchy.qcw.R.layout.activity_webview_browser
    }

    override fun initData() {
        LiveDataBus.getInstance()
            .with("web_login_status")
            .observe(this, Observer<LoginEvent> { event ->
                if (event.status == 1) {
                    //网页里面登陆后调取原生，直接调用js方法传值
                    val jsonobj: JSONObject = JSONObject()
                    jsonobj.put("uname", AccountManager.getInstance().user?.uname)
                    jsonobj.put("uid", AccountManager.getInstance().user?.uid)
                    val st = String.format(
                        "window.appInform.events.getUserInfo(%s)",
                        jsonobj.toString()
                    )
                    Log.e("addedgee", st)
                    mWebView.post(Runnable {
                        mWebView.evaluateJavascript(
                            st,
                            ValueCallback<String> {
                            })
                    })
                } else {
                    event.status
                }
            })
    }

    @SuppressLint("SetJavaScriptEnabled")
    fun jsFun() {
        mWebView.loadUrl("javascript:goToBack()")
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == RESULT_CODE) {
            if (mUploadMessage == null && mUploadMessageArray == null) return
            if (mUploadMessage != null && mUploadMessageArray == null) {
                val result = if (data == null || resultCode != RESULT_OK) null else data.data
                mUploadMessage?.onReceiveValue(result)
                mUploadMessage = null
            }
            if (mUploadMessage == null && mUploadMessageArray != null) {
                var result: Uri? = null
                if (data != null && resultCode == RESULT_OK) {
                    result = data.data
                }
                if (result != null) {
                    mUploadMessageArray?.onReceiveValue(arrayOf(result))
                } else {
                    // 取消选择时也要回调，否则网页无法再次选择文件
                    mUploadMessageArray?.onReceiveValue(null)
                }
                mUploadMessageArray = null
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mUrl = intent.getStringExtra(KEY_URL)
        mTitle = intent.getStringExtra(TITLE)

        val hideTitle = intent.getBooleanExtra(HIDETITLE, false)
        if (hideTitle) {
            mBinding.titleLayout.setVisibility(View.GONE)
        }
        mWebView.loginToken = intent.getBooleanExtra(LOGINTOKEN, false)

        mBinding.topBar.setTitle(mTitle)
        val lp = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        mBinding.contentLayout.addView(mWebView, lp)
        mBinding.topBar.setOnBackCallBack(object : TopBarView.OnBackClickListener {
            override fun onBackIvClick() {
                back()
            }
        })
        initWebViewSetting()
        mUrl?.let {
            mWebView?.loadUrlWithDeviceInfo(it)
        }
        initJsInterface()
    }

    override fun onDestroy() {
        try {
            (window.decorView as ViewGroup).removeAllViews()
            mWebView.removeAllViews()
            mWebView.clearHistory()
            mWebView.destroy()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.onDestroy()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            back()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }
}
