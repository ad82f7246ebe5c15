/*
 * Shows a paged gift list in a RecyclerView, refreshed through a listener and filtered by two
 * groups of checkable buttons. setupViews builds the adapter over giftList before wiring the
 * listeners and the observer of giftListLiveData. loadData then asks the view model for the
 * current page. The companion functions give code outside the class read or write access to the
 * adapter, page and giftList, which are otherwise private.
 */
package com.telvatia.platform.gamebox.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.binding.GiftItemBaseBinding
import app.ui.binding.GiftTabBinding
import app.adapter.BaseGameAdapter
import com.telvatia.platform.gamebox.model.protocol.bean.GiftBean
import com.telvatia.platform.gamebox.ui.viewmodel.GiftClassifyViewModel
import com.ttsdk.qchy.qcw.R

class GiftClassifyFragment : LazyLoadFragment<GiftClassifyViewModel, GiftTabBinding>() {

    private var adapter: BaseGameAdapter<GiftBean, GiftItemBaseBinding>? = null
    /**
     * Page number sent with each request; it starts at 1 and is only changed from outside through
     * setPage.
     */
    private var page = 1
    /**
     * This same list is assigned to the adapter's list, so both refer to one object.
     */
    private val giftList = ArrayList<GiftBean>()

    override fun layoutId(): Int = R.layout.fragment_gift_classify

    override fun initView(savedInstanceState: Bundle?, rootView: View) {}

    private fun bindListeners() {
        mBinding.recyclerView.setRefreshListener(GiftClassifyRefreshListener(this))
        mBinding.firstGroup.setOnCheckedChangeListener(GiftClassifyTopCheckListener(this))
        mBinding.secondGroup.setOnCheckedChangeListener(GiftClassifyBottomCheckListener(this))
        // Uses mBinding and viewLifecycleOwner, so it must run after the view has been created.
        mViewModel.giftListLiveData.observe(viewLifecycleOwner, GiftCatalogObserver(this))
    }

    private fun setupAdapter() {
        adapter = GiftClassifyAdapter(this, mActivity, R.layout.item_gift_classify)
        adapter?.list = giftList
        mBinding.recyclerView.setAdapter(adapter)
        mBinding.recyclerView.setLayoutManager(LinearLayoutManager(mActivity))
    }

    override fun setupViews() {
        setupAdapter()
        bindListeners()
    }

    override fun loadData() {
        // Fetches only when the list is empty, so a view rebuilt while the list still holds gifts
        // does not request again.
        if (giftList.isEmpty())
            mViewModel.getAllGifts(page)
    }

    override fun clearCache() {
        // Clears this class's own private cache, not the base class's field of the same name.
        cache?.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // super.onDestroyView already calls clearCache, which dispatches to this override, so the
        // cache gets cleared twice.
        clearCache()
    }

    private var cache: HashMap<*, *>? = null

    companion object {

        fun getAdapter(giftClassifyFragment: GiftClassifyFragment): BaseGameAdapter<GiftBean, GiftItemBaseBinding>? {
            return giftClassifyFragment.adapter
        }

        @JvmStatic
        fun getPage(giftClassifyFragment: GiftClassifyFragment): Int {
            return giftClassifyFragment.page
        }

        fun getGiftList(giftClassifyFragment: GiftClassifyFragment): ArrayList<GiftBean> {
            return giftClassifyFragment.giftList
        }

        @JvmStatic
        fun setPage(giftClassifyFragment: GiftClassifyFragment, page: Int) {
            giftClassifyFragment.page = page
        }

    }

}
