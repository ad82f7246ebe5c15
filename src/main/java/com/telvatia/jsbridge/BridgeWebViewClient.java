/*
 * Injects the bridge after each finished load. init installs this client, so replacing it with a
 * client that does not subclass it leaves pages without the bridge.
 */
package com.telvatia.jsbridge;

import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

/**
 * 页面加载完成后向页面注入 window.WebViewJavascriptBridge。
 * 子类重写 onPageFinished 时须调用 super。
 */
public class BridgeWebViewClient extends WebViewClient {

    private final BridgeWebView webView;

    public BridgeWebViewClient(BridgeWebView webView) {
        this.webView = webView;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        if (webView != null) {
            webView.injectBridge();
        }
    }
}
