/*
 * Stand-in for Tencent X5's WebChromeClient (com.tencent.tbs:tbssdk), which is not used here: the
 * X5 core is a native browser engine that the real SDK downloads from Tencent at run time. The
 * stand-in X5 WebView (com.tencent.smtt.sdk.WebView) adapts one of these onto the system
 * android.webkit.WebChromeClient, so these callbacks are called by the system WebView. The
 * defaults do what the system WebView does by default (no file chooser: onShowFileChooser
 * returns false).
 */
package com.tencent.smtt.sdk;

import android.content.Intent;
import android.net.Uri;

public class WebChromeClient {

    public WebChromeClient() {
    }

    /**
     * Return true if the callback will be answered (with onReceiveValue, null on cancel); false
     * (default) lets the WebView cancel the request.
     */
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
            FileChooserParams fileChooserParams) {
        return false;
    }

    /** Older-style file chooser request; does nothing by default. */
    public void openFileChooser(ValueCallback<Uri> uploadFile, String acceptType, String capture) {
    }

    /** What the page asked for in a file chooser request (wraps the system WebView's params). */
    public abstract static class FileChooserParams {

        public abstract int getMode();

        public abstract String[] getAcceptTypes();

        public abstract boolean isCaptureEnabled();

        public abstract CharSequence getTitle();

        public abstract String getFilenameHint();

        public abstract Intent createIntent();
    }
}
