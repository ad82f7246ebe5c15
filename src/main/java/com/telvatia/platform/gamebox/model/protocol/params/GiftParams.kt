package com.telvatia.platform.gamebox.model.protocol.params

/**
 *  礼包请求参数（礼包详情、领取礼包）
 *
 *  @param[id] 礼包ID
 */
class GiftParams constructor(private val id: String) {

}
