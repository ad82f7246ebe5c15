/*
 * Keeps the banner background image and its alpha in step with each BannerEvent, using the URL
 * stored on HomeFragment to reload the image when the event's URL differs or none is stored yet.
 * Below alpha 0.66 only the image is swapped; otherwise the alpha follows the event's
 * positionOffset.
 */
package com.telvatia.platform.gamebox.ui.fragment

import android.text.TextUtils

import androidx.lifecycle.Observer

import app.gamebox.common.ui.binding.HomeFragmentBinding

import com.telvatia.platform.gamebox.model.event.BannerEvent
import com.telvatia.platform.gamebox.utils.ImageUtils

/**
 *背景更新
 */
internal class BannerBgObserver(private val homeFragment: HomeFragment) :
    Observer<BannerEvent> {
    override fun onChanged(t: BannerEvent) {
        val binding = homeFragment.mBinding as HomeFragmentBinding
        // While the view is mostly faded, a new image is swapped in without touching alpha, and
        // the stored URL is updated even when bg_url is null.
        if (binding.bannerBgIv.alpha < 0.66) {
            if (!TextUtils.equals(homeFragment.bannerBgUrl(), t.bg_url)) {
                t.bg_url?.let {
                    val binding = homeFragment.mBinding as HomeFragmentBinding
                    ImageUtils.loadImage(binding.bannerBgIv, it)
                }
                homeFragment.setBannerBgUrl(t.bg_url)
            }
        } else {
            if (TextUtils.isEmpty(homeFragment.bannerBgUrl())) {
                homeFragment.setBannerBgUrl(t.bg_url)
                t.bg_url?.let {
                    val binding = homeFragment.mBinding as HomeFragmentBinding
                    ImageUtils.loadImage(binding.bannerBgIv, it)
                }
            }
            // Offsets below 0.66 give alpha 1 - offset/2 (0.4 gives 0.8); from 0.66 up the alpha
            // equals the offset (0.7 gives 0.7).
            if (t.positionOffset < 0.66) {
                (homeFragment.mBinding as HomeFragmentBinding).bannerBgIv.alpha = 1 - (t.positionOffset / 2).toFloat()
            } else {
                if (!TextUtils.equals(homeFragment.bannerBgUrl(), t.bg_url)) {
                    t.bg_url?.let {
                        val binding = homeFragment.mBinding as HomeFragmentBinding
                        ImageUtils.loadImage(binding.bannerBgIv, it)
                    }
                    homeFragment.setBannerBgUrl(t.bg_url)
                }
                (homeFragment.mBinding as HomeFragmentBinding).bannerBgIv.alpha = t.positionOffset
            }
        }
    }
}
