/*
 * Binds each InfoBean row to its InfoItemBinding by handing the item to the binding's info
 * variable; the context and layout id are passed straight on to BaseGameAdapter.
 */
package com.telvatia.platform.gamebox.ui.fragment

import android.content.Context

import androidx.recyclerview.widget.RecyclerView

import app.ui.binding.InfoItemBinding
import app.adapter.BaseGameAdapter

import com.telvatia.platform.gamebox.model.protocol.bean.InfoBean

class InfoAdapter(private val infoChildFragment: InfoChildFragment, context: Context, layoutId: Int) :
    BaseGameAdapter<InfoBean, InfoItemBinding>(context, layoutId) {
    override fun onSimpleBindItem(binding: InfoItemBinding, item: InfoBean, holder: RecyclerView.ViewHolder) {
        binding.setInfo(item)
    }
}
