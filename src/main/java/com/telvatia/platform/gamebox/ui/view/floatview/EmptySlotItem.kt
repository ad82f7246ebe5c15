/*
 * A placeholder menu entry that fills unused game slots; clicking it only collapses the
 * controller's float ball, if one exists.
 */
package com.telvatia.platform.gamebox.ui.view.floatview

import android.graphics.drawable.Drawable
import com.telvatia.platform.gamebox.ui.view.floatview.menu.FloatMenuItem

/**
 * 没有游戏显示的空占位
 */
class EmptySlotItem(private val controller: FloatBallController, drawable: Drawable?) : FloatMenuItem(drawable) {
    override fun onClick() {
        controller.floatBall?.collapse()
    }
}
