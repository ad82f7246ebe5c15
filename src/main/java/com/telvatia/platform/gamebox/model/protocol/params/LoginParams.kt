/*
 * Holds login fields for either username-and-password or phone-and-verification-code login; each
 * setter picks the mode by setting logtype and setting the other mode's fields to empty strings.
 */
package com.telvatia.platform.gamebox.model.protocol.params

/**
 *  *登录参数*
 */
class LoginParams constructor(){

    private var uname: String? = null
    private var mobile: String? = null
    private var verifycode: String? = null
    private var password: String? = null
    /**
     * Stays 0 until one of the setters is called.
     */
    private var logtype: Int = 0

    companion object {
        private const val LOGTYPE_PHONE = 1
        private const val LOGTYPE_NAME = 2
    }

    fun setFromName(uname: String?, password: String?) {
        this.uname = uname
        this.logtype = LOGTYPE_NAME
        this.mobile = ""
        this.verifycode = ""
        this.password = password
    }

    fun setFromPhone(mobile: String?, verifycode: String?) {
        this.mobile = mobile
        this.logtype = LOGTYPE_PHONE
        this.verifycode = verifycode
        this.uname = ""
        this.password = ""
    }

}
