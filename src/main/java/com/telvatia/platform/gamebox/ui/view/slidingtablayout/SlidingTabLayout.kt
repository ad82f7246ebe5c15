/*
 * Draws a horizontal row of title tabs bound to a ViewPager, colouring the selected one and
 * sliding a short underline beneath it as pages scroll. setViewPager builds one TextView per title
 * in tabsContainer and registers this view as the pager's page listener. Taps and setCurrentTab
 * move the pager, and onPageSelected and onPageScrolled bring the pager's state back here.
 * scrollPosition and scrollOffset are shared by onPageScrolled, onLayout and onDraw: the first two
 * scroll the row so the tab under the underline is centred, and onDraw paints the underline at
 * that same interpolated centre. setViewPager must run first, because until then the container is
 * empty and setCurrentTab ignores every index.
 */
package com.telvatia.platform.gamebox.ui.view.slidingtablayout

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import com.ttsdk.qchy.qcw.R

/**
 * 与 ViewPager 联动的滑动标签栏。
 * One TextView per title, in a row that scrolls sideways when it is wider than the view. The
 * selected tab is coloured and underlined; the underline follows the pager while it scrolls.
 * The callers style the titles themselves (size, typeface) through getTitleView.
 */
class SlidingTabLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : HorizontalScrollView(context, attrs, defStyleAttr), ViewPager.OnPageChangeListener {

    /**
     * Holds one TextView per title in title order, so a child's index equals its page index; every
     * lookup in this class relies on that.
     */
    private val tabsContainer = LinearLayout(context)
    private var viewPager: ViewPager? = null
    private var titles: Array<String> = arrayOf()

    /**
     * Index of the selected tab. Taps, setCurrentTab and onPageSelected set it.
     */
    private var mCurrentTab = 0
    // 滚动中的页面及偏移，用于绘制指示条
    private var scrollPosition = 0
    /**
     * Fraction of the way from scrollPosition toward the next page; it is 0 whenever the pager
     * rests on a page.
     */
    private var scrollOffset = 0f

    private val density = resources.displayMetrics.density
    /**
     * Sizes in dp turned into pixels. On a density of 3, the side padding is 36 px and the
     * underline is 48 px wide and 9 px high.
     */
    private val tabPadding = (12 * density).toInt()
    private val indicatorWidth = 16 * density
    private val indicatorHeight = 3 * density
    private val indicatorPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * Colours for the selected and the other tabs, read once at construction; updateTabSelection
     * applies them.
     */
    private val selectedColor = ContextCompat.getColor(context, R.color.color_333333)
    private val unselectedColor = ContextCompat.getColor(context, R.color.color_666666)

    /**
     * Assigning goes through setCurrentTab with a smooth scroll, so an out-of-range value is
     * ignored and a valid one also moves the pager.
     */
    var currentTab: Int
        get() = mCurrentTab
        set(value) = setCurrentTab(value, true)

