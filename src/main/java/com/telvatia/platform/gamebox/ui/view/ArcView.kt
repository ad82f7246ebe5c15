/*
 * Fills one solid-colored shape: the full width down to arcRadius*2 above the bottom, closed by a
 * quadratic curve whose middle just reaches the bottom edge. The color (attribute index 1, white
 * by default) and the radius (index 0, 50 dp by default) are read once from the ArcView
 * attributes. onMeasure takes the size only from exact specs.
 */
package com.telvatia.platform.gamebox.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View

import com.telvatia.platform.gamebox.utils.ScreenUtils

import app.databinding.StyleRes

/**
 * 外部弧形, 弧形高度不会额外占用view的高度, view的高度由外部给定
 */
class ArcView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : View(context, attrs, defStyleAttr) {
    private var arcColor = 0
    private var arcRadius = 50
    private val paint: Paint
    /**
     * These hold the last exact width and height. A spec that isn't EXACTLY reuses the stored
     * value, which starts at 0.
     */
    private var measuredWidth = 0
    private var measuredHeight = 0

    init {
        val array = context.obtainStyledAttributes(attrs, StyleRes.ArcView)
        arcColor = array.getColor(1, Color.WHITE)
        arcRadius = array.getDimensionPixelSize(0, ScreenUtils.dp2px(context, 50))
        array.recycle()

        paint = Paint(Paint.ANTI_ALIAS_FLAG)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        paint.style = Paint.Style.FILL
        paint.color = arcColor

        // 绘制小弧形
        val path = Path()
        // 左上
        path.moveTo(0f, 0f)
        // 左下
        path.lineTo(0f, height - arcRadius * 2f)
        // 底部
        path.quadTo(width / 2f, height + arcRadius * 2f, width.toFloat(), height - arcRadius * 2f)
        // 右上
        path.lineTo(width.toFloat(), 0f)
        // 闭合
        path.close()

        // With height 100 and arcRadius 20, the sides end at y=60 and the control point sits at
        // y=140. The curve's midpoint is 0.25*60+0.5*140+0.25*60=100, which is the bottom edge.
        canvas.drawPath(path, paint)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val heightSize = MeasureSpec.getSize(heightMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        if (widthMode == MeasureSpec.EXACTLY) {
            measuredWidth = widthSize
        }
        if (heightMode == MeasureSpec.EXACTLY) {
            measuredHeight = heightSize
        }
        // This replaces the size super.onMeasure chose. A wrap_content or unspecified spec
        // therefore gives 0 until an exact spec has been seen.
        setMeasuredDimension(measuredWidth, measuredHeight)
    }
}
