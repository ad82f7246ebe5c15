/*
 * Stand-in for the JPush SDK's tag/alias/mobile-number operation result type, which cannot be had
 * here (JPush is not served by the registry). A plain value holder; the stand-in SDK never
 * produces one by itself.
 */
package cn.jpush.android.api;

import java.io.Serializable;

public class JPushMessage implements Serializable {

    private static final long serialVersionUID = 1L;

    public int sequence;
    public int errorCode;
    public String alias;

    public JPushMessage() {
    }

    @Override
    public String toString() {
        return "JPushMessage{sequence=" + sequence + ", errorCode=" + errorCode + ", alias='"
                + alias + "'}";
    }
}
