/*
 * Shows a web game full-screen in a DdtWebView built in code, but only after the user's session
 * passes a token check. Callers use the companion starters, which put a URL, an orientation value
 * and an optional report id into the intent. onCreate reads them, applies full-screen mode and
 * orientation, wires the web view clients and reports the click. For a logged-in user it calls
 * checkToken, and the page loads only when tokenLiveData reports result 1. File requests from the
 * page wait in one of two callback fields until onActivityResult answers them, while payment and
 * non-web URLs go to PayWebViewActivity.
 */
package com.telvatia.platform.gamebox.ui.activity.web

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import androidx.lifecycle.Observer
import app.ui.binding.TopBarBinding
import com.telvatia.jsbridge.BridgeWebViewClient
import com.telvatia.jsbridge.DefaultHandler
import com.telvatia.platform.gamebox.helper.GameJsInterface
import com.telvatia.platform.gamebox.manager.AccountManager
import com.telvatia.platform.gamebox.model.protocol.bean.TokenBean
import com.telvatia.platform.gamebox.ui.activity.DdtActivity
import com.telvatia.platform.gamebox.ui.activity.LoginGuideActivity
import com.telvatia.platform.gamebox.ui.dialog.CommonAffirmDialog
import com.telvatia.platform.gamebox.ui.dialog.SystemShareDialog
import com.telvatia.platform.gamebox.ui.view.webview.DdtWebView
import com.telvatia.platform.gamebox.ui.viewmodel.ReportViewModel
import com.tencent.smtt.sdk.CookieManager
import com.tencent.smtt.sdk.ValueCallback
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebView
import com.ttsdk.qchy.qcw.R

class GameWebViewActivity : DdtActivity<ReportViewModel, TopBarBinding>() {

    companion object {
        private const val TAG = "WebViewBrowserActivity"
        private const val KEY_URL = "url"
        private const val ORIENTATION = "orientation"
        private const val ID = "id"
        /**
         * Sends ORIENTATION_UNDEFINED (0), so setOrientation later takes its portrait branch; a
         * non-Activity context needs FLAG_ACTIVITY_NEW_TASK to start an activity.
         */
        fun startThisActivity(context: Context, url: String?) {
            val intent = Intent(context, GameWebViewActivity::class.java)
            intent.putExtra(KEY_URL, url)
            intent.putExtra(ORIENTATION, Configuration.ORIENTATION_UNDEFINED)
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }

        /**
         * Also carries an orientation (1 gives landscape) and an id; onCreate sends the id in a
         * click report before the token check.
         */
        fun startThisActivity(context: Context, url: String?, orientation: Int, id: String) {
            val intent = Intent(context, GameWebViewActivity::class.java)
            intent.putExtra(KEY_URL, url)
            intent.putExtra(ORIENTATION, orientation)
            intent.putExtra(ID, id)
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

    /* DdtWebView实现了H5和Native的交互接口 */
    private val mWebView: DdtWebView by lazy { DdtWebView(this) }

    private var mUrl: String? = null
    /**
     * Pending callback from the single-file openFileChooser path; onActivityResult answers it and
     * clears it.
     */
    var mUploadMessage: ValueCallback<Uri>? = null
    /**
     * Pending callback from onShowFileChooser; it must be answered, even with null, before the
     * page can pick a file again.
     */
    var mUploadMessageArray: ValueCallback<Array<Uri>>? = null
    /**
     * Request code used by pickFile and matched in onActivityResult; it stays 0 throughout the
     * shown code.
     */
    var RESULT_CODE = 0

    private var isFullScreen = false

    private var orientation: Int = Configuration.ORIENTATION_UNDEFINED

    private var toSwitchCount = false

    private var mId: String? = null

    private var mType = 0

    private var isalipay = false


    override fun layoutId(): Int {
        return R.layout.activity_webview_browser
    }

    override fun initView() {

    }

    override fun initData() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Extras are read before setOrientation and before the token result arrives, since both
        // depend on them.
        mUrl = intent.getStringExtra(KEY_URL)
        orientation = intent.getIntExtra(ORIENTATION, Configuration.ORIENTATION_UNDEFINED)
        mId = intent.getStringExtra(ID);

        /* 全屏展示处理逻辑  */
        mBinding.titleLayout.visibility = View.GONE
        isFullScreen = true
        // Hides the status bar for this window; with the title bar already hidden, the web view
        // fills the screen.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN)

        /* 动态构造WebView添加到容器中 */
        val mWebViewLayoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)
        // The lazy web view is created here on first access, with this activity as its context.
        mBinding.contentLayout.addView(mWebView, mWebViewLayoutParams)

        /* 设置屏幕方向 */
        setOrientation(orientation)

        /* 相关WebView初始化设置 */
        initWebViewSetting()

        /* 上报用户点击行为 */
        mId?.let { mViewModel.clickReport(it, 1) };
        /* 已登录则校验Token，否则跳转登录引导页 */
        if (AccountManager.getInstance().isLogin) {
            // The result arrives later through tokenLiveData, observed below; the URL is not
            // loaded before then.
            mViewModel.checkToken()
        } else {
            LoginGuideActivity.startThisActivity(this)
            // finish() only schedules closing, so the observer registration and JS interface setup
            // below still run.
            finish()
        }
        /* 接收校验Token结果 */
        mViewModel.tokenLiveData.observe(this, object : Observer<TokenBean> {
            // Any result other than 1 counts as an invalid session; for example, result 0 opens
            // the login guide and closes this screen.
            override fun onChanged(it: TokenBean) {
                /* token信息校验 */
                if (it.result == 1) {
                    /* 打开H5详情页地址 */
                    mUrl?.let { mWebView.loadUrlWithDeviceInfo(it) }
                } else {
                    LoginGuideActivity.startThisActivity(this@GameWebViewActivity)
                    finish()
                }
            }
        })
        /* 注入JsInterface接口，供web页面调用 */
        initJsInterface()
    }

