package com.telvatia.platform.gamebox.helper

import com.telvatia.platform.gamebox.ui.view.webview.DdtWebView

/**
 * 支付页（PayWebViewActivity）开放给JS的方法类，页面中为 window.AndroidWebView。
 * 树中没有支付页调用的方法，故未开放任何方法。
 */
class PayJsInterface(mWebView: DdtWebView)
