/*
 * Binds gift rows into a list grouped by the key that TextSpellUtils.getFirstLetter derives from
 * each gift name. getItemViewType compares each item's key with the key of the item before it, and
 * onSimpleBindItem reads that view type to decide whether the row shows the letter header.
 */
package com.telvatia.platform.gamebox.ui.fragment

import android.content.Context
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.GiftItemBaseBinding
import app.adapter.BaseGameAdapter
import com.telvatia.platform.gamebox.model.protocol.bean.GiftBean
import com.telvatia.platform.gamebox.utils.TextSpellUtils

class GiftClassifyAdapter(
        private val giftClassifyFragment: GiftClassifyFragment,
        context: Context,
        layoutId: Int) : BaseGameAdapter<GiftBean, GiftItemBaseBinding>(context, layoutId) {

    override fun onSimpleBindItem(binding: GiftItemBaseBinding, item: GiftBean, holder: RecyclerView.ViewHolder) {
        binding.setGift(item)

        val giftFirst = item.name?.let { TextSpellUtils.getFirstLetter(it) }

        // Recycled row views keep their old visibility, so the header is hidden explicitly for
        // type 0 rows instead of being left as it was.
        if (holder.itemViewType == 1) {
            binding.firstLetterTv.text = giftFirst
            binding.firstLetterTv.visibility = View.VISIBLE
        } else {
            binding.firstLetterTv.visibility = View.GONE
        }
    }

    override fun getItemViewType(position: Int): Int {
        // For keys A, A, B the types come out 1, 0, 1. Two neighbouring items with null names
        // count as equal, so the second one gets type 0.
        val lastFirst = if (position > 0) getData(position - 1)?.name?.let { TextSpellUtils.getFirstLetter(it) } else ""
        val currentFirst = getData(position)?.name?.let { TextSpellUtils.getFirstLetter(it) }
        // Type 1 marks the first item of a new initial letter, which shows the letter header
        return if (TextUtils.equals(lastFirst, currentFirst)) 0 else 1
    }
}
