/*
 * Carries the old and new password, with type fixed at 1.
 */
package com.telvatia.platform.gamebox.model.protocol.params

/**
 *  更改密码参数（类型设置1）
 */
class ChangePasswordParams constructor(val oldpwd: String, val password: String) {

    val type:Int = 1
}
