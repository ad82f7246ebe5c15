/*
 * Fades and swaps the home banner background as the banner pager scrolls. The fragment's route id
 * records the last bg_url loaded, so an image is loaded again only when the url differs from it.
 */
package com.telvatia.platform.gamebox.ui.fragment

import android.text.TextUtils
import androidx.lifecycle.Observer
import com.telvatia.platform.gamebox.model.event.BannerEvent
import com.telvatia.platform.gamebox.utils.ImageUtils

class HomeBannerBgObserver(private val homeFragment: HomeFragment) : Observer<BannerEvent> {
    override fun onChanged(event: BannerEvent) {
        // Once alpha is below 0.66, only the image is swapped and alpha is left unchanged.
        if (homeFragment.mBinding.bannerImage.alpha < 0.66) {
            if (!TextUtils.equals(HomeFragment.getRouteId(homeFragment), event.bg_url)) {
                event.bg_url?.let { ImageUtils.loadImage(homeFragment.mBinding.bannerImage, it) }
                HomeFragment.setRouteId(homeFragment, event.bg_url)
            }
            return
        }
        // When no url has been recorded yet, the first event loads its image whatever the offset.
        if (TextUtils.isEmpty(HomeFragment.getRouteId(homeFragment))) {
            HomeFragment.setRouteId(homeFragment, event.bg_url)
            event.bg_url?.let { ImageUtils.loadImage(homeFragment.mBinding.bannerImage, it) }
        }

        if (event.positionOffset < 0.66) {
            // An offset of 0.4 gives alpha 0.8. Offsets under 0.66 never push alpha below 0.67 on
            // this path.
            homeFragment.mBinding.bannerImage.alpha = 1 - event.positionOffset / 2
        } else {
            if (!TextUtils.equals(HomeFragment.getRouteId(homeFragment), event.bg_url)) {
                event.bg_url?.let { ImageUtils.loadImage(homeFragment.mBinding.bannerImage, it) }
                HomeFragment.setRouteId(homeFragment, event.bg_url)
            }

            // At or above 0.66 the offset is used as alpha directly, so 0.8 gives 0.8.
            homeFragment.mBinding.bannerImage.alpha = event.positionOffset
        }
    }
}
