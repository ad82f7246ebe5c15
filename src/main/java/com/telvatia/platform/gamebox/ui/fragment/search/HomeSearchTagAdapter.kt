/*
 * Turns each home search string into a flow-layout tag by inflating search_item with the
 * fragment's activity, unattached to the parent, and setting search_tv's text.
 */
package com.telvatia.platform.gamebox.ui.fragment.search

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.ttsdk.qchy.qcw.R
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter

class HomeSearchTagAdapter(private val fragment: HomeSearchFragment, mDatas: List<String>) :
    TagAdapter<String>(mDatas) {
    override fun getView(parent: FlowLayout, position: Int, s: String): View {
        val view = LayoutInflater.from(fragment.mActivity)
            .inflate(R.layout.search_item, parent, false)
        // The !! throws if search_tv is missing from the inflated layout.
        val textView = view.findViewById<TextView>(R.id.search_tv)!!
        textView.text = s
        return view
    }
}
