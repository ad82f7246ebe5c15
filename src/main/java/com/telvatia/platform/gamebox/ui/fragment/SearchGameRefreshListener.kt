/*
 * On pull-to-refresh, resets the search fragment to page 1 and repeats the search for its current
 * gameName, sending no request while gameName is null.
 */
package com.telvatia.platform.gamebox.ui.fragment

import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

class SearchGameRefreshListener(var fragment: SearchGameFragment):OnRefreshListener {
    override fun onRefresh(refreshLayout: RefreshLayout) {
        fragment.page = 1
        fragment.gameName?.let {
            fragment.viewModel.searchGameList(it, fragment.page)
        }
    }
}