    /* 注入JsInterface接口，供web页面调用 */
    private fun initJsInterface() {
        /* 添加网页可调用的js类 GameJsInterface为被允许调用的类 android为其对应的别名  window.android 会对应到 GameJsInterface实例上*/
        mWebView.addJavascriptInterface(GameJsInterface(mWebView), "android")
    }

    private fun initWebViewSetting() {
        /* 设置默认的JsBridge处理器 */
        mWebView.setDefaultHandler(DefaultHandler())
        /* 设置X5 自定义系统（Chrome端，非WebView层）的WebChromeClient */
        mWebView.setWebChromeClient(object : WebChromeClient() {
            // Returning true tells the web view that the app will deliver a result through
            // filePathCallback, which onActivityResult does.
            override fun onShowFileChooser(webView: com.tencent.smtt.sdk.WebView, filePathCallback: ValueCallback<Array<Uri>>, fileChooserParams: WebChromeClient.FileChooserParams): Boolean {
                mUploadMessageArray = filePathCallback;
                pickFile()
                return true
            }

            // These overloads are not declared by the base class; all of them funnel into the
            // single-Uri callback and the same image picker.
            fun openFileChooser(uploadMsg: ValueCallback<Uri>?, acceptType: String?) {
                openFileChooser(uploadMsg)
            }

            fun openFileChooser(uploadMsg: ValueCallback<Uri>?) {
                mUploadMessage = uploadMsg
                pickFile()
            }

            override fun openFileChooser(uploadMsg: ValueCallback<Uri>, AcceptType: String, capture: String) {
                openFileChooser(uploadMsg)
            }
        })
        /* 设置X5 自定义WebView进行WebView进行视图、网络上的操作 */
        mWebView.setWebViewClient(object : BridgeWebViewClient(mWebView) {
            // Runs after each page load, so initEvent reinstalls the long-press and back-button
            // listeners each time; each setter replaces the previous listener.
            override fun onPageFinished(webView: com.tencent.smtt.sdk.WebView, url: String) {
                val cookieManager = CookieManager.getInstance()
                cookieManager.getCookie(url)
                super.onPageFinished(webView, url);
                val title = webView.getTitle()
                TextUtils.isEmpty(title)
                initEvent()
            }

            override fun shouldOverrideUrlLoading(view: com.tencent.smtt.sdk.WebView, url: String): Boolean {
                if (url.startsWith("mpay://")) {
                    return true
                }
                if (url.startsWith("intent://")
                        || url.startsWith("alipays://")
                        || url.startsWith("weixin:")
                        || url.contains("CenterToPay")) {
                    PayWebViewActivity.startThisActivity(this@GameWebViewActivity, url);
                    return true;
                }
                // Passing these to the bridge client lets it intercept its own bridge URLs while
                // ordinary pages load in place.
                if (url.startsWith("weixin://wap/pay") || url.startsWith("http:") || url.startsWith("https:")) {
                    return super.shouldOverrideUrlLoading(view, url);
                }
                /* 其他协议交给支付页处理 */
                PayWebViewActivity.startThisActivity(this@GameWebViewActivity, url);
                // Returning true keeps this web view from loading a scheme it cannot open; for
                // example, tel:123 goes to the pay page.
                return true;
            }
        })
    }

