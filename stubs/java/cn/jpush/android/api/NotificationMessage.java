/*
 * Stand-in for the JPush SDK's notification message type, which cannot be had here (JPush is not
 * served by the registry). A plain Serializable value holder, so a test or the host can put one
 * into an Intent for JPushMessageReceiver (see its ACTION_STANDIN_* constants).
 */
package cn.jpush.android.api;

import java.io.Serializable;

public class NotificationMessage implements Serializable {

    private static final long serialVersionUID = 1L;

    public String msgId;
    public int notificationId;
    public String notificationTitle;
    public String notificationContent;
    /** JSON object text with the extras sent along with the notification. */
    public String notificationExtras;

    public NotificationMessage() {
    }

    @Override
    public String toString() {
        return "NotificationMessage{msgId='" + msgId + "', notificationId=" + notificationId
                + ", notificationTitle='" + notificationTitle + "', notificationContent='"
                + notificationContent + "', notificationExtras='" + notificationExtras + "'}";
    }
}
