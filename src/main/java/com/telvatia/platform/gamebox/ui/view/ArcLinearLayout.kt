/*
 * A LinearLayout that clips its children to a shape with a curved bottom edge. The sides run down
 * to radius*2 above the bottom, and a quadratic curve whose control point lies radius*2 below the
 * bottom joins them. The radius is attribute index 0 of ArcView, or 11 dp in pixels when that
 * attribute is absent.
 */
package com.telvatia.platform.gamebox.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.util.AttributeSet
import android.widget.LinearLayout

import com.telvatia.platform.gamebox.utils.ScreenUtils

import app.databinding.StyleRes

class ArcLinearLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {
    /**
     * Attribute index 0 of ArcView in pixels, with a fallback of 11 that goes through dp2px.
     */
    private var radius = context.obtainStyledAttributes(attrs, StyleRes.ArcView).let { a ->
        val value = a.getDimensionPixelSize(0, ScreenUtils.dp2px(context, 11))
        a.recycle()
        value
    }

    override fun dispatchDraw(canvas: Canvas) {
        canvas.save()

        val path = Path()
        // 左上
        path.moveTo(0f, 0f)
        // 左下
        path.lineTo(0f, (height - radius * 2).toFloat())
        // 底部
        path.quadTo(width / 2f, (height + radius * 2).toFloat(), width.toFloat(), (height - radius * 2).toFloat())
        // 右上
        path.lineTo(width.toFloat(), 0f)
        // 闭合
        path.close()
        // Clipping before super.dispatchDraw limits only the children's drawing, and the
        // save/restore pair keeps the clip from affecting later drawing on this canvas.
        canvas.clipPath(path)

        super.dispatchDraw(canvas)
        canvas.restore()
    }
}
