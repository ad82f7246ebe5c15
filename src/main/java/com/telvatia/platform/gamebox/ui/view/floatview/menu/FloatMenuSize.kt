package com.telvatia.platform.gamebox.ui.view.floatview.menu

/**
 * 悬浮菜单的宽高(px)
 */
class FloatMenuSize(val width: Int, val height: Int)
