/*
 * The last menu entry: clicking it opens the play-record screen from the controller's activity,
 * then collapses the float ball.
 */
package com.telvatia.platform.gamebox.ui.view.floatview

import android.graphics.drawable.Drawable
import com.telvatia.platform.gamebox.ui.activity.GamePlayRecordActivity
import com.telvatia.platform.gamebox.ui.view.floatview.menu.FloatMenuItem

/**
 * 游戏试玩记录入口
 */
class RecordMenuItem(private val controller: FloatBallController, drawable: Drawable?) : FloatMenuItem(drawable) {

    override fun onClick() {
        // Needs attachActivity to have run first, since reading the lateinit activity earlier
        // throws.
        GamePlayRecordActivity.startThisActivity(controller.activity)
        controller.floatBall?.collapse()
    }
}
