/*
 * Binds a game to a cell of the two-column game grid and resizes its icon so the height follows
 * the screen width.
 */
package com.telvatia.platform.gamebox.ui.holder

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import app.adapter.BaseGameAdapter
import app.ui.binding.GameItemBaseBinding3
import com.telvatia.platform.gamebox.model.protocol.bean.GameBean
import com.telvatia.platform.gamebox.utils.ScreenUtils
import com.ttsdk.qchy.qcw.R

class GameGrid2Adapter internal constructor(private val holder: GameGrid2ViewHolder, context: Context, layoutId: Int) : BaseGameAdapter<GameBean, GameItemBaseBinding3>(context, layoutId) {
    override fun onSimpleBindItem(binding: GameItemBaseBinding3, data: GameBean, viewHolder: RecyclerView.ViewHolder) {
        binding.run {
            setGame(data)
            //动态设置高度
            val lp = icon.layoutParams
            holder.itemView.context.run {
                // The height is half the screen width less the dp_18 dimension, times 0.53,
                // truncated; for example 1080 px with 54 px gives (540 − 54) × 0.53 = 257.58, so
                // 257.
                var mWidth = (ScreenUtils.getScreenWidth(this) / 2) - resources.getDimension(R.dimen.dp_18)
                lp.height = (mWidth * 0.53).toInt()
            }
        }
    }
}
