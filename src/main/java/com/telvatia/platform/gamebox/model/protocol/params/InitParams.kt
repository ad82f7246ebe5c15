/*
 * Gathers the current user's mobile number and device details once, in the init block, into
 * private fields for the init request.
 */
package com.telvatia.platform.gamebox.model.protocol.params

import com.telvatia.platform.gamebox.manager.AccountManager
import com.telvatia.platform.gamebox.model.data.DeviceData

/**
 *  *初始化请求域参数
 */
class InitParams {

    private var mobile: String? = null
    private val imsi: String?
    private val mac: String?
    private val model: String
    private val screen: String
    private val serial: String
    private val ua: String

    init {
        // Stays null when AccountManager has no current user.
        mobile = AccountManager.getInstance().user?.mobile
        val deviceData: DeviceData = DeviceData()
        imsi = deviceData.imsi
        mac = deviceData.mac
        model = deviceData.model
        screen = deviceData.deviceScreen
        serial = deviceData.serialId
        // ua is always set to an empty string.
        ua = ""
    }
}
