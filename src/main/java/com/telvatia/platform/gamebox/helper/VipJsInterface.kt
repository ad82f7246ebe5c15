/*
 * Lets script running in a DdtWebView open the login guide screen, which is launched with the web
 * view's own context.
 */
package com.telvatia.platform.gamebox.helper

import android.webkit.JavascriptInterface

import com.telvatia.platform.gamebox.ui.activity.LoginGuideActivity
import com.telvatia.platform.gamebox.ui.view.webview.DdtWebView

class VipJsInterface(private val mWebView: DdtWebView) {
    companion object {
        private const val TAG = "JsInterfaceHelper"
    }

    /**
     * Page script can call this only because of this annotation, and such calls arrive on a
     * background thread.
     */
    @JavascriptInterface
    fun toOpenLogin() {
        LoginGuideActivity.startThisActivity(mWebView.context)
    }
}
