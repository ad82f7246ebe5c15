/*
 * Generic page wrapper holding a count and an item list; both start null and have private setters,
 * so outside code can only read them.
 */
package com.telvatia.platform.gamebox.model.protocol.bean

class BaseListBean<T> {

    var all: Int? = null
        private set
    var list: List<T>? = null
        private set
}
