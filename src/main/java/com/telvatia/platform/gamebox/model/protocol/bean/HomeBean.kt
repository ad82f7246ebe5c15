/*
 * Names one home section and holds a mutable list of star-projected HomePageBean entries.
 */
package com.telvatia.platform.gamebox.model.protocol.bean

class HomeBean {
    var name:String? = null
    var id:String? =null
    var tid:String?= null
    var content: MutableList<HomePageBean<*>>? = null
}
