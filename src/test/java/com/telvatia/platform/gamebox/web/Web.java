package com.telvatia.platform.gamebox.web;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.telvatia.platform.gamebox.ui.view.webview.DdtWebView;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TreeMap;

import stubhost.AppHost;
import testutil.Views;

/** What the web tests share: finding a screen's web view, reading the URL it was asked to load. */
final class Web {
    private Web() {
    }

    /** Starts the screen the app asked for last and returns it. */
    static Activity launchNext() {
        Intent next = AppHost.nextStarted();
        if (next == null) throw new AssertionError("no screen was started");
        return AppHost.launch(next);
    }

    static DdtWebView webOf(Activity activity) {
        DdtWebView web = Views.firstOf(activity.getWindow().getDecorView(), DdtWebView.class);
        if (web == null) throw new AssertionError("no web view on " + activity);
        return web;
    }

    static String loaded(DdtWebView web) {
        return shadowOf(web).getLastLoadedUrl();
    }

    /** The query parameters of a URL, in order, values as written. */
    static Map<String, String> params(String url) {
        Map<String, String> out = new LinkedHashMap<>();
        int q = url.indexOf('?');
        if (q < 0) return out;
        for (String pair : url.substring(q + 1).split("&")) {
            int eq = pair.indexOf('=');
            out.put(eq < 0 ? pair : pair.substring(0, eq), eq < 0 ? "" : pair.substring(eq + 1));
        }
        return out;
    }

    /** The sign the H5 server checks: md5 of the values ordered by key, then the secret. */
    static String expectedSign(Map<String, String> params) {
        TreeMap<String, String> sorted = new TreeMap<>(params);
        sorted.remove("sign");
        StringBuilder b = new StringBuilder();
        for (String v : sorted.values()) b.append(v);
        b.append("YOUR_SIGN_SECRET");
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(b.toString().getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, d));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
