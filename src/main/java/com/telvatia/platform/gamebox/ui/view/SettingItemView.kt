/*
 * Builds one settings row by inflating a row layout into this FrameLayout, reading styled XML
 * attributes into private fields, then pushing those fields onto the inflated child views. The
 * constructor must keep that order, since refreshViews reads views that exist only after inflation
 * and values that exist only after readAttributes. Clicks reach callers indirectly: the inflated
 * child forwards them to the stored clickListener with this row as the source. Later setters write
 * straight to the child views and leave the attribute fields unchanged.
 */
package com.telvatia.platform.gamebox.ui.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.ttsdk.qchy.qcw.R
import kotlinx.android.synthetic.main.view_item_setting.*

/**
 * 系统设置界面控件
 */
class SettingItemView : FrameLayout {

    /**
     * 标题
     */
    private var titleText:String? = null

    /**
     * 内容
     */
    private var contentText:String? = null

    /**
     * 标题文字颜色
     */
    private var titleColor:Int = 0

    /**
     * 右边文字颜色
     */
    private var valueColor: Int = 0

    /**
     * 左边距
     */
    private var paddingLeft:Int = 0

    /**
     * 右边距
     */
    private var paddingRight:Int = 0

    /**
     * 左边ICON
     */
    private var leftDrawable: Drawable? = null

    /**
     * 右边ICON
     */
    private var rightDrawable: Drawable? = null

    /**
     * Item Click事件
     */
    private var clickListener:View.OnClickListener? = null

    constructor(context: Context , attrs:AttributeSet?):super(context , attrs){
        addItemLayout()
        readAttributes(attrs)
        refreshViews()
    }

    private fun refreshViews() {
        title_tv.text = titleText
        value_tv.text = contentText
        title_tv.setTextColor(titleColor)
        value_tv.setTextColor(valueColor)
        // Only the left and right padding come from attributes; the top and bottom padding already
        // set in the layout are kept.
        ly_main.setPadding(paddingLeft , ly_main.paddingTop ,paddingRight , ly_main.paddingBottom)

        leftDrawable?.let {
            // setCompoundDrawables draws using the drawable's current bounds, so the bounds are
            // sized to the minimum width and height first or the icon may not show.
            it.setBounds(0, 0, it.minimumWidth, it.minimumHeight)
            title_tv.setCompoundDrawables(it, null, null, null)
        }
        rightDrawable?.let{
            it.setBounds(0, 0, it.minimumWidth, it.minimumHeight)
            right_iv.setImageDrawable(it)
        }
    }

    /**
     * 获取内容（去除首尾空白字符）
     *
     * @return String
     */
    fun getContent(): String {

        // Stays empty if reading or trimming throws, so the caller gets "" rather than an
        // exception.
        var value: String = ""
        try {
            val trimmerString = value_tv.text.toString()
            var start: Int = 0
            var end: Int = trimmerString.length - 1
            var startIsFinish = false
            var endIsFinish = false
            // 先从头部跳过空白字符，再从尾部跳过空白字符
            while (start <= end) {
                // The loop moves the start index forward until it meets a non-blank character,
                // then moves the end index back. Any character with code 32 or below, control
                // characters included, counts as blank.
                val startIndex: Int = if (startIsFinish) end else start
                if (trimmerString[startIndex].toInt() <= 32) {
                    if (startIsFinish) {
                        end--
                    } else {
                        start++
                    }
                } else if (startIsFinish) {
                    endIsFinish = true
                } else {
                    startIsFinish = true
                }

                if (endIsFinish) {
                    break
                }
            }
            // Example: for "  ab ", start stops at 2 and end stops at 3, giving "ab". If the text
            // is all blank, start passes end and the result is "". If the text is empty, end is -1
            // and the result is also "".
            value = trimmerString.subSequence(start, end + 1).toString()
        } catch (ex: Exception) {

        }

        return value
    }

    /**
     * 设置内容
     *
     * @param resId   strings ID
     */
    fun setContent(resId: Int) {
        // Resolves the string resource and passes it on to the String overload; an unknown id
        // makes getString throw.
        setContent(context.resources.getString(resId))
    }

    /**
     * 设置输入内容hint
     *
     * @param hint   输入内容hint
     */
    fun setEditTextHint(hint: String?) {
        input_et.visibility = View.VISIBLE
        input_et.hint = hint
    }

