/*
 * On load-more it moves to the next page and searches for the current name.
 */
package com.telvatia.platform.gamebox.ui.fragment

import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener

class SearchLoadMoreListener(private val searchFragment: SearchGameFragment) : OnLoadMoreListener {

    override fun onLoadMore(it: RefreshLayout) {
        // The page goes up even when gameName is null and no request is sent.
        ++searchFragment.page
        searchFragment.gameName?.let { name -> searchFragment.mViewModel.searchGameList(name, searchFragment.page) }
    }

}
