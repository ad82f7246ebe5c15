/*
 * Drives phone binding. getBindCode asks the server to send an SMS code to a number, without a
 * loading layer. bindPhone submits the number and a code with loading shown and posts a
 * BindPhoneBean.
 */
package com.telvatia.platform.gamebox.ui.viewmodel

import com.telvatia.common.callback.UnPeekLiveData
import com.telvatia.platform.gamebox.model.protocol.bean.BindPhoneBean
import com.telvatia.platform.gamebox.model.protocol.params.BindParams
import com.telvatia.platform.gamebox.model.protocol.params.SmsMessageParams

class BindPhoneViewModel : BaseViewModel() {

    var bindPhoneLiveData = UnPeekLiveData<BindPhoneBean>()
    var bindCodeLiveData = UnPeekLiveData<Any>()

    fun bindPhone(
        mobile: String,
        verifycode: String
    ) {
        sendPostRequest(
            "member/BindMobile", BindParams(mobile, verifycode),
            BindPhoneBean::class.java, bindPhoneLiveData, true
        )
    }

    fun getBindCode(mobile: String) {
        // The second SmsMessageParams argument is fixed at 2 here. The reply is kept as Any, so
        // only its arrival matters.
        sendPostRequest(
            "member/RequestSMS", SmsMessageParams(mobile, 2),
            Any::class.java, bindCodeLiveData, false
        )
    }
}
