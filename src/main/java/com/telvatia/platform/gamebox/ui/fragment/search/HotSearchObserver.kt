/*
 * Adds each non-null bean name from an emitted list to the home fragment's hotList, then calls c()
 * on the hot flow adapter.
 */
package com.telvatia.platform.gamebox.ui.fragment.search

import androidx.lifecycle.Observer
import com.telvatia.platform.gamebox.model.protocol.bean.SearchBean

internal class HotSearchObserver(private val fragment: HomeSearchFragment) : Observer<List<SearchBean>> {

    override fun onChanged(hot: List<SearchBean>) {
        for (bean in hot) {
            bean.name?.let { fragment.hotList.add(it) }
        }
        fragment.mBinding.hotFlowLayout.adapter.c()
    }
}
