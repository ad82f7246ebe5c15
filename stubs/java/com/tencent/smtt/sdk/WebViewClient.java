/*
 * Stand-in for Tencent X5's WebViewClient (com.tencent.tbs:tbssdk), which is not used here: the X5
 * core is a native browser engine that the real SDK downloads from Tencent at run time. The
 * stand-in X5 WebView (com.tencent.smtt.sdk.WebView) adapts one of these onto the system
 * android.webkit.WebViewClient, so these callbacks are called by the system WebView. The defaults
 * do what the system WebView does by default.
 */
package com.tencent.smtt.sdk;

public class WebViewClient {

    public WebViewClient() {
    }

    /** Return true to stop the WebView from loading url itself; false (default) lets it load. */
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return false;
    }

    public void onPageFinished(WebView view, String url) {
    }
}
