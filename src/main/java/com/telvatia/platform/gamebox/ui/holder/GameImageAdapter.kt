/*
 * Binds games into image cards and sets each card's image height from half the screen width, so
 * the height scales with the device.
 */
package com.telvatia.platform.gamebox.ui.holder

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import app.adapter.BaseGameAdapter
import app.ui.binding.GameItemBaseBinding
import com.telvatia.platform.gamebox.model.protocol.bean.GameBean
import com.telvatia.platform.gamebox.utils.ScreenUtils
import com.ttsdk.qchy.qcw.R

class GameImageAdapter(private val holder: GameGrid2ViewHolder, context: Context, layoutId: Int
) : BaseGameAdapter<GameBean, GameItemBaseBinding>(context, layoutId) {

    override fun onSimpleBindItem(binding: GameItemBaseBinding, item: GameBean, holder: RecyclerView.ViewHolder) {
        binding.setGame(item)

        val params = binding.imageView.layoutParams
        // this.holder is the outer view holder, not the holder parameter, and its context supplies
        // the screen size and resources.
        val context = this.holder.itemView.context

        val screenWidth = ScreenUtils.getScreenWidth(context)/2
        // Half the width uses integer division; with a 1080 px screen and dp_18 at 54 px, 0.53 ×
        // (540 − 54) ≈ 257.6, truncated to 257 px.
        params.height = (0.53 * (screenWidth - context.resources.getDimension(R.dimen.dp_18))).toInt()
    }
}
