/*
 * Holds one immutable moblie string that is fixed at construction.
 */
package com.telvatia.platform.gamebox.model.protocol.bean

class BindPhoneBean {
    val moblie: String

    constructor(moblie: String) {
        this.moblie = moblie
    }

}
