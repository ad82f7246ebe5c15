/*
 * Shows GameBean items in a RecyclerView where position 0 uses a header layout and every later
 * position uses a shared row layout. getItemViewType picks the type from the position alone.
 * onCreateViewHolder inflates the matching data-binding layout into a typed holder.
 * onBindViewHolder recomputes the type, casts the holder back to that class and hands it the game
 * at that position.
 */
package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.GameItemBaseBinding2
import app.ui.binding.GameRowBaseBinding
import com.telvatia.common.base.BaseBindingViewHolder
import com.telvatia.platform.gamebox.model.protocol.bean.GameBean
import com.ttsdk.qchy.qcw.R

/**
 * 游戏列表适配器
 */

class GameListAdapter(mDataList: List<GameBean>, context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val games : List<GameBean>
    companion object{
        // Used only for position 0; onCreateViewHolder sends every other view type to the row
        // layout.
        const val INFLATER_FIRST = 1
        const val INFLATER_OTHER = 2
    }
    private val inflater: LayoutInflater = LayoutInflater.from(context)

    init{
        // The caller's list is kept as the same reference, not copied.
        games = mDataList!!
    }

    private fun<DB: ViewDataBinding> inflateBinding(layoutId: Int, parent: ViewGroup): DB {
        // attachToRoot is false because RecyclerView attaches the item view to the parent itself.
        return DataBindingUtil.inflate(inflater, layoutId, parent, false)
    }

    protected inner class GameItemHolder(binding: GameItemBaseBinding2)
        : BaseBindingViewHolder<GameItemBaseBinding2>(binding){

        fun bind(gameBean: GameBean){
            mBinding.setGameBean(gameBean)
        }
    }
    protected inner class FirstItemHolder(binding: GameRowBaseBinding)
        : BaseBindingViewHolder<GameRowBaseBinding>(binding){

        fun bind(gameBean: GameBean){
            mBinding.setGame(gameBean)
        }
    }

    protected fun getData(position: Int): GameBean? {
        // For example, with 3 games, position 3 gives null and onBindViewHolder skips binding.
        return if (position < itemCount) games[position] else null
    }

    override fun getItemCount(): Int {
        return games.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val gameBean: GameBean? = getData(position)
        if (gameBean != null) {
            // The type is recomputed so the cast below matches the holder class onCreateViewHolder
            // built for this position.
            val viewType = getItemViewType(position)
            when(viewType){
                INFLATER_FIRST->{
                    (holder as FirstItemHolder).bind(gameBean)
                }
                INFLATER_OTHER->{
                    (holder as GameItemHolder).bind(gameBean)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when(viewType){
            INFLATER_FIRST -> FirstItemHolder(inflateBinding(R.layout.item_type4_first, parent))
            else -> GameItemHolder(inflateBinding(R.layout.item_type4_others, parent))
        }
    }

    override fun getItemViewType(position: Int): Int {
        // For example, with 5 games, position 0 is INFLATER_FIRST and positions 1 to 4 are
        // INFLATER_OTHER.
        if(position == 0){
            return INFLATER_FIRST
        }
        return INFLATER_OTHER
    }
}
