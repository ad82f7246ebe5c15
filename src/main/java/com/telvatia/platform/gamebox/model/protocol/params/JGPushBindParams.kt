package com.telvatia.platform.gamebox.model.protocol.params

/**
 *  *绑定极光推送参数*
 */
class JGPushBindParams constructor(val registration_id: String) {

}
