/*
 * Stand-in for the JPush SDK's custom (pass-through) message type, which cannot be had here (JPush
 * is not served by the registry). A plain Serializable value holder; the stand-in SDK never
 * receives one by itself.
 */
package cn.jpush.android.api;

import java.io.Serializable;

public class CustomMessage implements Serializable {

    private static final long serialVersionUID = 1L;

    public String messageId;
    public String title;
    public String message;
    public String contentType;
    public String extra;

    public CustomMessage() {
    }

    @Override
    public String toString() {
        return "CustomMessage{messageId='" + messageId + "', title='" + title + "', message='"
                + message + "', contentType='" + contentType + "', extra='" + extra + "'}";
    }
}
