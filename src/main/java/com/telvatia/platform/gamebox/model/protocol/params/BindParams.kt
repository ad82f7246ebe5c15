package com.telvatia.platform.gamebox.model.protocol.params

/**
 *  *绑定手机参数*
 */
class BindParams constructor(val mobile : String, val verifycode : String){

}
