/*
 * Requests the next page of gift search results on load-more and sets the fragment's loadState to
 * 3.
 */
package com.telvatia.platform.gamebox.ui.fragment

import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener

internal class SearchGiftLoadMoreListener(private val fragment: SearchGiftFragment) : OnLoadMoreListener {
    override fun onLoadMore(it: RefreshLayout) {
        // The page is incremented before the name check, so it advances even when no request is
        // made.
        fragment.page += 1
        fragment.giftName?.let {
            fragment.getViewModel().searchGiftList(it,fragment.page)
            fragment.loadState = 3
        }
    }
}
