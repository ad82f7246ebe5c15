/*
 * On pull-to-refresh, asks the recommend fragment's view model to reload the home page list for
 * that fragment's tabId, read at refresh time.
 */
package com.telvatia.platform.gamebox.ui.fragment

import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

/**
 * 刷新
 */
internal class HomeRecommendRefreshListener(private val homeRecommendFragment: HomeRecommendFragment) :
    OnRefreshListener {
    override fun onRefresh(it: RefreshLayout) {
        homeRecommendFragment.viewModel.loadHomePageList(homeRecommendFragment.tabId)
    }
}
