/*
 * Holds the values FloatBallView reads at construction: size gives both dimensions of the ball
 * window, icon its image and gravity its starting position.
 */
package com.telvatia.platform.gamebox.ui.view.floatview.floatball

import android.graphics.drawable.Drawable

/**
 * 悬浮球配置：球的边长(px)、图标和初始停靠位置
 */
class FloatBallCfg(val size: Int, val icon: Drawable?, val gravity: Gravity) {

    enum class Gravity {
        // 屏幕左侧垂直居中
        LEFT_CENTER
    }
}
