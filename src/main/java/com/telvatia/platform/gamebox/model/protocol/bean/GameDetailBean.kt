/*
 * Extends the game record with a nullable list of Jietu entries, each holding its own image URL,
 * direction and size.
 */
package com.telvatia.platform.gamebox.model.protocol.bean

class GameDetailBean : GameBean() {

    var jietu: List<Jietu>? = null

    /**
     * Width and height are nullable Ints, so an entry may lack its dimensions.
     */
    class Jietu {
        var id: String? = null
        var appid: String? = null
        var img_url: String? = null
        var direction: Int? = null
        var width: Int? = null
        var height: Int? = null
    }
}
