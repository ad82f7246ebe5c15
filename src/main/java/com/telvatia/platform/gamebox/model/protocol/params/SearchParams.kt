package com.telvatia.platform.gamebox.model.protocol.params

/**
 *  搜索请求参数类
 */
class SearchParams constructor(val type: Int, val str: String, val page: Int, val size: Int) {

}
