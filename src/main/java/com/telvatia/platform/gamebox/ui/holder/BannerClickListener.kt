/*
 * Handles a click on a banner page by passing the holder's context, the collected image URLs, the
 * clicked position and false to a_2.b.a.
 */
package com.telvatia.platform.gamebox.ui.holder

import android.view.View
import com.draggable.library.extension.a_2
import com.stx.xhb.androidx.XBanner

internal class BannerClickListener(
    val holder: CarouselViewHolder,
    val imageUrls: ArrayList<String>
) : XBanner.b_2 {
    override fun a(banner: XBanner?, model: Any?, view: View?, position: Int) {
        a_2.b.a(holder.itemView.context, imageUrls, position, false)
    }
}
