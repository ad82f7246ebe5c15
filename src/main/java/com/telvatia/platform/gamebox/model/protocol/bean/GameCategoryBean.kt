/*
 * Groups a nullable list of games under one category id and name.
 */
package com.telvatia.platform.gamebox.model.protocol.bean

class GameCategoryBean {

    var id: String? = null
    var name: String? = null
    var list: List<GameBean>? = null


}
