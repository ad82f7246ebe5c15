/*
 * Binds one category cell: it puts the category on the layout, builds the icons for its head flow
 * layout and opens the catalog screen for that category on tap.
 */
package com.telvatia.platform.gamebox.ui.holder

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import app.adapter.BaseGameAdapter
import app.ui.binding.CategoryBaseBinding
import com.telvatia.platform.gamebox.model.protocol.bean.GameCategoryBean
import com.telvatia.platform.gamebox.ui.activity.CatalogActivity

class CategoryAdapter internal constructor(private val holder: CategoryGridViewHolder, context: Context, layoutId: Int) : BaseGameAdapter<GameCategoryBean, CategoryBaseBinding>(context, layoutId) {
    override fun onSimpleBindItem(binding: CategoryBaseBinding, data: GameCategoryBean, viewHolder: RecyclerView.ViewHolder) {
        binding.run {
            setGameCategoryBean(data)
            var iconList: MutableList<String> = mutableListOf()
            data.list?.run {
                // Only list positions 0 to 2 add icons: position 0 adds that item's logo if it is
                // non-null, positions 1 and 2 add fixed images, and later items add nothing.
                for (index in indices) {
                    when (index) {
                        0 -> this[index]?.logo?.let { iconList.add(it) }
                        1 -> iconList.add("https://s1.ax1x.com/2020/07/30/auXyng.png")
                        2 -> iconList.add("https://s1.ax1x.com/2020/07/24/UjmkoF.png")
                    }
                }
            }
            // Reversing puts the fixed images before the logo, so a three-item list with a logo
            // gives [second fixed, first fixed, logo].
            iconList.reverse()
            headFlowLayout.setUrls(iconList)
            headFlowLayout.setFlag(true)

            headFlowLayout.setOnClickListener {
                data.run {
                    // A null category id makes the tap do nothing.
                    id?.run {
                        CatalogActivity.startThisActivity(holder.itemView.context, this)
                    }
                }
            }
        }
    }
}
