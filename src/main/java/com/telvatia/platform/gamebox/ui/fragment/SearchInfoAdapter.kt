/*
 * Binds each InfoBean to its row and gives the row root a click listener that does nothing.
 */
package com.telvatia.platform.gamebox.ui.fragment

import android.content.Context

import androidx.recyclerview.widget.RecyclerView

import app.adapter.BaseGameAdapter
import app.ui.binding.InfoBinding

import com.telvatia.platform.gamebox.model.protocol.bean.InfoBean

internal class SearchInfoAdapter(
    private val fragment: SearchInfoFragment, context: Context, layoutId: Int
) : BaseGameAdapter<InfoBean, InfoBinding>(context, layoutId) {

    override fun onSimpleBindItem(
        binding: InfoBinding, item: InfoBean, holder: RecyclerView.ViewHolder
    ) {
        binding.setInfo(item)

        //条目点击不做任何处理
        binding.root.setOnClickListener {
        }
    }
}
