/*
 * Backs the login screen with one SMS code request and two login paths: user name and password, or
 * mobile and code. Both login paths post to the same endpoint and deliver a LoginBean through
 * loginLiveData.
 */
package com.telvatia.platform.gamebox.ui.viewmodel

import com.telvatia.common.callback.UnPeekLiveData
import com.telvatia.platform.gamebox.model.protocol.bean.LoginBean
import com.telvatia.platform.gamebox.model.protocol.params.LoginParams
import com.telvatia.platform.gamebox.model.protocol.params.SmsMessageParams

class LoginViewModel : BaseViewModel() {

    var loginLiveData = UnPeekLiveData<LoginBean>()
    var loginCodeLiveData = UnPeekLiveData<Any>()

    //获取登录验证码
    fun getLoginCode(mobile: String) {
        // Only the second argument, 4, sets this request apart from the register (1) and reset (3)
        // code requests, which post to the same endpoint.
        val params = SmsMessageParams(mobile, 4)
        sendPostRequest("member/RequestSMS", params, Any::class.java, loginCodeLiveData, false)
    }

    fun login(userName: String, password: String) {
        val params = LoginParams()
        params.setFromName(userName, password)
        sendPostRequest("ptboxgame/login", params, LoginBean::class.java, loginLiveData, true)
    }

    fun phoneLogin(mobile: String, verifyCode: String) {
        val params = LoginParams()
        params.setFromPhone(mobile, verifyCode)
        sendPostRequest("ptboxgame/login", params, LoginBean::class.java, loginLiveData, true)
    }
}
