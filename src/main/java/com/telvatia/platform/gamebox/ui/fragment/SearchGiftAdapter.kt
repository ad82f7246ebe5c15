/*
 * Binds each GiftBean to its row and colors the gift name by class_id.
 */
package com.telvatia.platform.gamebox.ui.fragment

import android.content.Context
import android.graphics.Color

import androidx.recyclerview.widget.RecyclerView

import app.adapter.BaseGameAdapter
import app.ui.binding.GiftDetailBinding

import com.telvatia.platform.gamebox.model.protocol.bean.GiftBean

internal class SearchGiftAdapter(private val fragment: SearchGiftFragment, context: Context, layoutId: Int) :
    BaseGameAdapter<GiftBean, GiftDetailBinding>(context, layoutId) {


    override fun onSimpleBindItem(binding: GiftDetailBinding, item: GiftBean, holder: RecyclerView.ViewHolder) {
        binding.setGift(item)
        val classId = item.class_id
        // Only class_id 2 gets the second color. Both null and any other value, for example 1, get
        // the first color.
        if (classId == null || classId != 2) {
            binding.giftNameView.setTextColor(Color.parseColor("#ff9300"))
        } else {
            binding.giftNameView.setTextColor(Color.parseColor("#f36c6b"))
        }
    }

}
