/*
 * Handles a two-step password reset: getResetCode asks for an SMS code, then resetPassword sends
 * the mobile number, that code and the new password, publishing a ResetBean through resetLiveData.
 */
package com.telvatia.platform.gamebox.ui.viewmodel

import com.telvatia.common.callback.UnPeekLiveData
import com.telvatia.platform.gamebox.model.protocol.bean.ResetBean
import com.telvatia.platform.gamebox.model.protocol.params.ResetParams
import com.telvatia.platform.gamebox.model.protocol.params.SmsMessageParams

class ResetViewModel : BaseViewModel() {

    var resetLiveData = UnPeekLiveData<ResetBean>()
    var resetCodeLiveData = UnPeekLiveData<Any>()

    //获取重置密码的验证码
    fun getResetCode(mobile: String) {
        val params = SmsMessageParams(mobile, 3)
        sendPostRequest("member/RequestSMS", params, Any::class.java, resetCodeLiveData, false)
    }

    //重置密码
    fun resetPassword(mobile: String, verifycode: String, password: String) {
        // The constant 3 matches the value getResetCode passes to SmsMessageParams, so both
        // requests carry the same value.
        val params = ResetParams(mobile, 3, verifycode, password)
        sendPostRequest("ptboxgame/resetPassword", params, ResetBean::class.java, resetLiveData, true)
    }
}
