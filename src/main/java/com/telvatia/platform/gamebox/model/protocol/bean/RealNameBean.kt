package com.telvatia.platform.gamebox.model.protocol.bean

/**
 *  实名制
 */
class RealNameBean {
    /**
     *   真实姓名
     */
    var realname: String? = null

    /**
     * 真实身份证号
     */
    var idcard: String? = null

    /**
     *  是否是实名
     */
    var isautonym: Int? = null

    /**
     * 大小号，1大号,0小号
     */
    var forceautonym : Int ?= null

    /**
     * 是否是成年,0未成年，1成年
     */
    var isnonage: Int? = null

    /**
     * 年龄
     */
    var age: String? = null

    /**
     * 生日
     */
    var birthday: String? = null

}
