/*
 * Gives BaseBindingAdapter one item layout, fixed at construction, for every position, and
 * forwards each bind to the subclass's onSimpleBindItem.
 */
package app.adapter

import android.content.Context
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.telvatia.common.base.BaseBindingAdapter

abstract class BaseGameAdapter<M, DB : ViewDataBinding> : BaseBindingAdapter<M, DB> {

    private val layout:Int

    constructor(context: Context, layout: Int):super(context){
        this.layout = layout
    }

    protected fun getData(position: Int): M? {
        // Only the upper bound is checked, so a position at or past itemCount gives null instead
        // of an exception.
        return if (position < itemCount) list.get(position) else null
    }

    override fun getLayoutResId(position: Int): Int {
        return layout
    }

    override fun onBindItem(binding: DB, item: M, holder: RecyclerView.ViewHolder): Unit {
        onSimpleBindItem(binding, item, holder)
    }

    protected abstract fun onSimpleBindItem(binding: DB, item: M, holder: RecyclerView.ViewHolder) : Unit

}
