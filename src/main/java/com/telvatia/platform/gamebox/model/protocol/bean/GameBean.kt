/*
 * Open, fully nullable record of a game's listing data, extended by BannerBean and GameDetailBean.
 * Every property is mutable and starts null, so readers must null-check each field before use.
 */
package com.telvatia.platform.gamebox.model.protocol.bean

open class GameBean {

    var appid: String? = null
    var gtype: String? = null
    var name: String? = null
    var gamesize: String? = null
    var downurl: String? = null
    /**
     * BannerBean returns this value as its banner image, substituting an empty string when it is
     * null.
     */
    var img_url: String? = null
    var jianjie: String? = null
    var logo: String? = null
    var total: String? = null
    var today: String? = null
    var migame: Int? = null
    var imgtype: String? = null
    var float_url: String? = null
    var introduce: String? = null
    var downnum: String? = null
    var direction: Int? = null   //o：竖屏， 1： 横屏
    var catalogids: String? = null   //游戏分类id  英文逗号分隔
    var cata: String? = null         //游戏分类名称
    var gift:Int? = null             //0：无礼包   1：有礼包
    var gamePackName: String? = null
    /**
     * This Int is stored separately from the String gtype, and nothing in this class keeps the two
     * consistent.
     */
    var gtype_id:Int? = null

}
