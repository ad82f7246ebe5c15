/*
 * A list that does not react to touch: it intercepts nothing, handles no touch events itself, and,
 * when built with attributes, also consumes touches in a listener.
 */
package com.telvatia.platform.gamebox.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import com.telvatia.platform.gamebox.ui.view.recyclerview.IRecyclerView

/**
 * 不响应触摸、不可滚动的recyclerview
 *
 */
class NoScrollRecyclerView : IRecyclerView {

    constructor(context: Context) : super(context, null)

    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyle: Int = 0
    ) : super(context, attrs, defStyle) {
        // Only this constructor installs the listener; because it returns true, onTouchEvent is
        // skipped.
        setOnTouchListener { _, _ -> true }
    }

    override fun onInterceptTouchEvent(e: MotionEvent) = false

    override fun onTouchEvent(e: MotionEvent) = false

}
