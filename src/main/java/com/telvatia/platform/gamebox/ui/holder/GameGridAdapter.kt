/*
 * Binds game cards for the grid, giving each card's logo a background color from tileColors chosen
 * by its layout position.
 */
package com.telvatia.platform.gamebox.ui.holder

import android.content.Context
import android.graphics.Color
import androidx.recyclerview.widget.RecyclerView
import app.adapter.BaseGameAdapter
import app.ui.binding.GameCardBaseBinding
import com.telvatia.platform.gamebox.model.protocol.bean.GameBean

class GameGridAdapter(private val gridHolder: GameGridViewHolder, context: Context, layoutId: Int) :
    BaseGameAdapter<GameBean, GameCardBaseBinding>(context, layoutId) {

    private val tileColors = arrayOf(
        "#80cbe1",
        "#c7d67c",
        "#fab4b2",
        "#86a0ce",
        "#ffc778",
        "#9add7e"
    )

    override fun onSimpleBindItem(binding: GameCardBaseBinding, item: GameBean, holder: RecyclerView.ViewHolder) {
        binding.setGame(item)

        var pos = holder.layoutPosition

        // Positions 0 to 5 each get their own color, while any later one, e.g. 7, uses index 0
        // like the first card.
        if (pos > 5) {
            pos = 0;
        }

        binding.mLogoView.setBackgroundColor(Color.parseColor(tileColors[pos]))
    }
}
