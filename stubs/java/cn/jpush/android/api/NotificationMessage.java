/*
 * Stand-in for the JPush SDK's notification message type, which cannot be had here (JPush is not
 * served by the registry). A plain Serializable value holder, so a test or the host can put one
 * into an Intent for JPushMessageReceiver (see its ACTION_STANDIN_NOTIFICATION_OPENED).
 */
package cn.jpush.android.api;

import java.io.Serializable;

public class NotificationMessage implements Serializable {

    public String msgId;
    public String notificationTitle;
    /** JSON object text with the extras sent along with the notification. */
    public String notificationExtras;

    public NotificationMessage() {
    }
}
