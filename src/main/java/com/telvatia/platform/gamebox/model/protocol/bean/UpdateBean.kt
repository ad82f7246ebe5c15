/*
 * Holds update information. It implements Serializable, so instances can go through Java
 * serialization, for example as an Intent extra.
 */
package com.telvatia.platform.gamebox.model.protocol.bean

import java.io.Serializable

/**
 * 更新信息
 */
class UpdateBean: Serializable {
    var type: Int? = null
    var isupdate: Int? = null
    var url: String? = null
    var detail: String? = null
    var pkversion : Int? = null
}
