/*
 * Ad record with id, image and url strings; it implements Serializable so Java object
 * serialization can write it.
 */
package com.telvatia.platform.gamebox.model.protocol.bean

import java.io.Serializable

class HomeAdBean :Serializable{

     var id: String? = null
    var image: String? = null
    var url: String? = null
}
