/*
 * Binds the home banner. It refills a holder-owned banner list and sizes the root layout from the
 * screen width. It then sets up the banner with BannerImageLoader, a BannerPageChangeListener and
 * autoplay.
 */
package com.telvatia.platform.gamebox.ui.holder

import app.ui.binding.BannerBindingBase
import com.telvatia.common.base.BaseBindingViewHolder
import com.telvatia.platform.gamebox.model.protocol.bean.BannerBean
import com.telvatia.platform.gamebox.model.protocol.bean.HomePageBean
import com.telvatia.platform.gamebox.utils.ScreenUtils
import com.ttsdk.qchy.qcw.R

class HomeBannerHolder(binding: BannerBindingBase) : BaseBindingViewHolder<BannerBindingBase>(binding) {

    /**
     * Starts at 0 and changes only through the companion's setScreenWidth.
     */
    private var bannerPosition = 0f

    /**
     * getBanners returns this same list object, so its callers see each bind's clear and refill.
     */
    private val banners = mutableListOf<BannerBean>()

    fun bind(homePageBean: HomePageBean<BannerBean>) {
        banners.clear()
        homePageBean.list?.let { banners.addAll(it) }

        mBinding.rootLayout.layoutParams.apply {
            // Height is 52% of the screen width minus dp_24; a 1080 px screen with dp_24 at 72 px
            // gives 1008 * 0.52 = 524.16, truncated to 524.
            height = ((ScreenUtils.getScreenWidth(itemView.context) - itemView.context.resources.getDimension(R.dimen.dp_24)) * 0.52).toInt()
        }

        mBinding.banner.setBannerData(R.layout.item_home_banner_image, banners)
        mBinding.banner.a(BannerImageLoader)
        mBinding.banner.setOnPageChangeListener(BannerPageChangeListener(this))
        mBinding.banner.setAutoPlayAble(true)
        mBinding.banner.a()
    }

    /**
     * Read and written by BannerPageChangeListener: the last page offset seen and the banners.
     */
    companion object {
        @JvmStatic
        fun getScreenWidth(holder: HomeBannerHolder): Float = holder.bannerPosition

        @JvmStatic
        fun setScreenWidth(holder: HomeBannerHolder, position: Float) {
            holder.bannerPosition = position
        }

        @JvmStatic
        fun getBanners(holder: HomeBannerHolder): List<BannerBean> = holder.banners
    }
}
