package com.telvatia.platform.gamebox.model.protocol.params

/**
 *  游戏分类参数
 */
class GameCataParams constructor(val id: String, val page: Int, val size: Int) {

}
