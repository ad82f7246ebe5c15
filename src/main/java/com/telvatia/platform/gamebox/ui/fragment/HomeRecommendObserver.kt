/*
 * Loads home recommend content into the fragment's page list and redraws the adapter. When the
 * content needs it, it then attaches a BannerScrollListener, built on this observer, to the
 * fragment's recycler view.
 */
package com.telvatia.platform.gamebox.ui.fragment

import androidx.lifecycle.Observer
import com.telvatia.platform.gamebox.model.protocol.bean.HomeBean

class HomeRecommendObserver(val homeRecommendFragment: HomeRecommendFragment) : Observer<HomeBean> {
    /**
     * Holds the listener added last so the next qualifying result can remove it. Without this,
     * each result would stack another listener.
     */
    private var bannerScrollListener: BannerScrollListener? = null
    override fun onChanged(result: HomeBean) {
        // The list is cleared before the null check, so null content leaves it empty.
        HomeRecommendFragment.getPageList(homeRecommendFragment).clear()
        result.content?.let { HomeRecommendFragment.getPageList(homeRecommendFragment).addAll(it) }
        HomeRecommendFragment.getAdapter(homeRecommendFragment)?.notifyDataSetChanged()

        /* 监听滚动 */
        var hasModular = false
        // The scan stops at the first item whose modular is 1.
        for (item in HomeRecommendFragment.getPageList(homeRecommendFragment)) {
            if (item.modular != null && item.modular == 1) {
                hasModular = true
                break
            }
        }
        // The scroll listener is added only when some item has modular equal to 1, and it replaces
        // the one added by an earlier result.
        if (hasModular) {
            val recyclerView = homeRecommendFragment.mBinding.recyclerView.recyclerView
            bannerScrollListener?.let { recyclerView.removeOnScrollListener(it) }
            val listener = BannerScrollListener(this)
            bannerScrollListener = listener
            recyclerView.addOnScrollListener(listener)
        }
    }
}
