/*
 * A web view that sets up its settings once while it is being built and offers three ways to load
 * a URL with extra query parameters. Each loader parses the URL's existing parameters, overwrites
 * or adds its own keys, rebuilds the URL from host and path plus the merged parameters, and passes
 * it to the parent's loadUrl. Two of the loaders sign the parameter set through signParams.
 * loginToken decides which stored token the device-info loader sends.
 */
package com.telvatia.platform.gamebox.ui.view.webview

import android.content.Context
import android.os.Build
import android.util.AttributeSet

import com.telvatia.common.utils.SecurityUtils
import com.telvatia.common.utils.Utils
import com.telvatia.jsbridge.BridgeWebView
import com.telvatia.platform.gamebox.contants.AppConstants
import com.telvatia.platform.gamebox.manager.AccountManager
import com.telvatia.platform.gamebox.model.data.DeviceData
import com.telvatia.platform.gamebox.utils.UrlParse
import com.telvatia.platform.gamebox.utils.UtilForOaid
import com.tencent.smtt.sdk.WebSettings

class DdtWebView :BridgeWebView{

    /**
     * Only loadUrlWithDeviceInfo reads this. True sends AppConstants.loginToken and false sends
     * AppConstants.gtoken, and either falls back to an empty string.
     */
    var loginToken = false

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        init()
    }
    constructor(context: Context) : super(context) {
        init()
    }

    // MD5 of the values ordered by key, followed by the sign secret
    private fun signParams(map: Map<String, String?>): String? {
        val buffer = StringBuffer()
        val keys: Set<String> = map.keys

        // Example: {b=2, a=1, c=null} sorts to a, b, c, so the hashed text is "12" followed by the
        // secret. Keys are not part of the hashed text, and a null value adds nothing.
        val sortedKeys = keys.sorted()
        for (key in sortedKeys) {
            val value = map[key] ?: ""
            buffer.append(value)
        }
        buffer.append("YOUR_SIGN_SECRET")
        return SecurityUtils.getMD5Str(buffer.toString())
    }

    private fun init() {
        configSettings()
    }

    private fun configSettings() {
        val webSettings: WebSettings = settings

        webSettings.javaScriptEnabled = true

        webSettings.domStorageEnabled = true

        webSettings.defaultTextEncodingName = "utf-8"

        webSettings.allowFileAccess = true

        webSettings.setSupportZoom(false)
        webSettings.builtInZoomControls = false
        webSettings.useWideViewPort = true
        webSettings.loadWithOverviewMode = true
        webSettings.defaultZoom = WebSettings.ZoomDensity.FAR

        webSettings.renderPriority = WebSettings.RenderPriority.HIGH
        webSettings.blockNetworkImage = false
        webSettings.setAppCacheEnabled(false)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            webSettings.mediaPlaybackRequiresUserGesture = false
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.mixedContentMode = 0
        }
        // Pages loaded here see the default user agent string followed by a space and a fixed
        // suffix.
        webSettings.setUserAgentString(webSettings.userAgentString + " ddtBox/200")


    }

    fun loadUrlWithUser(url:String){
        // toMutableMap keeps the parsed order, so overwritten keys stay where they were and new
        // keys are added at the end.
        var params = UrlParse.getUrlParams(url).toMutableMap()
        params["uid"] = AccountManager.instance.user?.uid ?: ""
        params["token"] = AccountManager.instance.user?.token ?: ""
        var realUrl = UrlParse.getUrlHostAndPath(url)
        var i = 0
        for ((key, value) in params) {
            // The first pair gets "?" and every later pair gets "&". Keys and values are joined as
            // they are, with no encoding applied here.
            realUrl += (if (i == 0) "?" else "&") + "$key=$value"
            i++
        }
        super.loadUrl(realUrl)
    }

    fun loadUrlWithDeviceInfo(url:String){

        var mDeviceData = DeviceData()

        var params = UrlParse.getUrlParams(url).toMutableMap()
        params["udid"] = mDeviceData.uuid ?: ""
        params["uname"] = AccountManager.instance.user?.uname ?: ""
        params["uid"] = AccountManager.instance.user?.uid ?: ""
        params["device"] = "android"
        params["appid"] = "YOUR_APP_ID"
        params["channel"] = Utils.getAgent(context) ?: ""
        // This is Unix time in seconds, so 1700000000123 ms becomes "1700000000".
        params["time"] = (System.currentTimeMillis() / 1000).toString()
        params["source"] = "box"
        params["imei"] = mDeviceData.imei ?: ""
        params["oaid"] = UtilForOaid.getOaid()
        params["package"] = context.packageName
        params["token"] = if(loginToken) ( AppConstants.loginToken ?: "") else (AppConstants.gtoken ?: "")
        // The sign is computed after every other key is set, so the hash covers all of them,
        // including any parameters the URL already carried. The sign key itself is added last.
        params["sign"] = signParams(params) ?: ""
        var realUrl = UrlParse.getUrlHostAndPath(url)

        var i = 0
        for ((key, value) in params) {
            realUrl += (if (i == 0) "?" else "&") + "$key=$value"
            i++
        }
        super.loadUrl(realUrl)
    }

    // 保留链接自带的参数，加上时间戳与签名（签名规则同 loadUrlWithDeviceInfo）
    fun loadUrlWithSign(url:String){
        var params = UrlParse.getUrlParams(url).toMutableMap()
        // Removing any existing sign first keeps it out of the new hash.
        params.remove("sign")
        params["time"] = (System.currentTimeMillis() / 1000).toString()
        params["sign"] = signParams(params) ?: ""
        // joinToString puts "?" before the first pair and "&" between the rest, giving the same
        // URL shape as the loops above.
        super.loadUrl(UrlParse.getUrlHostAndPath(url) + params.entries.joinToString("&", "?") { "${it.key}=${it.value}" })
    }

}
