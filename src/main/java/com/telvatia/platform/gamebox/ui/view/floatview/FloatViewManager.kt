package com.telvatia.platform.gamebox.ui.view.floatview

import android.app.Activity

/**
 * 悬浮球入口：SplashActivity 调 init()，MainActivity 调 attach()，SettingActivity 开关悬浮球。
 * The work is done by FloatBallController.INSTANCE.
 */
class FloatViewManager private constructor() {

    private val controller = FloatBallController.INSTANCE

    // Splash may start more than once per process; the lifecycle callbacks are registered once.
    private var lifecycleRegistered = false

    fun init() {
        if (!lifecycleRegistered) {
            lifecycleRegistered = true
            controller.registerLifecycle()
        }
    }

    fun attach(activity: Activity) {
        // A new MainActivity builds a new ball, so the old one is taken off the screen first.
        controller.hide()
        controller.attachActivity(activity)
    }

    fun show() {
        controller.show()
    }

    fun hide() {
        controller.hide()
    }

    fun hasPermission(): Boolean {
        return controller.hasPermission()
    }

    fun requestPermission(activity: Activity) {
        controller.requestPermission(activity)
    }

    companion object {
        private val manager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            FloatViewManager()
        }

        @JvmStatic
        fun getInstance(): FloatViewManager = manager
    }
}
