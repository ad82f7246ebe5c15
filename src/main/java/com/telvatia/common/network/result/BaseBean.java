package com.telvatia.common.network.result;

/**
 * The server's answer: code 0 is success, msg its message, data the payload.
 */
public class BaseBean<T> {
    public int code;
    public String msg;
    public T data;
}
