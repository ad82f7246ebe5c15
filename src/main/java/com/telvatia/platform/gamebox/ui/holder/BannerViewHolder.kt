/*
 * Sizes the banner cover image once, from the screen width, when the holder is created. It then
 * binds only the first game of a home page section to the layout.
 */
package com.telvatia.platform.gamebox.ui.holder

import app.ui.binding.GameItemBinding2
import com.telvatia.common.base.BaseBindingViewHolder
import com.telvatia.platform.gamebox.model.protocol.bean.GameBean
import com.telvatia.platform.gamebox.model.protocol.bean.HomePageBean
import com.telvatia.platform.gamebox.utils.ScreenUtils
import com.ttsdk.qchy.qcw.R

class BannerViewHolder(gameItemBinding2: GameItemBinding2) : BaseBindingViewHolder<GameItemBinding2>(gameItemBinding2) {
    init {
        gameItemBinding2.coverImage.run {
            var lp = layoutParams
            itemView.context.run {
                var mWidth = ScreenUtils.getScreenWidth(this) - resources.getDimension(R.dimen.dp_24)
                // The height is the screen width minus the dp_24 dimension, times 0.328,
                // truncated; for example 1080 px with 72 px gives 1008 × 0.328 = 330.6, so 330.
                lp.height = (mWidth * 0.328).toInt()
            }
        }
    }

    fun bindData(homePageBean: HomePageBean<GameBean>) {
        homePageBean.list?.run {
            // an empty list leaves the banner unbound
            getOrNull(0)?.run {
                mBinding.setGame(this)
            }
        }
    }
}