    fun setHasNews(hasNews: Boolean) {
        if (hasNews) {
            // A row with news uses the small red point. setRedPointText uses the big one.
            red_point_rl.setBackgroundResource(R.drawable.ic_red_point)
            red_point_rl.visibility = View.VISIBLE
        } else {
            // Only the container is hidden; any text set earlier on red_point_tv stays and is
            // shown again when the container becomes visible.
            red_point_rl.visibility = View.GONE
        }
    }

    fun setLeftTextDrawable(leftDrawable: Drawable?, topDrawable: Drawable?, rightDrawable: Drawable?, bottomDrawable: Drawable?) {
        // Each non-null drawable gets its minimum size as bounds; null slots clear that side of
        // the title.
        leftDrawable?.setBounds(0, 0, leftDrawable.minimumWidth, leftDrawable.minimumHeight)
        topDrawable?.setBounds(0, 0, topDrawable.minimumWidth, topDrawable.minimumHeight)
        rightDrawable?.setBounds(0, 0, rightDrawable.minimumWidth, rightDrawable.minimumHeight)
        bottomDrawable?.setBounds(0, 0, bottomDrawable.minimumWidth, bottomDrawable.minimumHeight)
        title_tv.setCompoundDrawables(leftDrawable, topDrawable, rightDrawable, bottomDrawable)
    }

    /**
     * 设置点击事件Listener
     *
     * @param clickListener      点击事件
     */
    override fun setOnClickListener(clickListener: View.OnClickListener?) {
        // The listener is only stored, not registered on this FrameLayout; the child set up in
        // addItemLayout calls it. Passing null turns row clicks off.
        this.clickListener = clickListener
    }

    /**
     * 设置左边距
     *
     * @param paddingLeft   int paddingLeft
     */
    fun setPaddingLeft(paddingLeft: Int) {
        // Applied directly to the layout; the paddingLeft field is not updated.
        ly_main.setPadding(paddingLeft, ly_main.paddingTop, ly_main.paddingRight, ly_main.paddingBottom)
    }

    /**
     * 设置Red Point文字
     *
     * @param redPointText String
     */
    fun setRedPointText(redPointText: String?) {
        // A null argument leaves the badge as it is rather than hiding it.
        if (redPointText != null) {
            red_point_rl.setBackgroundResource(R.drawable.ic_red_point_big)
            red_point_rl.visibility = View.VISIBLE
            red_point_tv.visibility = View.VISIBLE
            red_point_tv.text = redPointText
        }
    }

    fun setRightMargins(right: Int) {
        // Throws ClassCastException if title_tv's layout params are not LinearLayout.LayoutParams.
        val linearParams = title_tv.layoutParams as LinearLayout.LayoutParams
        linearParams.setMargins(0, 0, right, 0)
    }

    /**
     * 设置右边的图标
     * @param drawable drawable
     */
    fun setRightTextDrawable(drawable: Drawable?) {
        right_iv.setImageDrawable(drawable)
    }

    /**
     * 设置标题
     * @param   title String
     */
    fun setTitle(title: String?) {
        title_tv.text = title
    }

    /**
     * 添加内部View
     */
    internal fun addItemLayout() {
        val view = View.inflate(context, R.layout.view_item_setting, null)
        // The child reports this row, not itself, as the clicked view, and reads clickListener at
        // click time, so a listener set later still works.
        view.setOnClickListener { clickListener?.onClick(this@SettingItemView) }
        addView(view)
    }

    /**
     * 设置内容
     *
     * @param content String
     */
    fun setContent(content: String?) {
        value_tv.text = content
    }

    /**
     * 读取属性
     *
     * @param attrs
     */
    internal fun readAttributes(attrs: AttributeSet?){
        // Values are read by position into the fields; the attribute set must be recycled once
        // reading ends.
        val types = context.obtainStyledAttributes(attrs, R.styleable.OptionsTextStyle)
        titleText = types.getString(2)
        leftDrawable = types.getDrawable(6)
        rightDrawable = types.getDrawable(7)
        contentText = types.getString(4)
        // When the attribute is missing, the default of 16 is used as raw pixels, not dp.
        paddingLeft = types.getDimensionPixelSize(0, 16)
        paddingRight = types.getDimensionPixelSize(1, 16)
        titleColor = types.getColor(3 , resources.getColor(R.color.color_333333))
        valueColor = types.getColor(5 , resources.getColor(R.color.color_666666))
        types.recycle()
    }
}
