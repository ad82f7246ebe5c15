/*
 * Stand-in for the JPush SDK's message receiver base class, which cannot be had here (JPush is not
 * served by the registry). All callbacks are no-op defaults. Since no push server is reached,
 * nothing arrives by itself; instead onReceive dispatches an intent with the stand-in action below,
 * so a test or the host can deliver an opened notification the way the SDK would:
 *
 *   Intent i = new Intent(JPushMessageReceiver.ACTION_STANDIN_NOTIFICATION_OPENED);
 *   i.putExtra(JPushMessageReceiver.EXTRA_STANDIN_MESSAGE, notificationMessage);
 *   receiver.onReceive(context, i);   // or sendBroadcast with the receiver's component set
 */
package cn.jpush.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import cn.jpush.android.api.CmdMessage;
import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;

public abstract class JPushMessageReceiver extends BroadcastReceiver {

    private static final String TAG = "JPushStandIn";

    /** Stand-in action: the user opened a notification; extra: a NotificationMessage. */
    public static final String ACTION_STANDIN_NOTIFICATION_OPENED =
            "cn.jpush.android.standin.NOTIFICATION_OPENED";
    /** Intent extra (Serializable) that carries the NotificationMessage. */
    public static final String EXTRA_STANDIN_MESSAGE = "cn.jpush.android.standin.EXTRA_MESSAGE";

    public JPushMessageReceiver() {
    }

    @Override
    @SuppressWarnings("deprecation")
    public void onReceive(Context context, Intent intent) {
        String action = intent == null ? null : intent.getAction();
        Object extra = intent == null ? null : intent.getSerializableExtra(EXTRA_STANDIN_MESSAGE);
        if (!ACTION_STANDIN_NOTIFICATION_OPENED.equals(action)) {
            Log.d(TAG, "onReceive: ignoring action " + action);
        } else if (!(extra instanceof NotificationMessage)) {
            Log.w(TAG, "onReceive: " + action + " without a NotificationMessage extra, ignored");
        } else {
            onNotifyMessageOpened(context, (NotificationMessage) extra);
        }
    }

    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
    }

    public void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage) {
    }

    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
    }

    public void onMobileNumberOperatorResult(Context context, JPushMessage jPushMessage) {
    }

    public void onCommandResult(Context context, CmdMessage cmdMessage) {
    }

    public void onConnected(Context context, boolean isConnected) {
    }

    public void onMessage(Context context, CustomMessage customMessage) {
    }

    public void onMultiActionClicked(Context context, Intent intent) {
    }

    public void onNotificationSettingsCheck(Context context, boolean isOn, int source) {
    }

    public void onNotifyMessageArrived(Context context, NotificationMessage message) {
    }

    public void onNotifyMessageDismiss(Context context, NotificationMessage message) {
    }

    public void onNotifyMessageOpened(Context context, NotificationMessage message) {
    }

    public void onRegister(Context context, String registrationId) {
    }
}
