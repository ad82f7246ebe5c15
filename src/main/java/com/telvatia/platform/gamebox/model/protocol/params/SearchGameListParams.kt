package com.telvatia.platform.gamebox.model.protocol.params

/**
 *  搜索游戏列表接口数据类
 */
class SearchGameListParams constructor(private val s: String, private val page: Int){

}
