/*
 * A title bar view that inflates its own layout, applies styled attributes once while it is being
 * built, and routes clicks on its back icon, title and right-side icon or text. A click on the
 * back icon or the title goes to the registered back callback, or finishes the host Activity if no
 * callback is set. A click on either right-side child goes only to the right callback. After
 * inflation, setters can change the right image, the back icon, the title and the title color.
 */
package com.telvatia.platform.gamebox.ui.view.topbar

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout

import com.ttsdk.qchy.qcw.R

import kotlinx.android.synthetic.main.view_top_bar.view.*

class TopBarView : RelativeLayout, View.OnClickListener {

    // Stays 0 when no attributes are given, so setBackgroundColor(0) in init leaves the bar
    // transparent. When attributes are given, the default is white.
    private var backgroundColor = 0
    // Like backgroundColor, this stays 0 without attributes, which makes the title text fully
    // transparent. The styled default is black.
    private var titleColor = 0
    // 0 means no override, and init then keeps whatever icon the inflated layout already shows.
    private var backIconRes = 0
    private var backVisible = true
    private var titleText: String? = null
    private var rightText: String? = null
    private var rightImgRes = 0


    // When this is null, back and title clicks finish the host Activity instead.
    private var onBackCallback: OnBackClickListener? = null
    private var onRightCallback: OnRightClickListener? = null

    constructor(context: Context) : super(context) {
        init(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init(context, attrs)
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes) {
        init(context, attrs)
    }

    private fun init(context: Context, attrs: AttributeSet?) {
        // Inflating with this as the parent attaches the layout's children to this view. The
        // synthetic ids used below resolve only after this line.
        LayoutInflater.from(context).inflate(R.layout.view_top_bar, this)

        back_iv.setOnClickListener(this)
        title_tv.setOnClickListener(this)
        right_iv.setOnClickListener(this)
        right_tv.setOnClickListener(this)

        if (attrs != null) {
            // Each value is read by its index in the styleable array and has a default for when
            // the attribute is absent. The array is recycled once all values are read.
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.TopBarView)
            backgroundColor =
                typedArray.getColor(1, Color.WHITE)
            titleColor =
                typedArray.getColor(7, Color.BLACK)
            backVisible = typedArray.getBoolean(2, true)
            titleText = typedArray.getString(6)
            backIconRes = typedArray.getResourceId(0, R.mipmap.ic_back_black)
            rightImgRes = typedArray.getResourceId(4, 0)
            rightText = typedArray.getString(5)
            typedArray.recycle()
        }
        // A null or empty string leaves the layout's own text in place.
        if(!TextUtils.isEmpty(titleText)){
            title_tv.text = titleText
        }
        if(!TextUtils.isEmpty(rightText)){
            right_tv.text = rightText
        }
        setBackgroundColor(backgroundColor)
        back_iv.visibility = if (backVisible) View.VISIBLE else View.GONE
        title_tv.setTextColor(titleColor)
        if(backIconRes != 0) {
            back_iv.setImageResource(backIconRes)
        }
        if(rightImgRes != 0){
            right_iv.setImageResource(rightImgRes)
        }
    }


    override fun onClick(v: View) {
        when (v.id) {
            R.id.title_tv -> {
                // When no callback is set, the context must be an Activity, because the cast
                // throws otherwise.
                if (onBackCallback == null) {
                    (context as Activity).finish()
                } else {
                    onBackCallback?.onBackIvClick()
                }
            }

            R.id.back_iv -> {
                if (onBackCallback == null) {
                    (context as Activity).finish()
                } else {
                    onBackCallback?.onBackIvClick()
                }
            }
            // With no right callback set, these clicks do nothing.
            R.id.right_iv,R.id.right_tv -> {
                onRightCallback?.onRightIvClick()

            }
        }
    }

    fun setBackIconToBlack() {
        back_iv.setImageResource(R.mipmap.ic_back_black)
    }

    fun setBackIconToWhite() {
        back_iv.setImageResource(R.mipmap.ic_back_white)
    }


    interface OnBackClickListener {
        fun onBackIvClick()
    }

    fun setOnBackCallBack(onBackCallback: OnBackClickListener?) {
        this.onBackCallback = onBackCallback
    }

    fun setOnRightCallBack(onRightCallback: OnRightClickListener) {
        this.onRightCallback = onRightCallback
    }

    interface OnRightClickListener {
        fun onRightIvClick()
    }

    fun setRightImg(rightImg:Int){
        // The field is stored so that rightImgRes matches the image that is shown.
        this.rightImgRes = rightImg
        right_iv.setImageResource(rightImg)
    }

    fun setTextColor(color:Int){
        title_tv.setTextColor(color)
    }

    fun setTitle(title:String?){
        title_tv.setText(title)
    }



}
