/*
 * On load-more, increments the fragment's page before fetching newest gifts for it, so each load
 * requests the following page.
 */
package com.telvatia.platform.gamebox.ui.fragment

import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener

class GiftNewestLoadMoreListener(val fragment: GiftNewestFragment): OnLoadMoreListener {
    override fun onLoadMore(it: RefreshLayout) {
        fragment.page++
        fragment.viewModel.getNewGift(fragment.page)
    }
}
