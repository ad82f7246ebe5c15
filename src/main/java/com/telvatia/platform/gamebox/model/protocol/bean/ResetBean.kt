package com.telvatia.platform.gamebox.model.protocol.bean

/**
 *  重置密码
 */
class ResetBean {

    /**
     * 用户ID
     */
    var uid : String?  = null;

    /**
     * 密码
     */
    var pwd: String? = null;
}
