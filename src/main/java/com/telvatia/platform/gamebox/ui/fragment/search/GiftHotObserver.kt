/*
 * Appends the name of each received hot gift bean to the fragment's hotList, skipping null names,
 * then refreshes the hot tag layout.
 */
package com.telvatia.platform.gamebox.ui.fragment.search

import androidx.lifecycle.Observer
import com.telvatia.platform.gamebox.model.protocol.bean.SearchBean

internal class GiftHotObserver(private val fragment: GiftSearchFragment) :
    Observer<List<SearchBean>> {
    override fun onChanged(searchBeans: List<SearchBean>) {
        //将热门名称加入本地数据集合并更新UI
        for (bean in searchBeans) {
            bean.name?.let {
                fragment.hotList.add(
                    it
                )
            }
        }
        fragment.mBinding.secondTagLayout.adapter.notifyDataChanged()
    }

}
