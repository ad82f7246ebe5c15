/*
 * Renders search beans as flow-layout tags: each getView call inflates search_item with the
 * fragment's activity, without attaching it to the parent, and shows the bean's name.
 */
package com.telvatia.platform.gamebox.ui.fragment.search

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.telvatia.platform.gamebox.model.protocol.bean.SearchBean
import com.ttsdk.qchy.qcw.R
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter

class HomeSearchBeanAdapter(private val fragment: HomeSearchFragment, mDatas: List<SearchBean>?) :
    TagAdapter<SearchBean>(mDatas) {
    override fun getView(parent: FlowLayout, position: Int, searchBean: SearchBean): View {
        val view = LayoutInflater.from(fragment.mActivity)
            .inflate(R.layout.search_item, parent, false)
        // The !! throws if the inflated layout has no search_tv view; the position is not used,
        // because the bean passed in supplies the text.
        val textView = view.findViewById<TextView>(R.id.search_tv)!!
        textView.text = searchBean.name
        return view
    }
}
