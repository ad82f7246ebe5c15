/*
 * Stand-in for Tencent X5's ValueCallback (com.tencent.tbs:tbssdk), which is not used here: the X5
 * core is a native browser engine that the real SDK downloads from Tencent at run time. It is the
 * system android.webkit.ValueCallback under the X5 name, so one can be handed straight to the
 * system WebView (evaluateJavascript, file chooser).
 */
package com.tencent.smtt.sdk;

@FunctionalInterface
public interface ValueCallback<T> extends android.webkit.ValueCallback<T> {

    @Override
    void onReceiveValue(T value);
}
