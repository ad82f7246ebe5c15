/*
 * Shows a home page game list as a single horizontal row. It uses a GameHorizontalHolderAdapter
 * built with this holder and the item_type9 layout.
 */
package com.telvatia.platform.gamebox.ui.holder

import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.binding.RecyclerViewBinding2
import com.telvatia.common.base.BaseBindingViewHolder
import com.telvatia.platform.gamebox.model.protocol.bean.GameBean
import com.telvatia.platform.gamebox.model.protocol.bean.HomePageBean
import com.ttsdk.qchy.qcw.R

class GameHorizontalHolder(binding: RecyclerViewBinding2) : BaseBindingViewHolder<RecyclerViewBinding2>(binding) {

    /**
     * Built in a property initializer, which runs before init, so init can attach it.
     */
    private val adapter = GameHorizontalHolderAdapter(this, itemView.context, R.layout.item_type9)

    init {
        mBinding.recyclerView.adapter = adapter
        val mLayoutManager = LinearLayoutManager(itemView.context)
        // The orientation is set to HORIZONTAL before the manager is attached to the recycler view.
        mLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL)
        mBinding.recyclerView.layoutManager = mLayoutManager
    }

    fun bind(homePageBean: HomePageBean<GameBean>) {
        // A null list skips setDataList and leaves the adapter's earlier items, though
        // notifyDataSetChanged still runs.
        homePageBean.list?.let {
            adapter.setDataList(it)
        }
        adapter.notifyDataSetChanged()
    }
}
