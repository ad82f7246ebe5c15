/*
 * Binds each InfoBean to its row through the binding's setInfo, with the context and layout id
 * passed straight to BaseGameAdapter.
 */
package com.telvatia.platform.gamebox.ui.fragment

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.InfoBinding
import app.adapter.BaseGameAdapter
import com.telvatia.platform.gamebox.model.protocol.bean.InfoBean

class InfoChildAdapter(
        private val infoChildFragment: InfoChildFragment,
        context: Context,
        layoutId: Int
) : BaseGameAdapter<InfoBean, InfoBinding>(context, layoutId) {

    override fun onSimpleBindItem(binding: InfoBinding, item: InfoBean, holder: RecyclerView.ViewHolder) {
        binding.setInfo(item)
    }
}
