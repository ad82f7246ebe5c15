package com.telvatia.platform.gamebox.ui.holder

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import app.adapter.BaseGameAdapter
import app.ui.binding.GameImageBinding
import com.telvatia.platform.gamebox.model.protocol.bean.GameBean

/**
 * Items of the horizontal game row (item_type9); each item only sets the layout's game.
 */
class GameHorizontalHolderAdapter(private val rowHolder: GameHorizontalHolder, context: Context, layoutId: Int) : BaseGameAdapter<GameBean, GameImageBinding>(context, layoutId) {

    override fun onSimpleBindItem(binding: GameImageBinding, item: GameBean, holder: RecyclerView.ViewHolder) {
        binding.setGame(item)
    }
}
