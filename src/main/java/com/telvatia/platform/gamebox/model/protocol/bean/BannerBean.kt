/*
 * Adapts a game record to the banner library's entry interface, using the inherited img_url as the
 * banner image.
 */
package com.telvatia.platform.gamebox.model.protocol.bean

import com.stx.xhb.androidx.entity.BaseBannerInfo

class BannerBean : GameBean(), BaseBannerInfo {
    var bg_img: String? = null


    override fun getXBannerUrl(): Any {
        // Returns an empty string when img_url is null, because the interface requires a non-null
        // value.
        return if (img_url == null) "" else img_url!!
    }

    override fun getXBannerTitle(): String? {
        // Always returns null, so banners built from this class carry no title text.
        return null
    }
}
