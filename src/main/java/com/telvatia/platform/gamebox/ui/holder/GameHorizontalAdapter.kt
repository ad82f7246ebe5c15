/*
 * Binds each GameBean to its item by setting it as the game on the OvalGameBaseBinding, with no
 * other per-item work.
 */
package com.telvatia.platform.gamebox.ui.holder

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import app.adapter.BaseGameAdapter
import app.ui.binding.OvalGameBaseBinding
import com.telvatia.platform.gamebox.model.protocol.bean.GameBean

class GameHorizontalAdapter(private val parentAdapter: GameGrid4ViewHolder, context: Context, layoutId: Int) : BaseGameAdapter<GameBean, OvalGameBaseBinding>(context, layoutId) {
    override fun onSimpleBindItem(bind: OvalGameBaseBinding, item: GameBean, holder: RecyclerView.ViewHolder) {
        bind.setGame(item)
    }

}
