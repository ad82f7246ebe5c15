/*
 * Bundles one game's identity, download and display fields with a nullable list of GiftCodeBean
 * entries. Every property is mutable and starts null.
 */
package com.telvatia.platform.gamebox.model.protocol.bean

class GiftAlreadyBean {

    var appid: String? = null
    var name: String? = null
    var logo: String? = null
    var gamePackName: String? = null
    var downurl: String? = null
    var float_url: String? = null
    var jianjie: String? = null
    var direction: Int? = null
    var gtype_id: Int? = null
    var list: List<GiftCodeBean>? = null
}