    /* 设置屏幕方向，1为横屏，其余为竖屏 */
    fun setOrientation(orientation: Int) {
        // Sensor landscape follows the device between both landscape directions; every other value
        // locks portrait.
        when (orientation) {
            1 -> {
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
            }
            else -> {
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            }
        }
    }

    private fun pickFile() {
        val chooserIntent = Intent(Intent.ACTION_GET_CONTENT)
        chooserIntent.type = "image/*"
        // Only images are offered, and the chosen item comes back in onActivityResult under
        // RESULT_CODE.
        startActivityForResult(chooserIntent, RESULT_CODE)
    }

    private fun initEvent() {
        /* 原生长按后的操作  */
        mWebView.setOnLongClickListener {
            responseWebLongClick()
            // Returning false leaves the long press unconsumed, so the web view's own long-press
            // handling still runs.
            false
        }

        /* 退出按钮 */
        mBinding.backImage.setOnClickListener(InitEventClickListener(this))
    }

    /* 退出按钮点击后弹出确认框 */
    class InitEventClickListener(private val activity: GameWebViewActivity) : View.OnClickListener {
        /**
         * Attached to the back image; confirming the dialog finishes the activity, and cancelling
         * leaves it open.
         */
        override fun onClick(view: View?) {
            var dialog = CommonAffirmDialog.newInstance(2)
                    .setContent("请问您是否退出游戏?")
                    .setListener(object : CommonAffirmDialog.Listener {
                        override fun onOkClick() {
                            activity.finish()
                        }

                        override fun onCancelClick() {
                        }
                    });
            dialog.show(activity.supportFragmentManager, "")
        }
    }

    /* 原生长按后的操作  */
    private fun responseWebLongClick() {
        // hitTestResult describes what was under the last touch, and its extra carries the image
        // address passed to the share dialog; errors are printed and ignored.
        try {
            val result = mWebView.hitTestResult;
            if (result != null) {
                val type = result.type;
                /* 5: 图片，8: 带链接的图片 */
                if (type == 5 || type == 8) {
                    SystemShareDialog(mWebView.context, result.extra).show();   /* 图片处理 */
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        if (requestCode == RESULT_CODE) {
            // With no callback pending, the picker result is dropped.
            if (null == mUploadMessage && null == mUploadMessageArray) {
                return;
            }
            // Each branch runs only when exactly one callback is pending; a cancelled pick or a
            // non-OK result delivers null.
            if (mUploadMessage != null && mUploadMessageArray == null) {
                val result = if (intent == null || resultCode != RESULT_OK) null else intent.data
                mUploadMessage?.onReceiveValue(result)
                mUploadMessage = null
            }
            // Both success and cancel deliver a value and clear the field, so the page's next file
            // request starts fresh; on success the single Uri is wrapped in a one-element array.
            if (mUploadMessage == null && mUploadMessageArray != null) {
                var result = if (intent == null || resultCode != RESULT_OK) null else intent.data
                if (result != null) {
                    mUploadMessageArray?.onReceiveValue(arrayOf(result));
                    mUploadMessageArray = null;
                } else {
                    /* 取消选择也要回调，否则网页无法再次选择文件 */
                    mUploadMessageArray?.onReceiveValue(null)
                    mUploadMessageArray = null
                }
            }
        }
    }


    override fun onDestroy() {
        try {
            // Views are detached from the window before the web view is destroyed; teardown errors
            // are only printed, so super.onDestroy still runs.
            val localViewGroup = window.decorView as ViewGroup
            localViewGroup.removeAllViews()
            mWebView.removeAllViews()
            mWebView.clearHistory()
            mWebView.destroy()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.onDestroy()
    }

    /* 按键监听 */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // The back key is consumed and shows a confirmation instead of stepping back through web
        // history; other keys get default handling.
        return if (keyCode == KeyEvent.KEYCODE_BACK) {
            var dialog = CommonAffirmDialog.newInstance(0)
                    .setContent("请问您是否退出当前页面?")
                    .setListener(object : CommonAffirmDialog.Listener {
                        override fun onOkClick() {
                            finish()
                        }

                        override fun onCancelClick() {
                        }
                    });
            dialog.show(supportFragmentManager, "")
            true;
        } else super.onKeyDown(keyCode, event);
    }

    private fun back() {
        if (mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            finish();
        }
    }
}
