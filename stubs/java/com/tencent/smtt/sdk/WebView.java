/*
 * Stand-in for Tencent X5's WebView (com.tencent.tbs:tbssdk), which is not used here: the X5 core
 * is a native browser engine that the real SDK downloads from Tencent at run time. This WebView is
 * the system android.webkit.WebView and hands everything on to it: getSettings() wraps the system
 * settings in the stand-in X5 WebSettings, X5 WebViewClient / WebChromeClient objects are adapted
 * onto system clients, and getHitTestResult() answers with the system result under the X5 type.
 */
package com.tencent.smtt.sdk;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.AttributeSet;
import android.webkit.WebResourceRequest;

public class WebView extends android.webkit.WebView {

    // No field initialisers: the system WebView constructor may call getSettings() before they
    // would run.
    private WebSettings x5Settings;

    public WebView(Context context) {
        super(context);
    }

    public WebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** The system WebView's settings, wrapped (one wrapper per system settings object). */
    @Override
    public WebSettings getSettings() {
        android.webkit.WebSettings system = super.getSettings();
        if (system == null) {
            return null;
        }
        if (x5Settings == null || x5Settings.standInDelegate() != system) {
            x5Settings = new WebSettings(system);
        }
        return x5Settings;
    }

    /** Runs script in the page; the result (JSON text) goes to resultCallback if not null. */
    public void evaluateJavascript(String script, ValueCallback<String> resultCallback) {
        super.evaluateJavascript(script, resultCallback);
    }

    /** Sets an X5 client by adapting it onto a system WebViewClient (null removes it). */
    public void setWebViewClient(final WebViewClient client) {
        if (client == null) {
            super.setWebViewClient(new android.webkit.WebViewClient());
            return;
        }
        super.setWebViewClient(new android.webkit.WebViewClient() {
            @Override
            @SuppressWarnings("deprecation")
            public boolean shouldOverrideUrlLoading(android.webkit.WebView view, String url) {
                return client.shouldOverrideUrlLoading(WebView.this, url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(android.webkit.WebView view,
                    WebResourceRequest request) {
                return client.shouldOverrideUrlLoading(WebView.this,
                        request.getUrl() == null ? null : request.getUrl().toString());
            }

            @Override
            public void onPageFinished(android.webkit.WebView view, String url) {
                client.onPageFinished(WebView.this, url);
            }
        });
    }

    /** Sets an X5 client by adapting it onto a system WebChromeClient (null removes it). */
    public void setWebChromeClient(final WebChromeClient client) {
        if (client == null) {
            super.setWebChromeClient(null);
            return;
        }
        super.setWebChromeClient(new android.webkit.WebChromeClient() {
            @Override
            public boolean onShowFileChooser(android.webkit.WebView view,
                    final android.webkit.ValueCallback<Uri[]> filePathCallback,
                    final android.webkit.WebChromeClient.FileChooserParams params) {
                ValueCallback<Uri[]> callback = filePathCallback == null
                        ? null : filePathCallback::onReceiveValue;
                return client.onShowFileChooser(WebView.this, callback, wrap(params));
            }

            // Older-style request (a hidden system method, called by some WebView versions).
            @SuppressWarnings("deprecation")
            public void openFileChooser(android.webkit.ValueCallback<Uri> uploadFile,
                    String acceptType, String capture) {
                ValueCallback<Uri> callback = uploadFile == null
                        ? null : uploadFile::onReceiveValue;
                client.openFileChooser(callback, acceptType, capture);
            }
        });
    }

    /** The system hit-test result, as the X5 type (UNKNOWN_TYPE if the system gave none). */
    @Override
    public HitTestResult getHitTestResult() {
        android.webkit.WebView.HitTestResult system = super.getHitTestResult();
        HitTestResult result = new HitTestResult();
        if (system != null) {
            result.setType(system.getType());
            result.setExtra(system.getExtra());
        }
        return result;
    }

    private static WebChromeClient.FileChooserParams wrap(
            final android.webkit.WebChromeClient.FileChooserParams params) {
        if (params == null) {
            return null;
        }
        return new WebChromeClient.FileChooserParams() {
            @Override
            public int getMode() {
                return params.getMode();
            }

            @Override
            public String[] getAcceptTypes() {
                return params.getAcceptTypes();
            }

            @Override
            public boolean isCaptureEnabled() {
                return params.isCaptureEnabled();
            }

            @Override
            public CharSequence getTitle() {
                return params.getTitle();
            }

            @Override
            public String getFilenameHint() {
                return params.getFilenameHint();
            }

            @Override
            public Intent createIntent() {
                return params.createIntent();
            }
        };
    }

    /** Hit-test result under the X5 name: the type constants and values are the system ones. */
    public static class HitTestResult extends android.webkit.WebView.HitTestResult {

        public static final int IMAGE_TYPE = android.webkit.WebView.HitTestResult.IMAGE_TYPE;
        public static final int SRC_IMAGE_ANCHOR_TYPE =
                android.webkit.WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE;

        public HitTestResult() {
        }

        /**
         * The URL or text of what was hit. Marked non-null for Kotlin: the system class marks it
         * nullable, and Kotlin carries that over to overrides, which would reject the app's
         * {@code SystemShareDialog(context, result.extra)} (a String parameter). To keep that
         * promise it is "" (not null) when the system has no extra.
         */
        @android.annotation.NonNull
        @Override
        public String getExtra() {
            String extra = super.getExtra();
            return extra == null ? "" : extra;
        }
    }
}
