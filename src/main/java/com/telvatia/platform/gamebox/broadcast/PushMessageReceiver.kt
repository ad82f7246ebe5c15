/*
 * Receives JPush callbacks and mostly only logs them; the real work happens on two paths. A tapped
 * notification has its extras parsed for url and task_id. It is routed either straight through
 * RouterUtils or via MainActivity, depending on whether any activity is started, and is then
 * reported to the server, with JPushReportHandler taking the response. Button taps on a
 * notification are matched by their action extra and logged.
 */
package com.telvatia.platform.gamebox.broadcast

import android.content.Context
import android.content.Intent
import android.util.Log
import cn.jpush.android.api.CmdMessage
import cn.jpush.android.api.CustomMessage
import cn.jpush.android.api.JPushMessage
import cn.jpush.android.api.NotificationMessage
import cn.jpush.android.service.JPushMessageReceiver
import com.telvatia.common.utils.GsonUtils
import com.telvatia.platform.gamebox.app.MyApplication
import com.telvatia.platform.gamebox.model.protocol.params.JPushReportParams
import com.telvatia.platform.gamebox.net.request.HttpRequestClient
import com.telvatia.platform.gamebox.ui.activity.MainActivity
import com.telvatia.platform.gamebox.utils.RouterUtils

class PushMessageReceiver : JPushMessageReceiver() {
    override fun onAliasOperatorResult(context: Context, jPushMessage: JPushMessage) {
        super.onAliasOperatorResult(context, jPushMessage)
    }

    override fun onCheckTagOperatorResult(context: Context, jPushMessage: JPushMessage) {
        super.onCheckTagOperatorResult(context, jPushMessage)
    }

    override fun onCommandResult(context: Context, cmdMessage: CmdMessage) {
        Log.e("PushMessageReceiver", "[onCommandResult] $cmdMessage")
    }

    override fun onConnected(context: Context, isConnected: Boolean) {
        Log.e("PushMessageReceiver", "[onConnected] $isConnected")
    }

    override fun onMessage(context: Context, customMessage: CustomMessage) {
        Log.e("PushMessageReceiver", "[onMessage] $customMessage")
        handleCustomMessage(context, customMessage)
    }

    override fun onMobileNumberOperatorResult(context: Context, jPushMessage: JPushMessage) {
        super.onMobileNumberOperatorResult(context, jPushMessage)
    }

    override fun onMultiActionClicked(context: Context, intent: Intent) {
        Log.e("PushMessageReceiver", "[onMultiActionClicked] 用户点击了通知栏按钮")
        val nBundle = intent.extras!!
        // The action extra tells which notification button was tapped; a missing extra ends the
        // handler early, and an unknown value falls to the last branch.
        val nActionExtra = nBundle.getString("cn.jpush.android.NOTIFIACATION_ACTION_EXTRA")
        if (nActionExtra == null) {
            Log.d("PushMessageReceiver", "ACTION_NOTIFICATION_CLICK_ACTION nActionExtra is null")
            return
        }
        when (nActionExtra) {
            "my_extra1" -> //通知栏第一个按钮点击事件
                Log.e("PushMessageReceiver", "[onMultiActionClicked] 用户点击通知栏按钮一")
            "my_extra2" -> //通知栏第二个按钮点击事件
                Log.e("PushMessageReceiver", "[onMultiActionClicked] 用户点击通知栏按钮二")
            "my_extra3" -> //通知栏第三个按钮点击事件
                Log.e("PushMessageReceiver", "[onMultiActionClicked] 用户点击通知栏按钮三")
            else -> Log.e("PushMessageReceiver", "[onMultiActionClicked] 用户点击通知栏按钮未定义")
        }
    }

    override fun onNotificationSettingsCheck(context: Context, isOn: Boolean, source: Int) {
        super.onNotificationSettingsCheck(context, isOn, source)
        Log.e("PushMessageReceiver", "[onNotificationSettingsCheck] isOn:$isOn,source:$source")
    }

    override fun onNotifyMessageArrived(context: Context, message: NotificationMessage) {
        Log.e("PushMessageReceiver", "[onNotifyMessageArrived] $message")
    }

    override fun onNotifyMessageDismiss(context: Context, message: NotificationMessage) {
        Log.e("PushMessageReceiver", "[onNotifyMessageDismiss] $message")
    }

    override fun onNotifyMessageOpened(context: Context, message: NotificationMessage) {
        Log.e("PushMessageReceiver", "[onNotifyMessageOpened] $message")
        // Both url and task_id come from the notificationExtras JSON, which is parsed separately
        // for each key.
        val url = GsonUtils.createObj(message.notificationExtras)["url"] as String?
        val taskId = GsonUtils.createObj(message.notificationExtras)["task_id"] as String?
        if (url != null) {
            // An appCount above 1 means some activity is started (for example 2 while MainActivity
            // is visible), so the url is opened in place; at 1 nothing is started, and
            // MainActivity is launched with the url instead.
            if (MyApplication.instance.appCount > 1) {
                RouterUtils.checkUrl(context, url)
            } else {
               MainActivity.startThisFromPushActivity(context, url)
            }
        } else {
          // Without a url, MainActivity is still launched and receives null.
          MainActivity.startThisFromPushActivity(context, url)
        }
        // The open is reported whichever branch ran, even when task_id is missing.
        sendJPushReport(context, taskId)
    }

    override fun onRegister(context: Context, registrationId: String) {
        Log.e("PushMessageReceiver", "[onRegister] $registrationId")
    }

    override fun onTagOperatorResult(context: Context, jPushMessage: JPushMessage) {
        super.onTagOperatorResult(context, jPushMessage)
    }

    private fun handleCustomMessage(context: Context, message: CustomMessage) {
    }

    private fun sendJPushReport(context: Context, taskId: String?) {
        // Posts to ptboxgame/jPushReport with the task id, or an empty string when it is null; the
        // response is read as Any and passed to JPushReportHandler, which only logs on success.
        HttpRequestClient.sendPostRequest(
            "ptboxgame/jPushReport",
            JPushReportParams(taskId?:""),
            Any::class.java,
            JPushReportHandler(taskId,context,context)
        )
    }

    companion object
}
