/*
 * Exposes native actions to pages loaded in a DdtWebView: each @JavascriptInterface method takes
 * plain strings from page script and turns them into activity launches, third-party shares through
 * JShare, file downloads, cache clearing or analytics events. Every launch uses the wrapped view's
 * context, so that context has to be an activity for the casts in goToClose and downloadFile to
 * hold. The shared AppConstants.mainWebView is the only cross-page state: after a completed share
 * and on close, its page is told to run window.appInform.events.reFresh(). JSON arrives as strings
 * and is parsed with org.json, and parse failures in the share and download paths are only logged.
 */
package com.telvatia.platform.gamebox.helper

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import android.webkit.JavascriptInterface

import androidx.appcompat.app.AppCompatActivity

import cn.jiguang.share.android.api.JShareInterface
import cn.jiguang.share.android.api.PlatActionListener
import cn.jiguang.share.android.api.Platform
import cn.jiguang.share.android.api.ShareParams
import cn.jiguang.share.qqmodel.QQ
import cn.jiguang.share.qqmodel.QZone
import cn.jiguang.share.wechat.Wechat
import cn.jiguang.share.wechat.WechatMoments

import com.telvatia.common.utils.GsonUtils
import com.telvatia.platform.gamebox.contants.AppConstants
import com.telvatia.platform.gamebox.manager.AccountManager
import com.telvatia.platform.gamebox.ui.activity.BindPhoneActivity
import com.telvatia.platform.gamebox.ui.activity.ChangePasswordActivity
import com.telvatia.platform.gamebox.ui.activity.CouponActivity
import com.telvatia.platform.gamebox.ui.activity.EmailCenterActivity
import com.telvatia.platform.gamebox.ui.activity.GameDetailActivity
import com.telvatia.platform.gamebox.ui.activity.GamePlayRecordActivity
import com.telvatia.platform.gamebox.ui.activity.GiftAlreadyActivity
import com.telvatia.platform.gamebox.ui.activity.LoginGuideActivity
import com.telvatia.platform.gamebox.ui.activity.MyDownloadActivity
import com.telvatia.platform.gamebox.ui.activity.RealNameActivity
import com.telvatia.platform.gamebox.ui.activity.SearchActivity
import com.telvatia.platform.gamebox.ui.activity.ServiceActivity
import com.telvatia.platform.gamebox.ui.activity.SettingActivity
import com.telvatia.platform.gamebox.ui.activity.WelfareActivity
import com.telvatia.platform.gamebox.ui.activity.web.WebViewBrowserActivity
import com.telvatia.platform.gamebox.ui.view.webview.DdtWebView
import com.telvatia.platform.gamebox.utils.CheckApkExistUtils
import com.telvatia.platform.gamebox.utils.FileDownload
import com.umeng.analytics.MobclickAgent

import org.json.JSONObject

/**
 * 开放给JS的方法类
 */

class WebJsInterface(private val mWebView: DdtWebView) {

