/*
 * Binds games in a horizontal row, styling the first three positions by background and showing the
 * extra image only on the first.
 */
package com.telvatia.platform.gamebox.ui.holder

import android.content.Context
import android.graphics.Color
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.adapter.BaseGameAdapter
import app.ui.binding.GameItemBaseBinding
import com.telvatia.platform.gamebox.model.protocol.bean.GameBean

class GameRowAdapter internal constructor(private val holder: GameRowViewHolder, context: Context, layoutId: Int) : BaseGameAdapter<GameBean, GameItemBaseBinding>(context, layoutId) {
    override fun onSimpleBindItem(binding: GameItemBaseBinding, data: GameBean, viewHolder: RecyclerView.ViewHolder) {
        binding.run {
            setGame(data)
            // Position 0 gets white, 1 a darker grey and 2 a lighter grey; positions 3 and beyond
            // leave the background as it is.
            when (viewHolder.layoutPosition) {
                0 -> rootLayout.setBackgroundColor(Color.parseColor("#ffffff"))
                1 -> rootLayout.setBackgroundColor(Color.parseColor("#c8c8c8"))
                2 -> rootLayout.setBackgroundColor(Color.parseColor("#e5e5e5"))
                else -> {
                }
            }

            // GONE also removes the image's space from the layout on every later cell.
            imageView.visibility = if (viewHolder.layoutPosition == 0) View.VISIBLE else View.GONE
        }
    }
}
