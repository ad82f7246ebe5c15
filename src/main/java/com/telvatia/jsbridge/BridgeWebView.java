/*
 * Wires a two-way message path between page script and native code. init registers the native
 * interface and the client that injects the script after each page load. The script tags every
 * call that carries a callback with an id, and the native side looks up the handler by name on the
 * main thread. The handler's answer is then routed back to the page by that id. The handler map
 * and the default handler are the state shared between registration and dispatch.
 */
package com.telvatia.jsbridge;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;

import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebView;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * 带 JsBridge 的 WebView。页面加载完成后（BridgeWebViewClient）注入 window.WebViewJavascriptBridge，
 * 页面这样调用原生：
 * <pre>
 *   WebViewJavascriptBridge.callHandler("handlerName", data, function (responseData) { ... });
 *   WebViewJavascriptBridge.send(data, function (responseData) { ... });   // 交给默认处理器
 * </pre>
 * 调用经 JavascriptInterface 到达原生，在主线程交给 registerHandler 注册的同名处理器
 * （没有同名处理器时交给默认处理器），处理器的 onCallBack 把应答回传给页面的回调。
 */
public class BridgeWebView extends WebView {

    /** 注入脚本调用原生时使用的 JavascriptInterface 名称 */
    static final String NATIVE_INTERFACE = "WebViewJavascriptBridgeNative";

    /**
     * Injected after every page load; the guard at its start makes a second injection into the
     * same page a no-op. A call passes three strings: the name ('' for send), the data (null
     * becomes '', and objects go through JSON.stringify) and a callback id. The id is '' when no
     * callback is given, so native code sends no reply. _handleResponse deletes the callback
     * before calling it, so each page callback runs at most once.
     */
    private static final String BRIDGE_JS = "(function () {"
            + "if (window.WebViewJavascriptBridge) { return; }"
            + "var callbacks = {}; var uniqueId = 1;"
            + "function callHandler(handlerName, data, responseCallback) {"
            + "  if (typeof data === 'function') { responseCallback = data; data = null; }"
            + "  var callbackId = '';"
            + "  if (responseCallback) {"
            + "    callbackId = 'cb_' + (uniqueId++) + '_' + new Date().getTime();"
            + "    callbacks[callbackId] = responseCallback;"
            + "  }"
            + "  if (data === null || data === undefined) { data = ''; }"
            + "  else if (typeof data !== 'string') { data = JSON.stringify(data); }"
            + "  window." + NATIVE_INTERFACE + ".send(handlerName || '', data, callbackId);"
            + "}"
            + "function send(data, responseCallback) { callHandler('', data, responseCallback); }"
            + "function _handleResponse(callbackId, responseData) {"
            + "  var callback = callbacks[callbackId];"
            + "  if (callback) { delete callbacks[callbackId]; callback(responseData); }"
            + "}"
            + "window.WebViewJavascriptBridge = {"
            + "  callHandler: callHandler, send: send, _handleResponse: _handleResponse };"
            + "var readyEvent = document.createEvent('Events');"
            + "readyEvent.initEvent('WebViewJavascriptBridgeReady');"
            + "readyEvent.bridge = window.WebViewJavascriptBridge;"
            + "document.dispatchEvent(readyEvent);"
            + "})();";

    /**
     * Holds one handler per name; registering the same name again replaces the earlier handler.
     */
    private final Map<String, BridgeHandler> messageHandlers = new HashMap<>();
    private BridgeHandler defaultHandler = new DefaultHandler();

    public BridgeWebView(Context context) {
        super(context);
        init();
    }

    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BridgeWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        addJavascriptInterface(new NativeInterface(this), NATIVE_INTERFACE);
        setWebViewClient(new BridgeWebViewClient(this));
    }

    /**
     * 注册处理器，页面用 callHandler(handlerName, …) 调用
     */
    public void registerHandler(String handlerName, BridgeHandler handler) {
        if (handler != null) {
            messageHandlers.put(handlerName, handler);
        }
    }

    /**
     * 页面调用未注册的处理器名或 send 时使用的处理器
     */
    public void setDefaultHandler(BridgeHandler handler) {
        // Setting null here makes calls with no matching handler get dropped, and their page
        // callbacks never fire.
        this.defaultHandler = handler;
    }

    /**
     * 向当前页面注入 window.WebViewJavascriptBridge（已存在时不重复注入）
     */
    void injectBridge() {
        evaluateJavascript(BRIDGE_JS, (ValueCallback<String>) null);
    }

    /**
     * 在主线程把页面的调用交给处理器
     */
    void handleMessage(String handlerName, String data, final String callbackId) {
        BridgeHandler handler = null;
        // An empty or missing name, as send gives, skips the lookup and goes to the default
        // handler.
        if (handlerName != null && handlerName.length() > 0) {
            handler = messageHandlers.get(handlerName);
        }
        if (handler == null) {
            handler = defaultHandler;
        }
        if (handler == null) {
            return;
        }
        handler.handler(data, new CallBackFunction() {
            @Override
            public void onCallBack(String responseData) {
                respond(callbackId, responseData);
            }
        });
    }

    private void respond(String callbackId, String responseData) {
        // 页面调用时没有传回调则无需应答
        if (callbackId == null || callbackId.length() == 0) {
            return;
        }
        // JSONObject.quote turns both values into escaped JS string literals, so the page receives
        // the answer as a string, never a parsed object. The leading check leaves a page without
        // the bridge untouched instead of throwing.
        final String script = "window.WebViewJavascriptBridge && window.WebViewJavascriptBridge._handleResponse("
                + JSONObject.quote(callbackId) + ","
                + JSONObject.quote(responseData == null ? "" : responseData) + ");";
        // Posted because a handler may answer from any thread, while evaluateJavascript needs the
        // view's thread.
        post(new Runnable() {
            @Override
            public void run() {
                evaluateJavascript(script, (ValueCallback<String>) null);
            }
        });
    }

    /**
     * 注入脚本经此调用原生（JavaBridge 线程），转到主线程处理
     */
    public static final class NativeInterface {

        private final BridgeWebView webView;

        NativeInterface(BridgeWebView webView) {
            this.webView = webView;
        }

        @JavascriptInterface
        public void send(final String handlerName, final String data, final String callbackId) {
            // JavascriptInterface methods are called on a background thread, so the call is moved
            // to the view's thread before any handler runs.
            webView.post(new Runnable() {
                @Override
                public void run() {
                    webView.handleMessage(handlerName, data, callbackId);
                }
            });
        }
    }
}
