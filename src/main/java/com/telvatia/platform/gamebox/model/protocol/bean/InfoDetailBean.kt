/*
 * Groups an optional ad, one article and its list of recommended articles.
 */
package com.telvatia.platform.gamebox.model.protocol.bean

/**
 * 文档详情
 */
class InfoDetailBean {

    var ad: AdBean? = null

    var data: InfoBean? = null

    var  recommend  : List<InfoBean>? = null


}
