/*
 * On refresh, calls getAllGifts with the page read from the fragment and leaves that page
 * unchanged.
 */
package com.telvatia.platform.gamebox.ui.fragment

import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

class GiftClassifyRefreshListener(val fragment: GiftClassifyFragment) : OnRefreshListener {
    override fun onRefresh(it: RefreshLayout) {
        fragment.viewModel.getAllGifts(GiftClassifyFragment.getPage(fragment))
    }
}
