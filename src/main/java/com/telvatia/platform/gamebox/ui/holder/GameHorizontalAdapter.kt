package com.telvatia.platform.gamebox.ui.holder

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import app.ui.base.adapter.ItemBindingAdapter
import app.ui.binding.GameImageBinding
import com.telvatia.platform.gamebox.model.protocol.bean.GameBean

class GameHorizontalAdapter(private val parentAdapter: GameGrid4ViewHolder, context: Context, layoutId: Int) : ItemBindingAdapter<GameBean, GameImageBinding>(context, layoutId) {
    /**
     * Each item only sets the layout's game variable; the binding's layout shows it from there.
     */
    override fun onSimpleBindItem(bind: GameImageBinding, item: GameBean, holder: RecyclerView.ViewHolder) {
        bind.game = item
    }

}
