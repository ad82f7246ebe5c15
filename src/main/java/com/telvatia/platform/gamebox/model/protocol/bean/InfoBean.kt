package com.telvatia.platform.gamebox.model.protocol.bean

/**
 * 文档文章详情
 */
class InfoBean {
    /**
     * 资讯ID
     */
    var id : String? = null

    /**
     *  资讯标题
     */
    var title: String? = null

    /**
     * 图片
     */
    var image: String? = null

    /**
     * 发布时间
     */
    var publish_time: String? = null


    /**
     * 资讯类型-1
     */
    var type: Int? = null

    /**
     * 资讯类型-2
     */
    var type_name: String? = null

    /**
     *  内容
     */
    var content: String? = null

    /**
     * 来源
     */
    var copy_from: String? = null

}
