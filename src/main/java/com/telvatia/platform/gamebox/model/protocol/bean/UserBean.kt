/*
 * Holds a user's identity, contact details, registration time and game token. Every field is a
 * nullable var that starts as null.
 */
package com.telvatia.platform.gamebox.model.protocol.bean

/**
 * 用户信息
 */
class UserBean {
    /**
     *  游戏令牌
     */
    var gametoken: String? = null

    /**
     * 用户名
     */
    var uname: String? = null

    /**
     * 用户ID
     */
    var uid: String? = null

    /**
     * 手机号
     */
    var mobile: String? = null

    /**
     * 注册时间
     */
    var reg_time: String? = null

    /**
     * Held separately from uname, and it can be null on its own.
     */
    var nickname : String? = null

}
