package com.telvatia.platform.gamebox.contants

import android.os.Bundle
import com.tencent.smtt.sdk.WebView

/**
 * Values the init answer and the login hand out to every screen.
 */
object AppConstants {
    var qq: String? = null
    var wechat: String? = null
    var email: String? = null
    var image: String? = null
    var tel: String? = null
    var order_url: String? = null
    var vip_url: String? = null
    var gtoken: String? = null
    var box_h5: String? = null
    var loginToken: String? = null
    var mBundle: Bundle? = null

    /**
     * The H5 shell's web view, which other screens ask to refresh.
     */
    var mainWebView: WebView? = null
}
