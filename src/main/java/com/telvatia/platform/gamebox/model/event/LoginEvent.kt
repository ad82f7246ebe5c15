/*
 * Carries an integer login status that AccountManager.logout posts on the bus; the success and
 * web-login success constants both equal 1.
 */
package com.telvatia.platform.gamebox.model.event

class LoginEvent constructor(val status: Int) {
    companion object {
        const val STATUS_LOGIN_SUCCESS  = 0x01
        const val STATUS_WEB_LOGIN_SUCCESS  = 0x01
        const val STATUS_LOGIN_FAILURE  = 0x00
        const val STATUS_LOGIN_LOGOUT = 0x02
        const val STATUS_REGISTER_SUCCESS = 0x03
        const val STATUS_RESET_SUCCESS = 0x04
        const val STATUS_SWITCHCOUNT = 0x05

    }
}
