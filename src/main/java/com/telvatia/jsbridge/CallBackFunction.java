package com.telvatia.jsbridge;

/**
 * 把处理结果回传给发起调用的页面（页面在 callHandler 时传入的回调收到 data）。
 */
public interface CallBackFunction {

    void onCallBack(String data);
}
