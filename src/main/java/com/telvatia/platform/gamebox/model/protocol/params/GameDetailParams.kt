package com.telvatia.platform.gamebox.model.protocol.params

/**
 *  游戏详情请求参数
 *
 *  @param[appid] 游戏ID
 */
class GameDetailParams constructor(private val appid: String) {

}
