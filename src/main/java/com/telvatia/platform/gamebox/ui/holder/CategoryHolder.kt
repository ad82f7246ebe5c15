/*
 * Shows a home-page section of game categories as a four-column grid in a RecyclerView. The
 * adapter is built once per holder with the item_type6 layout and attached in init, and
 * bindHomePage then replaces its data with each section's list.
 */
package com.telvatia.platform.gamebox.ui.holder

import androidx.recyclerview.widget.GridLayoutManager

import app.ui.binding.NoScrollRecyclerBaseBinding

import com.telvatia.common.base.BaseBindingViewHolder
import com.telvatia.platform.gamebox.model.protocol.bean.GameCategoryBean
import com.telvatia.platform.gamebox.model.protocol.bean.HomePageBean
import com.ttsdk.qchy.qcw.R

class CategoryHolder(binding: NoScrollRecyclerBaseBinding) :
    BaseBindingViewHolder<NoScrollRecyclerBaseBinding>(binding) {
    /**
     * 类目
     */
    private val categoryAdapter = CategoryAdapter(
        this,
        itemView.context,
        R.layout.item_type6
    )

    init {
        binding.noScrollRecycler.adapter = categoryAdapter
        val layoutManager =
            GridLayoutManager(itemView.context, 4)
        binding.noScrollRecycler.setLayoutManager(layoutManager)
    }

    fun bindHomePage(homePageBean: HomePageBean<GameCategoryBean>) {
        // A null list is skipped, so the categories already bound stay on screen instead of being
        // cleared.
        homePageBean.list?.let {
            categoryAdapter.dataList = it
            categoryAdapter.notifyDataSetChanged()
        }
    }
}
