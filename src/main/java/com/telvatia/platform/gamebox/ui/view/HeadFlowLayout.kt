/*
 * Lays out child views left to right in rows, starting a new row when the next child would pass
 * the inner width, and pulls each child back by spWidth so neighbours overlap like a stack of
 * avatars. setUrls and setOneUrls rebuild every child from the URL list. Each inflated item gets a
 * square head of headSize and a top margin that grows by one dp_6 step per index, and Glide fills
 * in the image. onMeasure sizes the rows from the measured children. onLayout then repeats the
 * same row breaking against the final width and places each child, optionally mirroring the order
 * within a row.
 */
package com.telvatia.platform.gamebox.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import app.databinding.StyleRes
import com.bumptech.glide.Glide
import com.ttsdk.qchy.qcw.R
import java.util.Collections
import kotlin.math.max

/**
 * 头像流式布局
 */
class HeadFlowLayout : ViewGroup {

    /**
     * When true, onLayout reverses each row's order before placing it; only positions change, and
     * children are still drawn in index order, so the overlap stacking flips.
     */
    private var reverse = false
    private val urls = arrayListOf<String>()
    /**
     * Overlap in pixels, subtracted from every child's horizontal advance in both measuring and
     * layout.
     */
    private var spWidth = 10f
    private var headSize = 20f
    private var headDefault = R.mipmap.ic_app

    constructor(context: Context) : super(context, null)

    /**
     * Only this constructor reads styled attributes; the one-argument constructor keeps the 10 and
     * 20 pixel defaults.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        readAttributes(attrs)
    }

    private fun readAttributes(attributeSet: AttributeSet) {
        val typedArray =
            context.obtainStyledAttributes(attributeSet, StyleRes.HeadFlowLayout)
        // Index 1 of the styleable array sets the overlap and index 0 sets the head size, both in
        // pixels after dimension conversion.
        spWidth = typedArray.getDimension(1, 10f)
        headSize = typedArray.getDimension(0, 20f)
        typedArray.recycle()
    }

    /**
     * Children get MarginLayoutParams, so the margin casts in onMeasure and onLayout succeed; this
     * also covers items inflated in loadHeads, since inflating with this view as root takes their
     * params from here.
     */
    override fun generateLayoutParams(attrs: AttributeSet): LayoutParams {
        return MarginLayoutParams(context, attrs)
    }

