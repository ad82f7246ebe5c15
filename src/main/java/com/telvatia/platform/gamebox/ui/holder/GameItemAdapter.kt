/*
 * Binds each GameBean into a GameItemBinding row and styles the rows by position. The first three
 * rows get a white, a darker grey and a lighter grey background, and only the first row shows the
 * bgIv image.
 */
package com.telvatia.platform.gamebox.ui.holder

import android.content.Context
import android.graphics.Color
import android.view.View

import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView

import app.gamebox.lib.core.databinding.GameItemBinding

import com.telvatia.platform.gamebox.model.protocol.bean.GameBean

import app.adapter.BaseGameAdapter

class GameItemAdapter(val listHolder: GameListHolder, context: Context, @LayoutRes layoutRes: Int) :
    BaseGameAdapter<GameBean, GameItemBinding>(context, layoutRes) {
    override fun onSimpleBindItem(binding: GameItemBinding, item: GameBean, holder: RecyclerView.ViewHolder) {
        binding.item = item
        // Positions from 3 on match no branch, so their background is left as the layout or the
        // reused view already had it.
        when (holder.layoutPosition) {
            0 -> binding.itemBg.setBackgroundColor(Color.WHITE)
            1 -> binding.itemBg.setBackgroundColor(Color.parseColor("#c8c8c8"))
            2 -> binding.itemBg.setBackgroundColor(Color.parseColor("#e5e5e5"))
        }
        binding.bgIv.visibility = if (holder.layoutPosition == 0) View.VISIBLE else View.GONE
    }
}
