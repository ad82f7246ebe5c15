/*
 * Combines a game, an optional ad, recommended games, gift entries and an Int type, all nullable.
 */
package com.telvatia.platform.gamebox.model.protocol.bean

class GiftDetailBean {

    var type: Int? = null

    var game: GameBean? = null

    var ad: AdBean? = null
    var recommend: List<GameBean>? = null
    var gifts: List<GiftBean>? = null


}
