/*
 * Reloads info search results from page 1 when the user pulls to refresh.
 */
package com.telvatia.platform.gamebox.ui.fragment

import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

internal class SearchInfoRefreshListener(private val fragment: SearchInfoFragment) : OnRefreshListener {

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // The page is reset before the request so the reload always asks for page 1, and totalPage
        // is then set to 2.
        fragment.page = 1
        fragment.infoName?.apply {
            fragment.viewModel.searchInfoList(this, fragment.page)
            fragment.totalPage = 2
        }
    }
}
