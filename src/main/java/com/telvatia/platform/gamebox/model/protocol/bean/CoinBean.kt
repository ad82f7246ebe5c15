/*
 * Holds a coin value and a score, both nullable strings.
 */
package com.telvatia.platform.gamebox.model.protocol.bean

class CoinBean {

    var coin: String? = null

    var score: String? = null
}
