package com.telvatia.platform.gamebox.model.protocol.params

/**
 *  首页模块内容请求参数
 *
 *  @param[id] 模块ID
 */
class HomeRecommendParams constructor(private val id: String) {

}
