/*
 * Appends each emitted batch of search beans to the fragment's hot catalog list without clearing
 * it, then calls c() on the hot catalog flow layout's adapter.
 */
package com.telvatia.platform.gamebox.ui.fragment.search

import androidx.lifecycle.Observer
import app.ui.binding.HotHistoryBindingBase
import com.telvatia.platform.gamebox.model.protocol.bean.SearchBean

internal class HomeHotCatalogObserver(private val fragment: HomeSearchFragment) :
    Observer<List<SearchBean>> {
    override fun onChanged(searchBeanList: List<SearchBean>) {
        fragment.hotCatalogList.addAll(searchBeanList)
        (fragment.mBinding as HotHistoryBindingBase).hotCatalogFlowLayout.adapter.c()
    }
}
