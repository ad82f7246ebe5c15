/*
 * Ad record whose fields are all nullable and default to null, so it can be built with no
 * arguments.
 */
package com.telvatia.platform.gamebox.model.protocol.bean

data class AdBean(
        var id: String? = null,
        var appid: String? = null,
        var link: String? = null,
        var img_url: String? = null,
        var type: Int? = null
)
