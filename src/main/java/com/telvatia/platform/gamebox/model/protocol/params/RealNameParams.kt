package com.telvatia.platform.gamebox.model.protocol.params

/**
 *  *实名参数*
 */
class RealNameParams constructor(val idcard: String, val realname: String) {

}
