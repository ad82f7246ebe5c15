/*
 * Lets JavaScript in the page shown by the DdtWebView call into the app: each method takes strings
 * from the page (URLs, JSON, an orientation and an open mode) and turns them into actions on the
 * web view's context. These actions are starting activities, opening URIs with ACTION_VIEW,
 * finishing the host Activity, or reloading the same web view. Several methods cast that context
 * to Activity or GameWebViewActivity, so the web view must live inside one.
 */
package com.telvatia.platform.gamebox.helper

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.webkit.JavascriptInterface
import com.telvatia.common.utils.GsonUtils
import com.telvatia.platform.gamebox.bus.LiveDataBus
import com.telvatia.platform.gamebox.model.event.LoginEvent
import com.telvatia.platform.gamebox.ui.activity.LoginGuideActivity
import com.telvatia.platform.gamebox.ui.activity.web.GameWebViewActivity
import com.telvatia.platform.gamebox.ui.activity.web.PayWebViewActivity
import com.telvatia.platform.gamebox.ui.view.webview.DdtWebView
import com.telvatia.platform.gamebox.utils.CheckApkExistUtils

class GameJsInterface(private val mWebView: DdtWebView) {
    companion object {
        private const val TAG = "JsInterfaceHelper"
    }

    @JavascriptInterface
    public fun toSwitchCount() {
        LoginGuideActivity.startThisActivity(mWebView.context)
        // postValue delivers LoginEvent(5) to "login_status" observers on the main thread, even
        // though this call comes from the JavaScript bridge thread.
        LiveDataBus.getInstance().with("login_status")
            .postValue(LoginEvent(5))
    }
    /**
     *
     *前往充值
     * @param url
     */
    @JavascriptInterface
    public fun JavascriptGoToPay(url: String?) {
        PayWebViewActivity.startThisActivity(mWebView.context, url)
    }
    /**
     * @param url
     * @param type 打开方式
     * @param orientation 横竖屏
     */

    @JavascriptInterface
    public fun goBrowser(url: String, type: String, orientation: Int) {
        // With "inside", the host's orientation is set and the URL loads in this same web view;
        // "outside" hands the URL to another app; any other type does nothing.
        if (TextUtils.equals(type, "inside")) {
            (mWebView.context as GameWebViewActivity).setOrientation(orientation)
            // JavascriptInterface methods run on a background thread, so the load is posted to the
            // web view's UI thread.
            mWebView.post {
                mWebView.loadUrlWithSign(url)
            }
            return
        }
        if (TextUtils.equals(type, "outside")) {
            val intent = Intent(
                Intent.ACTION_VIEW, Uri.parse(url)
            )
            mWebView.context.startActivity(intent) //启动浏览器
        }
    }

    @JavascriptInterface
    public fun closeBrowser() {
        (mWebView.context as Activity).finish()
    }

    /**
     *
     * 退出游戏
     */
    @JavascriptInterface
    public fun quitGame() {

        (mWebView.context as Activity).finish()
    }


    /**
     * @param json
     */
    @JavascriptInterface
    public fun toPay(json: String) {

        // The whole argument is parsed as a URI and viewed directly; no JSON is read here.
        val intent = Intent(
            Intent.ACTION_VIEW, Uri.parse(json)
        )
        mWebView.context.startActivity(intent) //启动浏览器
    }

    /**
     *
     * url
     * packageName
     * @param json
     */
    @JavascriptInterface
    public fun goToAPP(json: String) {

        // Expects the keys "url" and "packageName"; a missing key reads as null.
        val map = GsonUtils.createObj(json)
        val m_appUrl_string = map.get("url")
        val m_packageName = map.get("packageName")
        // An installed package wins and its launch intent is started; otherwise the URL is opened
        // if it is non-empty, and with neither nothing happens.
        if (m_packageName != null && CheckApkExistUtils.checkApkExist(
                mWebView.context,
                m_packageName
            )
        ) {
            val intent =
                mWebView.context.packageManager.getLaunchIntentForPackage(m_packageName)
            mWebView.context.startActivity(intent)
            return
        }
        //否则打开链接
        if (!TextUtils.isEmpty(m_appUrl_string)) {
            val intent = Intent(
                Intent.ACTION_VIEW, Uri.parse(m_appUrl_string)
            )
            mWebView.context.startActivity(intent) //启动浏览器
        }
    }

}
