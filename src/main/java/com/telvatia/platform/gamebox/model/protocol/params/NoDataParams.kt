package com.telvatia.platform.gamebox.model.protocol.params

/**
 *  *无参数类
 */
class NoDataParams constructor(){


}
