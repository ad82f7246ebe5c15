/*
 * Holds banner state built one of two ways: a scroll offset with a background URL, or a top flag
 * with an index. Fields that the chosen constructor does not set keep their defaults.
 */
package com.telvatia.platform.gamebox.model.event

class BannerEvent {

    companion object {

        /**
         * isTop starts at 0, which matches neither constant, so an event built from an offset
         * reads as neither top nor not-top.
         */
        const val ISTOP = 1
        const val NOTOP = 2

    }

    /**
     * This is the only property with a public setter; it defaults to 1 unless the flag-and-index
     * constructor sets it.
     */
    var index = 1
    var positionOffset = 0f
        private set

    var bg_url: String? = null
        private set

    var isTop = 0
        private set

    constructor(positionOffset: Float, bg_url: String?) {
        this.positionOffset = positionOffset
        this.bg_url = bg_url
    }

    /**
     * 是否isTop，当前是那个index
     * @param isTop
     * @param index
     */
    constructor(isTop: Int, index: Int) {
        this.isTop = isTop
        this.index = index
    }


}
