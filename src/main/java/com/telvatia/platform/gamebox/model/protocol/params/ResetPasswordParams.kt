package com.telvatia.platform.gamebox.model.protocol.params

/**
 *  *重置密码参数*
 */
class ResetPasswordParams constructor(private val mobile: String, private val password: String, private val verifycode: String) {

}
