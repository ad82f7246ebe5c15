/*
 * Holds gift lists keyed by single uppercase letters, with one nullable GiftBean list for each
 * letter from A to Z. The setters are private, so outside code can only read the groups. The class
 * offers no map or collection over these properties, so a caller that walks every group must read
 * all 26 properties one by one by name.
 */
package com.telvatia.platform.gamebox.model.protocol.bean

class GiftCatalogBean {


    /**
     * Each letter property starts null, so a letter that was never filled reads as null rather
     * than as an empty list.
     */
    var B: List<GiftBean>? = null
        private set
    var C: List<GiftBean>? = null
        private set
    var D: List<GiftBean>? = null
        private set
    var E: List<GiftBean>? = null
        private set
    var F: List<GiftBean>? = null
        private set
    var G: List<GiftBean>? = null
        private set
    var H: List<GiftBean>? = null
        private set
    var I: List<GiftBean>? = null
        private set
    var J: List<GiftBean>? = null
        private set
    var K: List<GiftBean>? = null
        private set
    var L: List<GiftBean>? = null
        private set
    var M: List<GiftBean>? = null
        private set
    var N: List<GiftBean>? = null
        private set
    var O: List<GiftBean>? = null
        private set
    var P: List<GiftBean>? = null
        private set
    var Q: List<GiftBean>? = null
        private set
    var R: List<GiftBean>? = null
        private set
    var S: List<GiftBean>? = null
        private set
    var T: List<GiftBean>? = null
        private set
    var U: List<GiftBean>? = null
        private set
    var V: List<GiftBean>? = null
        private set
    var W: List<GiftBean>? = null
        private set
    var X: List<GiftBean>? = null
        private set
    var Y: List<GiftBean>? = null
        private set
    var Z: List<GiftBean>? = null
        private set
    /**
     * A is declared last, after Z, but it behaves exactly like every other letter property.
     */
    var A: List<GiftBean>? = null
        private set
}
