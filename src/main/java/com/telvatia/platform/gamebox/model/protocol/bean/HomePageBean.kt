/*
 * Pairs an Int modular code with a typed item list; both are nullable and mutable.
 */
package com.telvatia.platform.gamebox.model.protocol.bean

class HomePageBean<T> {

    var modular: Int? = null

    var list: List<T>? = null


}
