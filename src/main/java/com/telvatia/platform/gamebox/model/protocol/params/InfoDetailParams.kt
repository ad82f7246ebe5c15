package com.telvatia.platform.gamebox.model.protocol.params

/**
 *  *新闻详情参数*
 */
class InfoDetailParams constructor(private val id: String){

}
