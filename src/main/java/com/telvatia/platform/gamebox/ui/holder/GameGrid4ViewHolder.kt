/*
 * Shows a section's games in a four-column grid, reusing GameHorizontalAdapter with the item_type2
 * layout rather than an adapter of its own.
 */
package com.telvatia.platform.gamebox.ui.holder

import androidx.recyclerview.widget.GridLayoutManager
import app.ui.binding.ListBindingBase
import com.telvatia.common.base.BaseBindingViewHolder
import com.telvatia.platform.gamebox.model.protocol.bean.GameBean
import com.telvatia.platform.gamebox.model.protocol.bean.HomePageBean
import com.ttsdk.qchy.qcw.R

class GameGrid4ViewHolder(binding: ListBindingBase) : BaseBindingViewHolder<ListBindingBase>(binding) {
    /**
     * This is created before init runs, so init can attach it.
     */
    private val adapter = GameHorizontalAdapter(this, itemView.context, R.layout.item_type2)

    init {
        binding.recyclerView.adapter = adapter
        val manager = GridLayoutManager(itemView.context, 4)
        binding.recyclerView.layoutManager = manager
    }

    fun bindData(homePageBean: HomePageBean<GameBean>) {
        homePageBean.list?.run {
            adapter.setDataList(this)
        }
        // This refreshes even when the list is null, redrawing the earlier data.
        adapter.notifyDataSetChanged()
    }
}