    /**
     * Rows of children and their heights, rebuilt on every onLayout call.
     */
    private val lines: MutableList<MutableList<View?>> = mutableListOf()
    private val lineHeights = mutableListOf<Int>()
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val measureWidth = MeasureSpec.getMode(widthMeasureSpec)
        val measureWidthVal = MeasureSpec.getSize(widthMeasureSpec)
        val measureHeight = MeasureSpec.getMode(heightMeasureSpec)
        val measureHeightVal = MeasureSpec.getSize(heightMeasureSpec)
        var totalWidth = 0
        var totalHeight = 0
        val childCount = childCount
        var lineWidth = 0
        var lineHeight = 0
        var i = 0
        while (i < childCount) {
            val childView = getChildAt(i)
            measureChild(childView, widthMeasureSpec, heightMeasureSpec)
            val layoutParams = childView.layoutParams as MarginLayoutParams
            val childViewWidth =
                childView.measuredWidth + layoutParams.leftMargin + layoutParams.rightMargin
            val childViewHeight =
                childView.measuredHeight + layoutParams.topMargin + layoutParams.bottomMargin
            // Wraps when the child would exceed the inner width. A first child wider than the
            // space closes an empty line of height 0. Each child overlaps the next by spWidth.
            if (lineWidth + childViewWidth > measureWidthVal - paddingLeft - paddingRight) {
                // Example: inner width 100, 30-pixel children, spWidth 10: lineWidth runs 20, 40,
                // 60, 80, then the fifth child (80 + 30 > 100) wraps, the closed row records 80 +
                // 10 = 90 because its last child overlaps nothing, and the new row starts at 20.
                totalHeight += lineHeight
                totalWidth = max(totalWidth, lineWidth + spWidth.toInt())
                lineHeight = childViewHeight
                lineWidth = childViewWidth - spWidth.toInt()
            } else {
                lineHeight = max(lineHeight, childViewHeight)
                lineWidth += childViewWidth - spWidth.toInt()
            }
            // The final row is closed only here, so with no children both totals stay 0.
            if (i == childCount - 1) {
                totalWidth = max(lineWidth + spWidth.toInt(), totalWidth)
                totalHeight += lineHeight
            }
            i++
        }
        // EXACTLY specs keep the given size; any other mode uses the computed totals.
        setMeasuredDimension(
            if (measureWidth == MeasureSpec.EXACTLY) measureWidthVal else totalWidth,
            if (measureHeight == MeasureSpec.EXACTLY) measureHeightVal else totalHeight
        )
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        // 每次进行child布局前都清零,防止布局异常
        lines.clear()
        lineHeights.clear()
        // Row breaks are recomputed against the laid-out width rather than reused from onMeasure.
        val measureWidth = width
        var lineWidth = 0
        var lineHeight = 0
        var lineViews = mutableListOf<View?>()
        val childCount = childCount
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            val layoutParams = child.layoutParams as MarginLayoutParams
            val childViewWidth = child.measuredWidth
            val childViewHeight = child.measuredHeight
            // Same wrap test as in onMeasure, so a first child that is too wide leaves an empty
            // first row in lines.
            if (childViewWidth + lineWidth + layoutParams.leftMargin + layoutParams.rightMargin > measureWidth - paddingRight - paddingLeft) {
                lineHeights.add(lineHeight)
                lines.add(lineViews)
                lineViews = mutableListOf()
                lineWidth = 0
                lineHeight =
                    layoutParams.topMargin + childViewHeight + layoutParams.bottomMargin
            }
            // Every child, including one that just wrapped, advances the row by its full width
            // plus margins minus spWidth.
            lineWidth += childViewWidth + layoutParams.leftMargin + layoutParams.rightMargin - spWidth.toInt()
            lineHeight = max(
                lineHeight,
                childViewHeight + layoutParams.topMargin + layoutParams.bottomMargin
            )
            lineViews.add(child)
        }
        // The last row is added after the loop, so with no children lines holds one empty row.
        lineHeights.add(lineHeight)
        lines.add(lineViews)
        var left = paddingLeft
        var top = paddingTop
        val lineNum = lines.size
        for (i in 0 until lineNum) {
            lineViews = lines[i]
            lineHeight = lineHeights[i]
            if (reverse) {
                // This reverses the stored row in place; the reversal does not build up across
                // passes because lines is rebuilt each time.
                Collections.reverse(lineViews)
            }
            for (j in lineViews.indices) {
                val child = lineViews[j]
                if (child!!.visibility == View.GONE) {
                    continue
                }
                val layoutParams = child.layoutParams as MarginLayoutParams
                val lc = left + layoutParams.leftMargin
                val tc = top + layoutParams.topMargin
                val rc = lc + child.measuredWidth
                val bc = tc + child.measuredHeight
                child.layout(lc, tc, rc, bc)
                // The next child starts spWidth before this one's outer right edge; with zero
                // margins and spWidth 10, a 30-pixel head moves the cursor 20 pixels.
                left += child.measuredWidth + layoutParams.leftMargin + layoutParams.rightMargin - spWidth.toInt()
            }
            left = paddingLeft
            // Rows stack by their recorded heights, which include the growing top margins set in
            // loadHeads.
            top += lineHeight
        }
    }

    /**
     * Read in onLayout, so it takes effect on the next layout pass.
     */
    fun setFlag(flag: Boolean) {
        reverse = flag
    }

    /**
     * Used as the Glide placeholder and error image when heads are loaded, so a change applies to
     * later setUrls or setOneUrls calls.
     */
    fun setHead_default(head_default: Int) {
        headDefault = head_default
    }

    /**
     * Appends one URL and rebuilds every head, not only the new one.
     */
    fun setOneUrls(urlVal: String) {
        urls.add(urlVal)
        loadHeads()
    }

    fun setSpWidth(spWidth: Int) {
        this.spWidth = spWidth.toFloat()
    }

    /**
     * Replaces the whole list; an empty list leaves no children.
     */
    fun setUrls(listVals: List<String>) {
        this.urls.clear()
        this.urls.addAll(listVals)
        loadHeads()
    }

    private fun loadHeads() {
        // Every call discards all children, including any added by other means.
        removeAllViews()
        for (i in 0 until urls.size) {
            val view = LayoutInflater.from(context).inflate(R.layout.item_praise, this, false)

            // The cast needs the root of item_praise to be a FrameLayout, and the next line needs
            // head_iv inside it.
            val frameLayout = view as FrameLayout

            val headIv = frameLayout.findViewById<ImageView>(R.id.head_iv)!!
            val layoutParams = headIv.layoutParams as FrameLayout.LayoutParams
            layoutParams.height = headSize.toInt()
            layoutParams.width = headSize.toInt()
            // Each head sits one dp_6 step lower than the previous one: index 0 at 0, index 2 at
            // twice dp_6, so rows grow taller as the list grows.
            layoutParams.topMargin = resources.getDimension(R.dimen.dp_6).toInt() * i

            Glide.with(context)
                .load(urls[i])
                .placeholder(headDefault)
                .error(headDefault)
                .into(headIv)
            addView(frameLayout)
        }
    }


}
