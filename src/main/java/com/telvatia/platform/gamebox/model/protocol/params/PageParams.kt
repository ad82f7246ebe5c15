package com.telvatia.platform.gamebox.model.protocol.params

/**
 * 处理分页数据的参数
 *
 * @param[page] 页数
 * @param[size] 每页展示个数
 */
class PageParams constructor(val page: Int, val size:Int) {

}
