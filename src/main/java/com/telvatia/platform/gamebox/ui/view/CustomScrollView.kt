/*
 * A ScrollView that leaves horizontal drags to its children. On each down it records the touch
 * point. Once a move is wider than it is tall and beyond the touch slop, it declines to intercept
 * for the rest of that gesture. In every other case, the ScrollView's own interception decides.
 */
package com.telvatia.platform.gamebox.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.ScrollView

class CustomScrollView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ScrollView(context, attrs) {
    private var downX = 0f
    private var downY = 0f
    private val touchSlop: Float
    private var intercepting = false
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        val x = ev.x
        val y = ev.y
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = x
                downY = y
                intercepting = false
            }
            MotionEvent.ACTION_MOVE -> {
                // After a horizontal drag is found, every later move in the same gesture returns
                // false without asking super.
                if (intercepting) {
                    return false
                }
                val deltaX = Math.abs(downX - x)
                val deltaY = Math.abs(downY - y)
                // 横向滑动时不拦截，交给子 view 处理
                if (deltaX > deltaY && deltaX > touchSlop) {
                    intercepting = true
                    return false
                }
            }
            // Up and cancel clear the flag, and so does the next down.
            MotionEvent.ACTION_UP -> intercepting = false
            MotionEvent.ACTION_CANCEL -> intercepting = false
            else -> {
            }
        }
        return super.onInterceptTouchEvent(ev)
    }

    init {
        val configuration = ViewConfiguration.get(context)
        // This is the platform's scaled distance a touch may travel before it counts as a drag.
        touchSlop = configuration.scaledTouchSlop.toFloat()
    }
}
