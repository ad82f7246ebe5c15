/*
 * Carries the account, session and identity fields for a login. Every field is nullable and starts
 * as null, so callers must check each field for null before using it. Flag fields are not all the
 * same type: some are Int and some are String. Compare each flag against the type it is declared
 * with.
 */
package com.telvatia.platform.gamebox.model.protocol.bean

/**
 * 登录信息
 */
class LoginBean {
    /**
     *  用户ID
     */
    var uid: String? = null

    /**
     *  用户名
     */
    var uname: String? = null

    /**
     * 手机号
     */
    var mobile: String? = null

    /**
     * 是否绑定手机号,1是,0否
     */
    var is_mobile : Int? = null

    /**
     *  令牌
     */
    var token: String? = null

    /**
     *  是否是老用户，0新用户1老用户
     */
    var isolduser: String? = null

    /**
     *   是否已注册，1已注册0未注册
     */
    var repregister : String? = null

    /**
     *  游客标识，1是，0为否
     */
    var visitor: String? = null

    /**
     * 是否实名制，0否1是
     */
    var shiming: Int? = null

    /**
     *  大小号，1大号,0小号
     */
    var forceautonym: Int? = null

    /**
     *  是否已实名，1是，0否
     */
    var is_autonym: Int? = null

    /**
     * 真实姓名
     */
    var realname : String? = null

    /**
     * 身份证号
     */
    var idcard: String? = null

    /**
     *  注册时间
     */
    var reg_time: String? = null

    var constellation : String? = null;


    var nickname: String? = null

    var thumb_nail: String? = null

    /**
     * Stays null when there are no activity entries. Each entry carries only an id and a name.
     */
    var activity: List<ActivityBean>? = null

    /**
     * 找回密码字段
     */
    var pwd: String? = null


    /**
     * 玩吧一键注册
     */
    class ActivityBean {

        /**
         * These are val properties that start as null, so ordinary Kotlin code cannot assign them.
         * They change only when set through reflection.
         */
        val  id  : Int?= null

        val  name  : String? = null

    }

}
