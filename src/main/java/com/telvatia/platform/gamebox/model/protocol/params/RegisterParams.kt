/*
 * Holds registration fields for username or phone sign-up; each setter sets regtype and sets the
 * other mode's fields to empty strings, and phone sign-up keeps a password as well.
 */
package com.telvatia.platform.gamebox.model.protocol.params

/**
 *  *注册参数*
 */
class RegisterParams constructor(){
    private var uname: String? = null
    private var mobile: String? = null
    private var password: String? = null
    private var verifycode: String? = null
    /**
     * Stays 0 until setFromName or setFromPhone runs.
     */
    private var regtype: Int = 0

    companion object {
        private const val LOGTYPE_PHONE = 1
        private const val LOGTYPE_NAME = 2
    }

    fun setFromName(uname: String?, password: String?) {
        this.uname = uname
        this.regtype = LOGTYPE_NAME
        this.mobile = ""
        this.verifycode = ""
        this.password = password
    }

    fun setFromPhone(mobile: String?, verifycode: String?, password: String?) {
        this.mobile = mobile
        this.regtype = LOGTYPE_PHONE
        this.verifycode = verifycode
        this.uname = ""
        this.password = password
    }
}
