package com.telvatia.platform.gamebox.model.protocol.params

/**
 *  调用平台所有gift接口参数类
 */
class AllGiftsParams constructor(val type: Int){

}
