/*
 * Shows a section's games in a two-column grid through one GameGrid2Adapter, which the holder
 * creates and passes itself to.
 */
package com.telvatia.platform.gamebox.ui.holder

import androidx.recyclerview.widget.GridLayoutManager
import app.ui.binding.RecyclerViewBinding
import com.telvatia.common.base.BaseBindingViewHolder
import com.telvatia.platform.gamebox.model.protocol.bean.GameBean
import com.telvatia.platform.gamebox.model.protocol.bean.HomePageBean
import com.ttsdk.qchy.qcw.R

class GameGrid2ViewHolder(binding: RecyclerViewBinding) : BaseBindingViewHolder<RecyclerViewBinding>(binding) {
    private val adapter = GameGrid2Adapter(this, itemView.context, R.layout.item_type7)

    init {
        binding.recyclerView.adapter = adapter
        // Two spans per row match the half-width sizing in GameGrid2Adapter.
        val manager = GridLayoutManager(itemView.context, 2)
        binding.recyclerView.layoutManager = manager
    }

    fun bindData(homePageBean: HomePageBean<GameBean>) {
        homePageBean.list?.run {
            adapter.setDataList(this)
        }
        // This runs even for a null list, so the grid redraws whatever it held before.
        adapter.notifyDataSetChanged()
    }
}
