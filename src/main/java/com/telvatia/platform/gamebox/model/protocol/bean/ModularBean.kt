package com.telvatia.platform.gamebox.model.protocol.bean

/**
 * 样式
 */
class ModularBean {

    /**
     * 是否选择
     */
    var choise : Int? = null

    /**
     * ID
     */
    var id : String? = null

    /**
     * 模式名称
     */
   var name : String? = null

}
