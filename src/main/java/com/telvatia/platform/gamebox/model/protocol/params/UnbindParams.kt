package com.telvatia.platform.gamebox.model.protocol.params

/**
 *  *解绑手机参数*
 */
class UnbindParams constructor(private val mobile: String, private val type: Int, private val verifycode: String) {

}