    init {
        // Stretches the row to the view's width when the tabs are narrower; a wider row scrolls
        // instead.
        isFillViewport = true
        isHorizontalScrollBarEnabled = false
        // Makes sure onDraw runs for this view group, since onDraw paints the underline.
        setWillNotDraw(false)
        indicatorPaint.color = ContextCompat.getColor(context, R.color.main_color)
        tabsContainer.orientation = LinearLayout.HORIZONTAL
        addView(tabsContainer, LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT))
    }

    /**
     * One tab per title; a tap selects that page. The pager must hold as many pages as there are
     * titles.
     */
    fun setViewPager(viewPager: ViewPager, titles: Array<String>) {
        // Unhooks from any earlier pager first, so an old pager no longer drives this view.
        this.viewPager?.removeOnPageChangeListener(this)
        this.viewPager = viewPager
        this.titles = titles
        // Removing before adding keeps a single registration when the same pager is passed in
        // again.
        viewPager.removeOnPageChangeListener(this)
        viewPager.addOnPageChangeListener(this)
        // Starts on the pager's current page with no scroll progress, so the underline sits under
        // that tab.
        mCurrentTab = viewPager.currentItem
        scrollPosition = mCurrentTab
        scrollOffset = 0f
        // Drops earlier tabs, so a repeated call doesn't add a second set.
        tabsContainer.removeAllViews()
        for (i in titles.indices) {
            val tab = TextView(context)
            tab.text = titles[i]
            tab.gravity = Gravity.CENTER
            tab.setPadding(tabPadding, 0, tabPadding, 0)
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            // Each listener captures its own i, so a tap selects that tab's page with a smooth
            // scroll.
            tab.setOnClickListener { setCurrentTab(i, true) }
            tabsContainer.addView(tab, LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT))
        }
        // Colours the starting tab and centres the row on it, once the tabs exist.
        updateTabSelection(mCurrentTab)
    }

    fun setCurrentTab(index: Int, smoothScroll: Boolean) {
        // Ignores indexes outside the built tabs, including any call before setViewPager. With 3
        // titles, index 3 or -1 returns at once and changes nothing.
        if (index < 0 || index >= tabsContainer.childCount) return
        mCurrentTab = index
        // When the page changes, the pager also calls onPageSelected. The direct update below
        // covers the case where the page was already the current one.
        viewPager?.setCurrentItem(index, smoothScroll)
        updateTabSelection(index)
    }

    /**
     * An index with no tab fails in the cast instead of returning null.
     */
    fun getTabView(index: Int): TextView = tabsContainer.getChildAt(index) as TextView

    /**
     * Same view as getTabView; callers restyle a title through it.
     */
    fun getTitleView(index: Int): TextView = getTabView(index)

    private fun updateTabSelection(position: Int) {
        for (i in 0 until tabsContainer.childCount) {
            getTabView(i).setTextColor(if (i == position) selectedColor else unselectedColor)
        }
        // Recentres the row on the chosen tab with no offset, and invalidate then redraws the
        // underline under it.
        scrollToTab(position, 0f)
        invalidate()
    }

    /**
     * Keeps the selected tab in the middle of the view when the row is wider than the view.
     */
    private fun scrollToTab(position: Int, offset: Float) {
        // Returns quietly before any tab exists, or for an index past the end.
        val tab = tabsContainer.getChildAt(position) ?: return
        var center = tab.left + tab.width / 2f
        val next = tabsContainer.getChildAt(position + 1)
        if (next != null && offset > 0) {
            // Moves the centre part of the way toward the next tab. For example, a tab centred at
            // 100 px with the next one centred at 300 px and an offset of 0.25 gives 150 px.
            center += (next.left + next.width / 2f - center) * offset
        }
        // Scrolls so the centre lands mid-view. On a 400 px wide view, a centre of 150 px asks for
        // x = -50, which HorizontalScrollView clamps to 0.
        scrollTo((center - width / 2f).toInt(), 0)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Draws nothing when there is no tab at scrollPosition.
        val tab = tabsContainer.getChildAt(scrollPosition) ?: return
        // Uses the same interpolation as scrollToTab, so the underline slides between the two tab
        // centres while a page is dragged.
        var center = tab.left + tab.width / 2f
        val next = tabsContainer.getChildAt(scrollPosition + 1)
        if (next != null && scrollOffset > 0) {
            center += (next.left + next.width / 2f - center) * scrollOffset
        }
        // The underline's bottom edge sits just inside the bottom padding. The bar rises
        // indicatorHeight above that edge and spans indicatorWidth around the centre.
        val bottom = height.toFloat() - paddingBottom
        canvas.drawRect(
            center - indicatorWidth / 2, bottom - indicatorHeight,
            center + indicatorWidth / 2, bottom, indicatorPaint
        )
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        // Tab positions are known only after layout, so the row is recentred here. This also
        // covers a selection made before the first layout.
        scrollToTab(scrollPosition, scrollOffset)
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        // Stored for onDraw and onLayout; the row then follows the drag and the underline is
        // redrawn.
        scrollPosition = position
        scrollOffset = positionOffset
        scrollToTab(position, positionOffset)
        invalidate()
    }

    override fun onPageSelected(position: Int) {
        // Keeps mCurrentTab in step when the page changes by a swipe, then recolours the tabs and
        // recentres the row.
        mCurrentTab = position
        updateTabSelection(position)
    }

    override fun onPageScrollStateChanged(state: Int) {
    }
}
