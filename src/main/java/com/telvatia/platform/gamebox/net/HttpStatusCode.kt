/*
 * Integer status codes for the network layer: 10086 to 10088 are created locally by
 * HttpRequestClient, 1002 triggers logout in checkThrowable, and 0 matches the code that
 * sendPostRequest treats as success.
 */
package com.telvatia.platform.gamebox.net

object HttpStatusCode {
    //token过期
    const val STATUS_OVERDUE_ERROR = 1002
    const val STATUS_COME_BACK_ERROR = 1008
    //签名错误
    const val STATUS_SIGN_ERROR = 1001
    //缺少参数
    const val STATUS_MISS_PARAMS_ERROR = 1003
    const val STATUS_NOT_ERROR = 1004
    //异常的参数
    const val STATUS_ABNORMAL_PARAMS_ERROR = 1007
    //请求超时
    const val STATUS_OVERTIME_ERROR = 1006
    //未知错误
    const val STATUS_UNKOWN_ERROR = 1005
    //响应异常
    const val RESPONSE_BODY_NULL = 10088
    //无网络
    const val NO_NET_WORK = 10086
    //服务器异常
    const val CONNECT_FAIL = 10087
    //请求成功
    const val STATUS_SUCCESS = 0
}
