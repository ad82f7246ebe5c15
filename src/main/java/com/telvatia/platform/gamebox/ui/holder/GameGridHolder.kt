/*
 * Shows a home page game list in a three-column grid through a ColoredGameGridAdapter owned by
 * this holder.
 */
package com.telvatia.platform.gamebox.ui.holder

import androidx.recyclerview.widget.GridLayoutManager
import app.ui.binding.PagedRecyclerViewBinding
import com.telvatia.common.base.BaseBindingViewHolder
import com.telvatia.platform.gamebox.model.protocol.bean.GameBean
import com.telvatia.platform.gamebox.model.protocol.bean.HomePageBean
import com.ttsdk.qchy.qcw.R

class GameGridHolder(binding: PagedRecyclerViewBinding):BaseBindingViewHolder<PagedRecyclerViewBinding>(binding) {

    /**
     * Initialised before init runs, since Kotlin runs initializers in declaration order.
     */
    private val adapter = ColoredGameGridAdapter(this, itemView.context, R.layout.item_type8)
    init {
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = GridLayoutManager(itemView.context, 3)
    }
    fun bind(homePageBean: HomePageBean<GameBean>) {
        homePageBean.list?.let {
            adapter.setDataList(it)
        }
        adapter.notifyDataSetChanged()
    }

}
