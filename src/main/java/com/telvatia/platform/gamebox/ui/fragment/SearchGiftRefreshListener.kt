/*
 * Reloads gift search results from page 1 on refresh and sets loadState to 2.
 */
package com.telvatia.platform.gamebox.ui.fragment

import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

internal class SearchGiftRefreshListener(private val fragment: SearchGiftFragment) : OnRefreshListener {
    override fun onRefresh(it: RefreshLayout) {
        // For example, after two load-mores page is 3; resetting it here means the next load-more
        // asks for page 2.
        fragment.page = 1
        fragment.giftName?.let {
            fragment.getViewModel().searchGiftList(it,fragment.page)
            fragment.loadState = 2
        }
    }
}
