/*
 * Wraps a request payload `data` together with a fixed set of common request fields: login uid and
 * token, device identifiers, app and SDK versions, the channel agent, the package name, a request
 * id and a signature. Kotlin runs property initializers and the `init` block in declaration order,
 * so uid and token are set before `sign` is computed. `sign` is the MD5 of all field values except
 * token, joined in sorted key order, followed by a fixed salt.
 */
package com.telvatia.platform.gamebox.model.protocol.params

import com.telvatia.common.utils.SecurityUtils
import com.telvatia.common.utils.Utils
import com.telvatia.platform.gamebox.app.MyApplication
import com.telvatia.platform.gamebox.manager.AccountManager
import com.telvatia.platform.gamebox.model.data.DeviceData
import com.telvatia.platform.gamebox.utils.UtilForOaid

/**
 * 请求参数的固有部分
 */
class BaseParams<T>(var data: T) {

    /**
     * An empty uid adds nothing to the signed string, so it does not change the join order.
     */
    private var uid = ""//UID，未登录时为空

    private var token = ""//用户Token

    // 登录用户的信息须在计算签名之前取得
    init {
        if (AccountManager.getInstance().isLogin()) {
            uid = AccountManager.getInstance().user?.uid ?: ""
            token = AccountManager.getInstance().user?.token ?: ""
        }
    }

    private val deviceData = DeviceData()

    private val appid = "YOUR_APP_ID"//产品ID

    private val device = "1" //设备类型

    private val imei = deviceData.imei ?: ""//imei

    private val oaid: String = UtilForOaid.getOaid()

    private val pkversion = 200//盒子客户端版本

    private val sdkversion = "2.0.0"//联运SDK版本号

    private val systeminfo = deviceData.systemInfo//操作系统信息

    private val sysversion = deviceData.systemVer ?: ""//操作系统版本

    private val udid = deviceData.uuid ?: ""//UUID

    private val ver =
        Utils.getAgent(MyApplication.instance.context) ?: ""//盒子渠道包AGENT
    /**
     * The request id is the millisecond timestamp, so two instances built in the same millisecond
     * share it.
     */
    private val requestid = System.currentTimeMillis().toString()//请求id

    private var packName: String = MyApplication.instance.context.packageName//包名

    /**
     * The signature is computed once, here; later changes to the mutable `packName` do not update
     * it.
     */
    private val sign = assignSign()//盒子签名 = md5(按参数名排序后拼接的各参数值 + 签名盐)

    private fun assignSign(): String {
        val map = HashMap<String, String>()
        map["appid"] = appid
        map["device"] = device
        map["imei"] = imei
        map["oaid"] = oaid
        map["pkversion"] = pkversion.toString()
        map["sdkversion"] = sdkversion
        map["systeminfo"] = systeminfo
        map["sysversion"] = sysversion
        map["udid"] = udid
        map["ver"] = ver
        map["uid"] = uid
        map["requestid"] = requestid
        map["packName"] = packName
        val stringBuffer = StringBuffer()
        // Keys sort by natural String order, so uppercase sorts before lowercase: appid, device,
        // imei, oaid, packName, pkversion, requestid, sdkversion, systeminfo, sysversion, udid,
        // uid, ver.
        val sortList = map.keys.sorted()
        for (key in sortList) {
            val str = map[key]
            // Values are appended with no separators, so where one value ends and the next begins
            // is not part of the signed text.
            stringBuffer.append(str ?: "")
        }
        stringBuffer.append("YOUR_SIGN_SALT")
        return SecurityUtils.getMD5Str(stringBuffer.toString())
    }

}
