/*
 * Reports a click as fast when each read of isFastClick comes at most 500 ms after the previous
 * read, whose time it then stores.
 */
package com.telvatia.platform.gamebox.utils

object FastClickUtils {
    /**
     * 最后一次点击的时间
     */
    private var lastClickTime: Long = 0

    /**
     * 处理快速点击的时间间隔毫秒数
     */
    private const val spaceTime = 500

    val isFastClick: Boolean
        get() {
            val currentClickTime = System.currentTimeMillis()
            val isFast = currentClickTime - lastClickTime <= spaceTime
            lastClickTime = currentClickTime
            return isFast
        }
}
