/*
 * Shows a section's games as a vertical list: the holder keeps one games list that GameListAdapter
 * is built on, and bindGames refills that list before refreshing the adapter.
 */
package com.telvatia.platform.gamebox.ui.holder

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.GameListAdapter
import app.ui.binding.RecyclerViewBinding
import com.telvatia.common.base.BaseBindingViewHolder
import com.telvatia.platform.gamebox.model.protocol.bean.GameBean
import com.telvatia.platform.gamebox.model.protocol.bean.HomePageBean

class GameListViewHolder(binding: RecyclerViewBinding) : BaseBindingViewHolder<RecyclerViewBinding>(binding) {
    private val games: MutableList<GameBean> = ArrayList<GameBean>()
    private val adapter: GameListAdapter = GameListAdapter(games, itemView.context)

    init {
        val recyclerView: RecyclerView = binding.recyclerView
        recyclerView.adapter = adapter
        val linearLayoutManager = LinearLayoutManager(itemView.context)
        binding.recyclerView.layoutManager = linearLayoutManager
    }

    fun bindGames(gamelist: HomePageBean<GameBean>) {
        // Clearing first means a null list leaves the list empty rather than keeping the previous
        // games.
        games.clear()
        gamelist.list?.let {
            games.addAll(it)
        }
        adapter.notifyDataSetChanged()
    }
}
