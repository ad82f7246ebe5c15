/*
 * Builds one flow-layout tag per string for info search by inflating search_item with the
 * fragment's activity and showing the string in search_tv.
 */
package com.telvatia.platform.gamebox.ui.fragment.search

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.ttsdk.qchy.qcw.R
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter

class InfoSearchKeywordAdapter(private val fragment: InfoSearchFragment, mDatas: List<String>) :
    TagAdapter<String>(mDatas) {
    /**
     * Accepts a null string, which sets null text; the position is unused and no view is reused.
     */
    override fun getView(parent: FlowLayout, position: Int, s: String?): View {
        val view =
            LayoutInflater.from(fragment.mActivity)
                .inflate(R.layout.search_item, parent, false)
        val textView = view.findViewById<TextView>(R.id.search_tv)!!
        textView.text = s
        return view
    }
}