    /**
     *  分享内容到第三方方法
     * @param type 1QQ 2QQ空间  3微信好友  4微信朋友圈
     * @param contentType 1文本 2图片  3链接
     * @param json 内容,json 字符串
     **/
    @JavascriptInterface
    fun goToShare(type: Int, contentType: Int, json: String) {
        Log.e("goToShare", type.toString() + "==" + contentType + "==" + json)
        try {
            // Invalid JSON or a missing key throws JSONException, which the outer catch only logs,
            // so no share is attempted.
            val content: JSONObject = JSONObject(json) as JSONObject
            val shareParams = ShareParams()
            var platform: String? = null
            // Any type outside 1 to 4 falls back to WeChat friends, so type 7 shares exactly as
            // type 3 would.
            when (type) {
                1 -> platform = QQ.Name
                2 -> platform = QZone.Name
                3 -> platform = Wechat.Name
                4 -> platform = WechatMoments.Name
                else -> {
                    platform = Wechat.Name
                }
            }

            // A contentType outside 1 to 3 sets no fields, and the share call below still runs
            // with default ShareParams.
            when (contentType) {
                3 -> {
                    //链接
                    shareParams.title = content.getString("title")
                    shareParams.text = content.getString("text")
                    shareParams.shareType = 3
                    shareParams.url = content.getString("url")
                }
                // The image URL is kept on the params and also handed to FileDownload, whose
                // return value becomes the local imagePath used for the image share.
                2 -> {
                    //图片
                    shareParams.url = content.getString("url")
                    shareParams.shareType = 2
                    shareParams.imagePath = FileDownload.downloadFile(mWebView.context, content.getString("url"))
                }
                1 -> {
                    //文本类
                    shareParams.title = content.getString("title")
                    shareParams.text = content.getString("text")
                    shareParams.shareType = 1
                }

            }
            //执行分享
            JShareInterface.share(platform, shareParams, object : PlatActionListener {
                // Share callbacks are not assumed to be on the main thread, so the refresh script
                // is posted to the main web view before evaluateJavascript runs.
                override fun onComplete(platform: Platform, action: Int, data: HashMap<String, Any>) {
                    Log.e("JShareInterface", "onComplete======")
                    if (AppConstants.mainWebView != null) {
                        AppConstants.mainWebView!!.post {
                            // The script's return value is ignored; the empty callback only
                            // satisfies the signature.
                            AppConstants.mainWebView!!.evaluateJavascript("window.appInform.events.reFresh()") {

                            }
                        }
                    }
                }

                override fun onError(platform: Platform, action: Int, errorCode: Int, error: Throwable) {
                    Log.e("JShareInterface", "onError======" + error)
                }

                override fun onCancel(platform: Platform, action: Int) {
                    Log.e("JShareInterface", "onCancel======")
                }
            })
        } catch (e: Exception) {
            Log.e("JShareInterface", "Exception======" + e.message)
        }

    }

    /**
     * H5功能跳转
     * @param type ： 1：未登录时跳转登录
     * 2：实名认证    3：绑定手机号码   4：修改密码
     * 5：充值记录      6：联系客服          7：游戏记录
     * 8：礼包记录      9：消息中心   10：设置    11：优惠券
     * 12：福利中心     13：抽奖历史  14：游戏搜索  15：我的下载
     */
    @JavascriptInterface
    fun goFunction(type: String, json: String) {
        // Types are matched as exact strings, so "01" or any value outside 1 to 15 does nothing,
        // and no branch reads json.
        when (type) {
            "1" -> {
                // Type 1 only acts when logged out; for a logged-in user it is a no-op.
                if (!AccountManager.getInstance().isLogin()) {
                    LoginGuideActivity.startThisActivity(mWebView.context)
                }
            }
            "2" -> RealNameActivity.startThisActivity(mWebView.context)
            "3" -> BindPhoneActivity.startThisActivity(mWebView.context)
            "4" -> ChangePasswordActivity.startThisActivity(mWebView.context)
            "5" -> {
                // Recharge records need a session: a logged-out user gets the login guide instead
                // of order_url in the internal browser with its title.
                if (!AccountManager.getInstance().isLogin()) {
                    LoginGuideActivity.startThisActivity(mWebView.context)
                } else {
                    WebViewBrowserActivity.startThisActivity(mWebView.context, AppConstants.order_url, "充值记录", true)
                }
            }
            "6" -> ServiceActivity.startThisActivity(mWebView.context)
            "7" -> GamePlayRecordActivity.startThisActivity(mWebView.context)
            "8" -> GiftAlreadyActivity.startThisActivity(mWebView.context)
            "9" -> EmailCenterActivity.startThisActivity(mWebView.context)
            "10" -> SettingActivity.startThisActivity(mWebView.context)
            "11" -> CouponActivity.startThisActivity(mWebView.context)
            "12" -> WelfareActivity.startThisActivity(mWebView.context)
            "13" -> WebViewBrowserActivity.startThisActivity(mWebView.context, "https://h5frontend.example/platform/drawActivity/index.html#/PrizeHistoryView")
            "14" -> SearchActivity.startThisActivity(mWebView.context, 0)
            "15" -> MyDownloadActivity.startThisActivity(mWebView.context)
        }
    }


    /*
    * 描述：跳转到登录页面
    * */
    @JavascriptInterface
    open fun goToLogin() {
        LoginGuideActivity.startThisActivity(mWebView.context)
    }

