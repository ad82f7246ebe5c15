/*
 * Adds the names of emitted search beans to the info search fragment's hot list, then calls c() on
 * the hot flow layout's adapter.
 */
package com.telvatia.platform.gamebox.ui.fragment.search

import androidx.lifecycle.Observer
import app.ui.binding.HotHistoryCompactBindingBase
import com.telvatia.platform.gamebox.model.protocol.bean.SearchBean

internal class InfoHotListObserver(private val fragment: InfoSearchFragment) :
    Observer<List<SearchBean?>> {
    override fun onChanged(searchBeanList: List<SearchBean?>) {
        for (bean in searchBeanList) {
            // A null element throws and a null name is skipped; entries are never cleared here, so
            // repeated emissions accumulate.
            val keyword = bean!!.name
            if (null != keyword) {
                fragment.hotList.add(keyword)
            }
        }
        (fragment.mBinding as HotHistoryCompactBindingBase).hotFlowLayout.adapter.c()
    }
}
