/*
 * Applies each loaded page of gifts to the fragment's gifts list, replacing it on refresh and
 * appending on load-more, then redraws the adapter.
 */
package com.telvatia.platform.gamebox.ui.fragment

import android.view.View
import androidx.lifecycle.Observer
import com.telvatia.platform.gamebox.model.protocol.bean.BaseListBean
import com.telvatia.platform.gamebox.model.protocol.bean.GiftBean

class GiftNewestObserver(private val giftNewestFragment: GiftNewestFragment) : Observer<BaseListBean<GiftBean>> {
    override fun onChanged(result: BaseListBean<GiftBean>) {
        giftNewestFragment.mBinding.reloadBinding.root.visibility = View.GONE

        // A null result list still clears the old items when this is not a load-more.
        if (!giftNewestFragment.mBinding.recyclerView.isLoadMore) {
            giftNewestFragment.gifts.clear()
        }

        result.list?.let { giftNewestFragment.gifts.addAll(it) }

        giftNewestFragment.adapter?.notifyDataSetChanged()
    }
}
