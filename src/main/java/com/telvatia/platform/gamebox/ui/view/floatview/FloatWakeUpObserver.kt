/*
 * The posted value is ignored. The open_float preference defaults to false when it is unset, so a
 * user who never turned the ball on never sees it shown here.
 */
package com.telvatia.platform.gamebox.ui.view.floatview

import androidx.lifecycle.Observer
import com.telvatia.platform.gamebox.utils.SharedPreferenceUtil

/**
 * "float_wake_up" 事件：用户打开了悬浮球且有悬浮窗权限时，重新显示悬浮球
 */
class FloatWakeUpObserver(private val controller: FloatBallController) : Observer<Any?> {

    override fun onChanged(event: Any?) {
        if (SharedPreferenceUtil.getInstance().getBoolean("open_float", false) && controller.hasPermission()) {
            controller.show()
        }
    }
}
