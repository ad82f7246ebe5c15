/*
 * Draws an ImageView's content clipped to a rounded rectangle whose corner radii are fixed once at
 * construction. The constructor picks a single radius from the styled attributes and decides
 * whether it rounds all, the top or the bottom corners. updateRadii copies that radius into the
 * eight-value x/y array, and onDraw clips to a path built from the array before the image is
 * drawn.
 */
package com.telvatia.platform.gamebox.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PaintFlagsDrawFilter
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.ImageView
import app.databinding.StyleRes

/**
 *@描述 自定义椭圆圆角ImageView
 */
class OvalImageView : ImageView {
    /**外圆角弧度数组，共八个值  */
    private val radii = floatArrayOf(0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f)

    /**外圆角弧度  */
    private var radius = 0

    /**圆角位置，allCorners/topCorners  */
    private var allCorners = false
    private var topCorners = false

    /**
     * Without attributes the radius is 0, so the bottom-corner branch writes zeros and no corner
     * is rounded.
     */
    constructor(context: Context) : super(context) {
        updateRadii(context)
    }

    // kotlin 构造，可以使用此方法来实例化
    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int = 0) : super(
        context,
        attrs,
        defStyle
    ) {
        // 拿到控件属性，也可以通过layout.xml中设置属性
        val ta =
            context.obtainStyledAttributes(attrs, StyleRes.OvalImageView, defStyle, 0)

        // 获取外圆角弧度
        radius =
            ta.getDimensionPixelSize(0, 0)
        // 获取哪个位置的圆角
        if (radius == 0) {
            // Precedence: index 0 rounds all corners, otherwise index 2 rounds the top, otherwise
            // index 1 rounds the bottom. Example: index 0 unset and index 2 at 12 pixels gives
            // radii 12,12,12,12,0,0,0,0.
            allCorners = false
            radius =
                ta.getDimensionPixelSize(2, 0)
            if (radius == 0) {
                topCorners = false
                radius =
                    ta.getDimensionPixelSize(1, 0)
            } else {
                topCorners = true
            }
        } else {
            allCorners = true
        }
        ta.recycle()
        updateRadii(context)
    }


    /**
     * 更改四个角度的数组,
     * 注意顺序:topleftX,topleftY,toprightX,toprightY,bottomrightX,bottomrightY,bottomleftX,bottomleftY
     */
    private fun updateRadii(context: Context) {
        if (allCorners) {
            val radius = radius.toFloat()
            radii[0] = radius
            radii[1] = radius
            radii[2] = radius
            radii[3] = radius
            radii[4] = radius
            radii[5] = radius
            radii[6] = radius
            radii[7] = radius
        } else if (topCorners) {
            val radius = radius.toFloat()
            radii[0] = radius
            radii[1] = radius
            radii[2] = radius
            radii[3] = radius
        } else {
            // These are the bottom-right and bottom-left pairs; the top four values stay 0.
            val radius = radius.toFloat()
            radii[4] = radius
            radii[5] = radius
            radii[6] = radius
            radii[7] = radius
        }
    }


    override fun onDraw(canvas: Canvas) {
        // The path is rebuilt on every draw, so it follows the current size.
        val path = Path()
        val w = this.width
        val h = this.height
        // 向路径中添加圆角矩形。radii数组定义圆角矩形的四个圆角的x,y半径。radii长度必须为8
        path.addRoundRect(
            RectF(0f, 0f, w.toFloat(), h.toFloat()),
            radii,
            Path.Direction.CW
        )
        canvas.drawFilter = PaintFlagsDrawFilter(
            0,
            Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG
        )
        // The clip limits only what super.onDraw paints; the background is drawn before onDraw and
        // stays square.
        canvas.clipPath(path)
        super.onDraw(canvas)
    }


}
