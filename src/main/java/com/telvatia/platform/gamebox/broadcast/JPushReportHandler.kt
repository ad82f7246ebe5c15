/*
 * Result handler for the push-open report; on a successful response it only logs the reported task
 * id.
 */
package com.telvatia.platform.gamebox.broadcast

import android.content.Context
import android.util.Log
import com.telvatia.platform.gamebox.net.request.HttpRequestClient

class JPushReportHandler(
    private val taskId: String?,
    private val requestContext: Context,
    context:Context
) : HttpRequestClient.ResultHandler<Any>(context) {

    override fun onSuccess(resultData: Any) {
        Log.e("PushMessageReceiver", "上报:$taskId")
    }

}
