/*
 * On pull-to-refresh it resets to page 1 and searches for the current name again.
 */
package com.telvatia.platform.gamebox.ui.fragment

import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

class SearchRefreshListener(private val searchFragment: SearchGameFragment) : OnRefreshListener {

    override fun onRefresh(it: RefreshLayout) {
        searchFragment.page = 1
        // When gameName is null nothing is requested, but page stays reset to 1.
        searchFragment.gameName?.let { name -> searchFragment.mViewModel.searchGameList(name, searchFragment.page) }
    }

}
