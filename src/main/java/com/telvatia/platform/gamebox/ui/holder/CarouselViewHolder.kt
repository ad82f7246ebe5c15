package com.telvatia.platform.gamebox.ui.holder

import app.ui.binding.GameBannerBinding
import com.telvatia.common.base.BaseBindingViewHolder
import com.telvatia.platform.gamebox.model.protocol.bean.BannerBean
import com.telvatia.platform.gamebox.model.protocol.bean.HomePageBean
import com.telvatia.platform.gamebox.utils.ScreenUtils
import com.ttsdk.qchy.qcw.R

class CarouselViewHolder(binding:GameBannerBinding) : BaseBindingViewHolder<GameBannerBinding>(binding) {
    init {

        val params = mBinding.bannerView.layoutParams
        val context = itemView.context

        val screenWidth = ScreenUtils.getScreenWidth(context)
        // Set once at creation: 53% of screen width minus dp_75; e.g. 1080px with dp_75 at 225px
        // gives 0.53 * 855 = 453px.
        params.height = (0.53 * (screenWidth - context.resources.getDimension(R.dimen.dp_75))).toInt()
    }

    fun bindCarousel(carousel: HomePageBean<BannerBean>) {
        val list = carousel.list

        // An empty or null list sets a null game.
        val first:BannerBean? = list?.firstOrNull()
        mBinding.setGame(first)

        list?.run {
            // With a null list setBannerData is not called. The pages use the banner image layout,
            // whose binding BannerImageLoader fills.
            mBinding.bannerView.setBannerData(R.layout.item_home_banner_image, this)
        }
        mBinding.bannerView.a(BannerImageLoader)
        mBinding.nextImage.setOnClickListener{

            val pos = mBinding.bannerView.bannerCurrentItem
            var toPos = pos + 1

            // wrap around to the first page after the last one
            if(list != null && toPos == list.size){
                toPos = 0
            }

            mBinding.bannerView.setBannerCurrentItem(toPos)
        }

        mBinding.preImage.setOnClickListener{

            val pos = mBinding.bannerView.bannerCurrentItem
            var toPos = pos - 1
            // wrap around to the last page before the first one
            if(toPos < 0){
                // A null list makes the target -1.
                toPos = list?.size ?: 0
                toPos = toPos.minus(1)
            }
            mBinding.bannerView.setBannerCurrentItem(toPos)
        }

        // Null img_url entries are left out, so this list can be shorter than the banner list.
        val imageUrls = ArrayList<String>()

        list?.run {
            for(h in this){
                h.img_url?.run {
                    imageUrls.add(this)
                }
            }
        }

        mBinding.bannerView.setOnItemClickListener(BannerClickListener(this, imageUrls))
    }
}
