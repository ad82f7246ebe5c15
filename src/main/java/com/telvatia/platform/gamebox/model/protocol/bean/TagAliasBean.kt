/*
 * Describes a push tag or alias request. isAliasAction defaults to true.
 */
package com.telvatia.platform.gamebox.model.protocol.bean

/**
 *  推送标签与别名
 */
class TagAliasBean {

    var isAliasAction : Boolean = true

    var action  : Int = 0

    var alias  : String? = null

    var tags : Set<String>? = null
}
