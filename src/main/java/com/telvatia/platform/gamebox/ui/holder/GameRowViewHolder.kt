/*
 * Shows a section's games in a single horizontally scrolling row through one GameRowAdapter, whose
 * position-based styling depends on this order.
 */
package com.telvatia.platform.gamebox.ui.holder

import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.binding.RecyclerBinding
import com.telvatia.common.base.BaseBindingViewHolder
import com.telvatia.platform.gamebox.model.protocol.bean.GameBean
import com.telvatia.platform.gamebox.model.protocol.bean.HomePageBean
import com.ttsdk.qchy.qcw.R

class GameRowViewHolder(binding: RecyclerBinding) : BaseBindingViewHolder<RecyclerBinding>(binding) {
    private val adapter = GameRowAdapter(this, itemView.context, R.layout.item_type10)

    init {
        binding.recyclerView.adapter = adapter
        val manager = LinearLayoutManager(itemView.context)
        // Without this line the manager lays items out vertically, which is its default.
        manager.orientation = LinearLayoutManager.HORIZONTAL
        binding.recyclerView.layoutManager = manager
    }

    fun bindData(homePageBean: HomePageBean<GameBean>) {
        homePageBean.list?.run {
            adapter.setDataList(this)
        }
        // This is called even when the list is null, redrawing the earlier data.
        adapter.notifyDataSetChanged()
    }
}
