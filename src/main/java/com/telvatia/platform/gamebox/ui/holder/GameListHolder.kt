package com.telvatia.platform.gamebox.ui.holder

import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.base.adapter.GameListAdapter
import app.ui.binding.RecyclerViewBinding1
import com.telvatia.common.base.BaseBindingViewHolder
import com.telvatia.platform.gamebox.model.protocol.bean.GameBean
import com.telvatia.platform.gamebox.model.protocol.bean.HomePageBean

class GameListHolder(binding: RecyclerViewBinding1) : BaseBindingViewHolder<RecyclerViewBinding1>(binding) {

    private val items: MutableList<GameBean> = mutableListOf()
    private val adapter = GameListAdapter(items, itemView.context)

    init {
        mBinding.recyclerView.adapter = adapter
        mBinding.recyclerView.layoutManager = LinearLayoutManager(itemView.context)
    }

    fun bind(homePageBean: HomePageBean<GameBean>) {
        // Clearing first means a null list leaves this section empty instead of showing the
        // previous games.
        items.clear()
        homePageBean.list?.let { items.addAll(it) }
        adapter.notifyDataSetChanged()
    }
}
