package com.telvatia.platform.gamebox.model.protocol.params

/**
 *  *根据uid操作*
 */
class UserParams constructor(private val uid: String) {

}
