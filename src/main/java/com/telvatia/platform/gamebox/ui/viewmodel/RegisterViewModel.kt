/*
 * Backs registration: getRegisterCode requests an SMS code, and either phoneRegister (mobile,
 * code, password) or register (user name, password) posts to the register endpoint. Both register
 * paths publish a LoginBean through registerLiveData, the same result type that login uses.
 */
package com.telvatia.platform.gamebox.ui.viewmodel

import com.telvatia.common.callback.UnPeekLiveData
import com.telvatia.platform.gamebox.model.protocol.bean.LoginBean
import com.telvatia.platform.gamebox.model.protocol.params.RegisterParams
import com.telvatia.platform.gamebox.model.protocol.params.SmsMessageParams

class RegisterViewModel : BaseViewModel() {

    var registerLiveData = UnPeekLiveData<LoginBean>()
    var registerCodeLiveData = UnPeekLiveData<Any>()

    //获取注册验证码
    fun getRegisterCode(mobile: String) {
        // This uses the same SMS endpoint as login and reset; the second argument here is 1.
        val params = SmsMessageParams(mobile, 1)
        sendPostRequest("member/RequestSMS", params, Any::class.java, registerCodeLiveData, false)
    }

    fun phoneRegister(mobile: String, verifyCode: String, password: String) {
        val params = RegisterParams()
        params.setFromPhone(mobile, verifyCode, password)
        sendPostRequest("ptboxgame/register", params, LoginBean::class.java, registerLiveData, true)
    }

    fun register(userName: String, password: String) {
        val params = RegisterParams()
        params.setFromName(userName, password)
        sendPostRequest("ptboxgame/register", params, LoginBean::class.java, registerLiveData, true)
    }
}
