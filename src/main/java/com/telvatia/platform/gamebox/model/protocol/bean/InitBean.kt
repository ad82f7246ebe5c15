/*
 * Holds startup data, with nested Custom contact details and Guide settings; every field is
 * nullable and stays null unless set, so readers must check each one.
 */
package com.telvatia.platform.gamebox.model.protocol.bean

class InitBean {

    var type: Int? = null
    var isupdate: Int? = null
    var url: String? = null
    var custom: Custom? = null
    var guide: Guide? = null
    var gtoken: String? = null
    var detail: String? = null
    var pkversion: Int? = null

    var order_url: String? = null
    var vip_url: String? = null

    var box_h5: String? = null

    class Custom {

        var wechat: String? = null
        var qq: String? = null
        var tel: String? = null
        var email: String? = null
        var image: String? = null
    }

    class Guide {

        var type: Int? = null
        var appid: String? = null
        var url: String? = null
        var image: String? = null
    }
}
