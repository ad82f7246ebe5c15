/*
 * Fills each banner page view by casting its model to BannerBean, binding the view as
 * GameItemBindingBase and setting that bean as the game.
 */
package com.telvatia.platform.gamebox.ui.holder

import android.view.View
import androidx.databinding.DataBindingUtil
import app.ui.binding.GameItemBindingBase
import com.telvatia.platform.gamebox.model.protocol.bean.BannerBean
import com.stx.xhb.androidx.XBanner

internal object BannerItemBinder : XBanner.c_2 {
    override fun a(banner: XBanner?, model: Any?, view: View?, position: Int) {
        val data = model as BannerBean
        // With a null view nothing is bound.
        val itemBindingBase = view?.let { DataBindingUtil.bind<GameItemBindingBase>(it) }
        itemBindingBase?.setGame(data)
    }
}
