/*
 * On refresh, resets the info fragment's page to 1, requests that first page for the current tab
 * and sets pageStatus to 2, where load-more sets 3.
 */
package com.telvatia.platform.gamebox.ui.fragment

import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

/**
 * 刷新
 */
internal class InfoRefreshListener(private val infoChildFragment: InfoChildFragment) :
    OnRefreshListener {
    override fun onRefresh(it: RefreshLayout) {
        infoChildFragment.page = 1
        infoChildFragment.viewModel.loadInfoList(infoChildFragment.tabId, infoChildFragment.page)
        infoChildFragment.pageStatus = 2
    }
}
