/*
 * Records banner paging state on HomeFragment for each BannerEvent: the index, whether it is
 * flagged top (isTop == 1), and whether a top event is also the ViewPager's current page.
 */
package com.telvatia.platform.gamebox.ui.fragment

import androidx.lifecycle.Observer

import app.gamebox.common.ui.binding.HomeFragmentBinding

import com.telvatia.platform.gamebox.model.event.BannerEvent

/**
 * 页面滑动
 */
internal class BannerPageObserver(private val homeFragment: HomeFragment) :
    Observer<BannerEvent> {
    override fun onChanged(t: BannerEvent) {
        homeFragment.setCurrentBannerTop(
            if (t.isTop == 1) {
                val binding = homeFragment.mBinding as HomeFragmentBinding
                binding.viewPager.currentItem == t.index
            } else false
        )
        homeFragment.setBannerTop(t.isTop == 1)
        homeFragment.setBannerPageIndex(t.index)
    }
}
