/*
 * On load-more, redraws the recommend list's adapter with its current data and requests nothing; a
 * null adapter makes it a no-op.
 */
package com.telvatia.platform.gamebox.ui.fragment

import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener

/**
 * 加载
 */
internal class HomeRecommendLoadMoreListener(private val homeRecommendFragment: HomeRecommendFragment) :
    OnLoadMoreListener {
    override fun onLoadMore(it: RefreshLayout) {
        homeRecommendFragment.adapter?.notifyDataSetChanged()
    }
}
