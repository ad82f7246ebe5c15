/*
 * Shows a section's games as a grid: the holder owns one GameGridAdapter, set up once in init with
 * a GridLayoutManager, and bindGames hands it the section's list before refreshing it.
 */
package com.telvatia.platform.gamebox.ui.holder

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.BaseGameAdapter
import app.ui.binding.GameCardBaseBinding
import app.ui.binding.ListBindingBase
import com.telvatia.common.base.BaseBindingViewHolder
import com.telvatia.platform.gamebox.model.protocol.bean.GameBean
import com.telvatia.platform.gamebox.model.protocol.bean.HomePageBean
import com.ttsdk.qchy.qcw.R

class GameGridViewHolder(binding: ListBindingBase) : BaseBindingViewHolder<ListBindingBase>(binding) {

    private val adapter: BaseGameAdapter<GameBean, GameCardBaseBinding> =
        GameGridAdapter(this, itemView.context, R.layout.item_type8)

    init {
        val recyclerView: RecyclerView = binding.recyclerView
        recyclerView.adapter = adapter
        // Span count 3 puts three cards on each row.
        val gridLayoutManager = GridLayoutManager(itemView.context, 3)
        binding.recyclerView.layoutManager = gridLayoutManager
    }

    fun bindGames(games: HomePageBean<GameBean>) {
        // A null list leaves the adapter's earlier data in place, yet the adapter is still
        // refreshed.
        games.list?.let {
            adapter.setDataList(it)
        }
        adapter.notifyDataSetChanged()
    }

}
