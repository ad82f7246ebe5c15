/*
 * Shows a section's categories as a four-column grid through one CategoryAdapter that the holder
 * creates and keeps.
 */
package com.telvatia.platform.gamebox.ui.holder

import androidx.recyclerview.widget.GridLayoutManager
import app.ui.binding.NoScrollRecyclerBinding
import com.telvatia.common.base.BaseBindingViewHolder
import com.telvatia.platform.gamebox.model.protocol.bean.GameCategoryBean
import com.telvatia.platform.gamebox.model.protocol.bean.HomePageBean
import com.ttsdk.qchy.qcw.R

class CategoryGridViewHolder(binding: NoScrollRecyclerBinding) : BaseBindingViewHolder<NoScrollRecyclerBinding>(binding) {
    /**
     * This is declared before init, so it already exists when init attaches it to the list.
     */
    private val adapter = CategoryAdapter(this, itemView.context, R.layout.item_type6)

    init {
        binding.recyclerView.adapter = adapter
        val manager = GridLayoutManager(itemView.context, 4)
        binding.recyclerView.layoutManager = manager
    }

    fun bindData(homePageBean: HomePageBean<GameCategoryBean>) {
        // A null list skips both the data swap and the refresh.
        homePageBean.list?.run {
            adapter.setDataList(this)
            adapter.notifyDataSetChanged()
        }
    }
}
