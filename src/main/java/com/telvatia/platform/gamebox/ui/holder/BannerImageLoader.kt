/*
 * Casts each banner item to BannerBean and sets it as the game on the view's data binding. It does
 * nothing when DataBindingUtil.bind returns null for that view.
 */
package com.telvatia.platform.gamebox.ui.holder

import android.view.View
import androidx.databinding.DataBindingUtil
import app.ui.binding.GameItemBindingBase
import com.telvatia.platform.gamebox.model.protocol.bean.BannerBean
import com.stx.xhb.androidx.XBanner

/**
 * Banner的图片加载器
 */
internal object BannerImageLoader : XBanner.c_2 {
    override fun a(banner: XBanner, item: Any?, view: View, i: Int) {
        item as BannerBean
        DataBindingUtil.bind<GameItemBindingBase>(view)?.let {
            it.setGame(item)
        }
    }
}
