/*
 * Loads the next page of info search results when the refresh layout asks for more.
 */
package com.telvatia.platform.gamebox.ui.fragment

import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener

internal class SearchInfoLoadMoreListener(private val fragment: SearchInfoFragment) : OnLoadMoreListener {

    override fun onLoadMore(refreshLayout: RefreshLayout) {

        // The page increases even when infoName is null and no request follows. For example, page
        // 1 becomes 2 and page 2 is requested.
        fragment.page = fragment.page + 1

        fragment.infoName?.apply {
            fragment.viewModel.searchInfoList(this, fragment.page)
            fragment.totalPage = 3
        }




    }
}
