/*
 * Handles load-more for the info list by advancing the fragment's page counter, requesting that
 * page for the current tab, then setting pageStatus to 3.
 */
package com.telvatia.platform.gamebox.ui.fragment

import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener

/**
 * 加载更多
 */
internal class InfoLoadMoreListener(private val infoChildFragment: InfoChildFragment) :
    OnLoadMoreListener {
    override fun onLoadMore(it: RefreshLayout) {
        // The page is bumped before the request, so from page 1 this asks for page 2.
        infoChildFragment.page = infoChildFragment.page + 1
        infoChildFragment.getViewModel().loadInfoList(
            infoChildFragment.tabId, infoChildFragment.page
        )
        infoChildFragment.pageStatus = 3
    }
}
