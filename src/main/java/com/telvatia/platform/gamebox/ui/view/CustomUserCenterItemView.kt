/*
 * A LinearLayout holding one inflated row with an icon and a title. init inflates
 * item_view_user_center and finds both views first. It then reads the icon resource (index 0) and
 * the title text (index 1) from the CustomUserCenterItemView attributes and applies them to those
 * views.
 */
package com.telvatia.platform.gamebox.ui.view

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.ttsdk.qchy.qcw.R

import app.databinding.StyleRes

class CustomUserCenterItemView(context: Context?, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    private var icon: ImageView? = null
    private var title: TextView? = null
    private var iconResId = 0
    private var titleText: String? = null
    private fun applyAttributes(attrs: AttributeSet?) {
        val atr = context.obtainStyledAttributes(attrs, StyleRes.CustomUserCenterItemView)
        iconResId = atr.getResourceId(0, 0)
        titleText = atr.getString(1)
        atr.recycle()
        icon?.setImageResource(iconResId)
        title?.text = titleText
    }

    /**
     * Listeners are set on the icon only, so taps on the title or on the rest of the row don't
     * reach them.
     */
    override fun setOnClickListener(l: OnClickListener?) {
        icon?.setOnClickListener(l)
    }

    private fun initViews() {
        // With no parent given, the inflated root gets default layout params from addView rather
        // than the ones in its XML.
        val view = inflate(context, R.layout.item_view_user_center, null)
        icon = view.findViewById(R.id.item_iv)
        title = view.findViewById(R.id.item_tv)
        addView(view)
    }

    init {
        // This must run before applyAttributes, because that method writes into the views through
        // safe calls that would do nothing while they are still null.
        initViews()
        applyAttributes(attrs)
    }
}
