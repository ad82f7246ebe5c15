package com.telvatia.platform.gamebox.model.protocol.params

/**
 *  *闪验登录参数*
 */
class QuickLoginParams constructor(val tokenInfo: String, val accessToken: String, val packname: String) {

}
