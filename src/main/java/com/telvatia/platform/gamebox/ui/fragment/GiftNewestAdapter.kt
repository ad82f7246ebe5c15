/*
 * Binds gift rows for the newest-gifts list, setting the gift name colour from class_id before
 * handing the bean to the binding.
 */
package com.telvatia.platform.gamebox.ui.fragment

import android.content.Context
import android.graphics.Color
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.GiftDetailBinding
import app.adapter.BaseGameAdapter
import com.telvatia.platform.gamebox.model.protocol.bean.GiftBean

class GiftNewestAdapter(
        private val giftNewestFragment: GiftNewestFragment,
        context: Context,
        layoutId: Int
) : BaseGameAdapter<GiftBean, GiftDetailBinding>(context, layoutId) {

    override fun onSimpleBindItem(binding: GiftDetailBinding, item: GiftBean, holder: RecyclerView.ViewHolder) {
        // Both branches set a colour, so a recycled row never keeps the colour of its previous
        // item.
        val color = if (item.class_id == 2) "#f36c6b" else "#ff9300"
        binding.giftNameView.setTextColor(Color.parseColor(color))
        binding.setGift(item)
    }
}
