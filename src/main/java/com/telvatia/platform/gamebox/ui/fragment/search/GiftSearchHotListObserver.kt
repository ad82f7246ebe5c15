/*
 * Copies the names of incoming search beans into the gift search fragment's hot list and then
 * calls c() on the adapter of the fragment's second tag layout.
 */
package com.telvatia.platform.gamebox.ui.fragment.search

import androidx.lifecycle.Observer
import com.telvatia.platform.gamebox.model.protocol.bean.SearchBean
import com.zhy.view.flowlayout.TagFlowLayout

internal class GiftSearchHotListObserver(private val fragment: GiftSearchFragment) :
    Observer<List<SearchBean?>> {
    override fun onChanged(searchBeanList: List<SearchBean?>) {
        for (bean in searchBeanList) {
            // A null element throws at the !!, and a bean with a null name is skipped; names are
            // appended without clearing, so each emission adds to earlier ones.
            val keyword = bean!!.name
            if (null != keyword) {
                fragment.hotList.add(keyword)
            }
        }
        val firstLayout: TagFlowLayout =
            fragment.mBinding.secondTagLayout
        firstLayout.adapter.c()
    }
}
