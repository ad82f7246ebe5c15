package com.telvatia.platform.gamebox.model.protocol.params

/**
 *  *新闻列表参数*
 */
class InfoListParams constructor(val id: String,val page: Int,val size: Int){

}
