/*
 * Appends each emitted list of hot catalog beans to the fragment's hotCatalogList, then calls c()
 * on the catalog flow adapter.
 */
package com.telvatia.platform.gamebox.ui.fragment.search

import androidx.lifecycle.Observer
import com.telvatia.platform.gamebox.model.protocol.bean.SearchBean

internal class HotCatalogObserver(private val fragment: HomeSearchFragment) : Observer<List<SearchBean>> {

    override fun onChanged(hot: List<SearchBean>) {
        fragment.hotCatalogList.apply { addAll(hot) }
        fragment.mBinding.hotCatalogFlowLayout.adapter.c()
    }
}
