package com.telvatia.platform.gamebox.model.protocol.params

/**
 *  *重置密码参数*
 */
class ResetParams constructor(val mobile: String, val type: Int,
                              val verifycode: String, val password: String) {

}
