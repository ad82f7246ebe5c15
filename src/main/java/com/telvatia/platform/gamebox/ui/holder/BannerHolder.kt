package com.telvatia.platform.gamebox.ui.holder

import android.view.View
import app.ui.binding.GameBannerBinding
import com.telvatia.common.base.BaseBindingViewHolder
import com.telvatia.platform.gamebox.model.protocol.bean.BannerBean
import com.telvatia.platform.gamebox.model.protocol.bean.HomePageBean
import com.telvatia.platform.gamebox.utils.ScreenUtils
import com.ttsdk.qchy.qcw.R

class BannerHolder(binding: GameBannerBinding) : BaseBindingViewHolder<GameBannerBinding>(binding) {

    init {
        binding.banner.layoutParams.apply {
            // Height is 0.53 of the width left after dp_75. With a 1080 px screen and dp_75 at 225
            // px, 855 * 0.53 = 453.15, truncated to 453.
            height = ((ScreenUtils.getScreenWidth(itemView.context) - itemView.context.resources.getDimension(R.dimen.dp_75)) * 0.53).toInt()
        }

    }

    fun bind(homePageBean: HomePageBean<BannerBean>) {
        val banners = homePageBean.list
        // Shows the first banner's game, or null when there are no banners.
        mBinding.game = banners?.firstOrNull()

        if (banners != null) {
            mBinding.banner.setBannerData(banners!!)
        }
        mBinding.banner.a(BannerItemBinder)

        mBinding.nextImage.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                val position = mBinding.banner.bannerCurrentItem + 1
                // Moving past the last banner wraps to the first. With 4 banners, going forward
                // from 3 gives 0.
                val index = if (banners != null && position == banners!!.size) 0 else position
                mBinding.banner.bannerCurrentItem = index
            }
        })

        mBinding.preImage.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                var index = mBinding.banner.bannerCurrentItem - 1
                // Moving before the first banner wraps to the last. With 4 banners, going back
                // from 0 gives 3.
                if (index < 0) index = (banners?.size ?: 0) - 1
                mBinding.banner.bannerCurrentItem = index
            }
        })

        // 设置图片点击事件
        val urlList = mutableListOf<String>()
        // Only banners with a non-null img_url add an entry.
        banners?.forEach {
            it.img_url?.let { url ->
                urlList.add(url)
            }
        }

        mBinding.banner.setOnItemClickListener(BannerItemClickListener(this@BannerHolder, urlList))
    }
}
