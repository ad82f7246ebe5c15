/*
 * Registers a bridge handler on the DdtWebView under "javascript:toOpenLogin" that logs the page's
 * data and replies through the callback with a fixed string; registerCommonHandlers must run
 * before the page calls it.
 */
package com.telvatia.platform.gamebox.helper

import android.util.Log
import com.telvatia.jsbridge.BridgeHandler
import com.telvatia.platform.gamebox.ui.view.webview.DdtWebView

class JsInterfaceHelper(private val mWebView: DdtWebView) {


    companion object {
        private const val TAG = "JsInterfaceHelper"
    }

    /**
     * 注册通用的JS处理方法
     */
    fun registerCommonHandlers() {
        //h5页面点击登录
        mWebView.registerHandler("javascript:toOpenLogin",
            BridgeHandler { data, callback ->
                Log.i(TAG, "handler = toOpenLogin, data from web = " + data)
                //回调给H5，完成操作
                callback.onCallBack("我是原生数据")
            })
    }


}
