/*
 * Stand-in for Tencent X5's CookieManager (com.tencent.tbs:tbssdk), which is not used here: the X5
 * core is a native browser engine that the real SDK downloads from Tencent at run time. Since the
 * stand-in X5 WebView is the system WebView, this hands every call on to the system
 * android.webkit.CookieManager, so cookies set here are the ones the WebView sends.
 */
package com.tencent.smtt.sdk;

public final class CookieManager {

    private static CookieManager instance;

    private CookieManager() {
    }

    public static synchronized CookieManager getInstance() {
        if (instance == null) {
            instance = new CookieManager();
        }
        return instance;
    }

    private static android.webkit.CookieManager system() {
        return android.webkit.CookieManager.getInstance();
    }

    public void setAcceptCookie(boolean accept) {
        system().setAcceptCookie(accept);
    }

    public void setCookie(String url, String value) {
        system().setCookie(url, value);
    }

    public String getCookie(String url) {
        return system().getCookie(url);
    }
}
