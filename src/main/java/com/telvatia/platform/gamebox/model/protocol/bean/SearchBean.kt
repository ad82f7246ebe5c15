package com.telvatia.platform.gamebox.model.protocol.bean

/**
 * 热门搜索/热门分类
 */
class SearchBean {

    /**
     * ID
     */
    var id: String? = null

    /**
     * 名称
     */
    var name: String? = null

}
