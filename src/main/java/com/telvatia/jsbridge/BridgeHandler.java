package com.telvatia.jsbridge;

/**
 * 原生端处理 JS 调用的处理器：data 为页面传来的数据，function 用于把结果回传给页面。
 */
public interface BridgeHandler {

    void handler(String data, CallBackFunction function);
}
