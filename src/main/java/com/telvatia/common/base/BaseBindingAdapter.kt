/*
 * RecyclerView adapter that inflates each row through data binding and passes the typed binding
 * and item to subclasses. onCreateViewHolder inflates the layout getLayoutResId picks for the view
 * type, lets onCreate set up the new binding and wraps its root in a plain holder.
 * onBindViewHolder then reads that binding back from the view, calls onBindItem with the item at
 * the position and flushes pending bindings.
 */
package com.telvatia.common.base

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import kotlin.jvm.JvmField

abstract class BaseBindingAdapter<M,DB : ViewDataBinding>( private val  mContext: Context):
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    @JvmField
    var list: List<M> = ArrayList()
    inner class BaseBindingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A binding exists only on views inflated by onCreateViewHolder, so holders from elsewhere
        // fail here.
        val binding = DataBindingUtil.getBinding<ViewDataBinding>(holder.itemView)!!
        onBindItem(binding as DB,list[position],holder)
        binding.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(mContext), getLayoutResId(viewType), parent, false
        )
        onCreate(binding as DB)

        val view = binding.root

        return BaseBindingViewHolder(view)

    }
    protected open fun onCreate(binding: DB){

    }

    /**
     * Only swaps the list reference; no notify call is made, so rows change only once the caller
     * notifies the adapter.
     */
    fun setDataList(list: List<M>) {
        this.list = list

    }

    protected abstract fun getLayoutResId(viewType: Int):Int

    protected abstract fun onBindItem(binding: DB,item: M, holder: RecyclerView.ViewHolder)
}
