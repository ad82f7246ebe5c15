/*
 * On refresh, resets the fragment's page to 1 and fetches it, so the next load-more requests page
 * 2.
 */
package com.telvatia.platform.gamebox.ui.fragment

import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

class GiftNewestRefreshListener(val fragment: GiftNewestFragment): OnRefreshListener {
    override fun onRefresh(it: RefreshLayout) {
        fragment.page = 1
        fragment.viewModel.getNewGift(fragment.page)
    }
}
