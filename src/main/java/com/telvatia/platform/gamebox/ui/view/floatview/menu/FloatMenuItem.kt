/*
 * Base for the entries that FloatBallView.refresh turns into icons. Subclasses supply onClick and
 * may override iconUrl, as GameItem does.
 */
package com.telvatia.platform.gamebox.ui.view.floatview.menu

import android.graphics.drawable.Drawable

/**
 * 悬浮菜单项：显示一个图标，点击时执行 onClick
 */
abstract class FloatMenuItem(val drawable: Drawable?) {

    /**
     * 网络图标地址；不为空时菜单按地址加载图标，否则显示 drawable
     */
    open val iconUrl: String?
        get() = null

    abstract fun onClick()
}
