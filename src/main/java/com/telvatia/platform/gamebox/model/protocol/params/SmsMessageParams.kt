/*
 * Carries a mobile number and a type chosen from the companion codes 1 to 4.
 */
package com.telvatia.platform.gamebox.model.protocol.params

/**
 *  根据目的变量获取所需验证码。
 *
 *  登录、重置密码、绑定手机号和注册
 */
class SmsMessageParams constructor(private val mobile: String, private val type: Int) {
    companion object{
        const val REGISTER = 1
        const val BINDMOBILE = 2
        const val RESETPASSWORD = 3
        const val LOGIN = 4
    }
}
