/*
 * View holder that keeps a typed binding and uses its root as the item view.
 */
package com.telvatia.common.base

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import kotlin.jvm.JvmField

open class BaseBindingViewHolder<DB : ViewDataBinding>(@JvmField protected var mBinding: DB) :
    RecyclerView.ViewHolder(mBinding.root)
