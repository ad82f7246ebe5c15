/*
 * Shows a home page game list vertically through a GameListAdapter that is handed this holder's
 * items list when it is built.
 */
package com.telvatia.platform.gamebox.ui.holder

import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.GameListAdapter
import app.ui.binding.RecyclerBinding
import com.telvatia.common.base.BaseBindingViewHolder
import com.telvatia.platform.gamebox.model.protocol.bean.GameBean
import com.telvatia.platform.gamebox.model.protocol.bean.HomePageBean

class GameListHolder(binding: RecyclerBinding) : BaseBindingViewHolder<RecyclerBinding>(binding) {

    private val items: MutableList<GameBean> = mutableListOf()
    private val adapter = GameListAdapter(items, itemView.context)

    init {
        mBinding.recyclerView.adapter = adapter
        mBinding.recyclerView.layoutManager = LinearLayoutManager(itemView.context)
    }

    fun bind(homePageBean: HomePageBean<GameBean>) {
        // Refills that same list object instead of replacing it; a null list leaves it empty after
        // the clear, before the notify.
        items.clear()
        homePageBean.list?.let { items.addAll(it) }
        adapter.notifyDataSetChanged()
    }
}
