/*
 * Adapts a list of GameBean items to rows built from the layout id given at construction, binding
 * each item to its GameDetailBinding through setGame.
 */
package com.telvatia.platform.gamebox.ui.fragment

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import app.adapter.BaseGameAdapter
import app.ui.binding.GameDetailBinding
import com.telvatia.platform.gamebox.model.protocol.bean.GameBean

class SearchGameAdapter internal constructor(
    private val fragment: SearchGameFragment,
    context: Context,
    layoutId: Int
) : BaseGameAdapter<GameBean, GameDetailBinding>(context, layoutId) {
    override fun onSimpleBindItem(
        binding: GameDetailBinding,
        item: GameBean,
        holder: RecyclerView.ViewHolder
    ) {
        binding.setGame(item)
    }

}
