/*
 * Binds each game to its grid cell and tints the icon background from a fixed six-colour palette
 * picked by the holder's layout position.
 */
package com.telvatia.platform.gamebox.ui.holder

import android.content.Context
import android.graphics.Color
import androidx.recyclerview.widget.RecyclerView
import app.adapter.BaseGameAdapter
import app.ui.binding.GameDetailBaseBinding
import com.telvatia.platform.gamebox.model.protocol.bean.GameBean

class ColoredGameGridAdapter(private val gridHolder: GameGridHolder, context: Context, layoutId: Int) : BaseGameAdapter<GameBean, GameDetailBaseBinding>(context, layoutId) {

    private val colors :Array<String> = arrayOf("#80cbe1", "#c7d67c", "#fab4b2", "#86a0ce", "#ffc778", "#9add7e")

    override fun onSimpleBindItem(binding: GameDetailBaseBinding, item: GameBean, holder: RecyclerView.ViewHolder) {

        binding.setGame(item)

        var pos = holder.layoutPosition
        // Positions 0 to 5 get their own colour; any later position falls back to index 0, so
        // position 7 gets the first entry.
        if(pos > 5) pos = 0
        binding.icon.setBackgroundColor(Color.parseColor(colors[pos]))
    }
}
