/*
 * Ignores the page's data, and sends nothing when function is null.
 */
package com.telvatia.jsbridge;

/**
 * 默认处理器：页面调用了未注册的处理器名（或用 send 不带名字）时使用，只回一条固定的应答。
 */
public class DefaultHandler implements BridgeHandler {

    @Override
    public void handler(String data, CallBackFunction function) {
        if (function != null) {
            function.onCallBack("DefaultHandler response data");
        }
    }
}
