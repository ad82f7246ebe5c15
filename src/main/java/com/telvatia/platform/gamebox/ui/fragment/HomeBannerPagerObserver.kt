/*
 * Updates the home fragment's status bar style, scrolling flag and modular page from each banner
 * event's isTop and index.
 */
package com.telvatia.platform.gamebox.ui.fragment

import androidx.lifecycle.Observer
import com.telvatia.platform.gamebox.model.event.BannerEvent

class HomeBannerPagerObserver(private val homeFragment: HomeFragment) : Observer<BannerEvent> {
    override fun onChanged(event: BannerEvent) {
        // The style flag is true only when isTop is 1 and the pager is showing the event's index.
        HomeFragment.applyStatusBarStyle(homeFragment, event.isTop == 1 && homeFragment.mBinding.viewPager.currentItem == event.index)

        HomeFragment.setScrolling(homeFragment, event.isTop == 1)
        HomeFragment.setModularPage(homeFragment, event.index)
    }
}