    /**
     * 开启游戏
     * packageName 包名
     * url 未安装时打开的url
     */
    @JavascriptInterface
    fun openApk(packageName: String, url: String) {
        // An installed package is started through its launcher intent; otherwise url is opened
        // externally through goBrowser.
        if (CheckApkExistUtils.checkApkExist(mWebView.context, packageName)) {
            var intent: Intent? = mWebView.context.packageManager.getLaunchIntentForPackage(packageName)
            mWebView.context.startActivity(intent)
        } else {
            goBrowser("external", url)
        }
    }


    /**
     * H5关闭，通知原生关闭当前页面并刷新主页面
     */

    @JavascriptInterface
    open fun goToClose() {
        // Runs the same refresh as a completed share, posted to the main web view's thread, before
        // the hosting activity finishes.
        if (AppConstants.mainWebView != null) {
            AppConstants.mainWebView!!.post {
                AppConstants.mainWebView!!.evaluateJavascript("window.appInform.events.reFresh()") {

                }
            }
        }
        (mWebView.context as Activity).finish()
    }

    /**
     * H5通知原生，H5内部需要跳转到原生的游戏详情
     */
    @JavascriptInterface
    open fun goGameDetail(id: String?) {
        // A null or empty id is ignored rather than opening a detail page with no game.
        if (id != null && id.isNotEmpty()) {
            GameDetailActivity.startThisActivity(mWebView.context, id)
        }
    }


    /**
     * 跳转到原生客服
     */
    @JavascriptInterface
    open fun goToContact() {
        ServiceActivity.startThisActivity(mWebView.context)
    }

    /**
     * H5通知原生下载
     */
    @JavascriptInterface
    fun downloadFile(json: String) {
        Log.e("addged", "json=" + json)
        try {
            // All five keys are required; if any is missing the exception is logged and no
            // download starts.
            val content: JSONObject = JSONObject(json) as JSONObject
            val icon = content.getString("icon")
            val url = content.getString("url")
            val fileName = content.getString("fileName")
            val gameId = content.getString("id")
            val packName = content.getString("packName")
            (mWebView.context as AppCompatActivity).runOnUiThread {

                // The download is started on the UI thread because bridge calls arrive on a
                // WebView background thread; each call creates a fresh JsDownload, and a context
                // that is not an AppCompatActivity throws inside the try and is only logged.
                var jsDownload = JsDownload()
                jsDownload.downloadFile(mWebView.context, fileName, url, gameId, icon, packName)

            }

        } catch (e: Exception) {
            Log.e("dgafgee", "eee=" + e.message)
        }

    }

    /**
     * 描述：跳转到第三方浏览器或内部 webview
     */
    @JavascriptInterface
    fun goBrowser(type: String, url: String) {

        // Only the exact string "external" hands the URL to the system via ACTION_VIEW; any other
        // value, including an empty one, loads it in the internal WebViewBrowserActivity.
        when (type) {

            //跳转到第三方浏览器
            "external" -> {
                val uri = Uri.parse(url)
                val intent = Intent(Intent.ACTION_VIEW, uri)
                mWebView.context.startActivity(intent)
            }
            //跳转到内部 webview
            else -> {
                WebViewBrowserActivity.startThisActivity(mWebView.context, url, true)
            }
        }

    }

    /**
     * 清空整个缓存,包括一些domstorage
     */
    @JavascriptInterface
    fun clearCache() {
        // Passing true makes WebView also delete its disk cache files, not only the in-memory
        // cache.
        mWebView.clearCache(true)
    }

    /**
     * 用户付款,在内部 webview 中打开付款链接
     */
    @JavascriptInterface
    fun JavascriptGoToPay(url: String?) {
        // Same launch as goToBoxModel; a null url is passed through unchanged.
        WebViewBrowserActivity.startThisActivity(mWebView.context, url, true)
    }

    /**
     * 描述：直接通过H5直接跳转到指定链接
     */
    @JavascriptInterface
    fun goToBoxModel(url: String?) {
        // The url is opened in the internal browser exactly as received, with no check on it.
        WebViewBrowserActivity.startThisActivity(mWebView.context, url, true)
    }

    /**
     * 打点上传
     **/
    @JavascriptInterface
    fun pointReport(eventId: String, json: String) {
        // The json string is turned into a map by GsonUtils and recorded as the properties of
        // eventId, using the application context so the event does not hold the activity.
        MobclickAgent.onEventObject(mWebView.context.applicationContext, eventId, GsonUtils.getStringToMap(json))
    }
}
