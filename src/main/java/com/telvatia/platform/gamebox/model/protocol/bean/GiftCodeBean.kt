package com.telvatia.platform.gamebox.model.protocol.bean

/**
 * 礼包码：drawLibao 的返回，也是 GiftAlreadyBean.list 的一项
 */
class GiftCodeBean {

    var id: String? = null
    var name: String? = null
    var code: String? = null
    var detail: String? = null      //礼包内容
    var convert: String? = null     //兑换方式
}
