/*
 * Shows paged gift search results for the name passed in arguments under "giftName". initAdapter
 * gives the adapter the gifts list, bindListeners registers the load-more, refresh and list
 * observers, and searchGifts sends the request for the current page and marks loadState.
 * SearchGiftListObserver reads the adapter, gifts and loadState through the companion accessors.
 */
package com.telvatia.platform.gamebox.ui.fragment

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import app.adapter.BaseGameAdapter
import app.ui.binding.GiftDetailBinding
import app.ui.binding.RefreshRecyclerBinding

import com.telvatia.platform.gamebox.model.protocol.bean.GiftBean
import com.telvatia.platform.gamebox.ui.viewmodel.SearchListViewModel
import com.ttsdk.qchy.qcw.R

class SearchGiftFragment : BaseFragment<SearchListViewModel, RefreshRecyclerBinding>() {

    internal var giftName: String? = ""
    internal var page = 1

    private var adapter: BaseGameAdapter<GiftBean, GiftDetailBinding>? = null
    private var gifts = ArrayList<GiftBean>()
    /**
     * Null until the first search with a non-null name, after which searchGifts sets it to 1. It
     * is internal, so other classes in the module can also change it.
     */
    internal var loadState: Int? = null


    /**
     * 初始化适配器
     */
    private fun initAdapter() {
        mBinding.refreshRecyclerView.setIsShowEmpty(true)
        adapter = SearchGiftAdapter(this, mActivity, R.layout.item_gift_newest)
        // The list is assigned before the adapter is attached to the recycler view.
        adapter?.list = gifts
        mBinding.refreshRecyclerView.setAdapter(adapter)
        mBinding.refreshRecyclerView.setLayoutManager(LinearLayoutManager(context))
    }

    /**
     * 设置监听器
     */
    private fun bindListeners() {
        mBinding.refreshRecyclerView.setOnLoadMoreListener(SearchGiftLoadMoreListener(this))
        mBinding.refreshRecyclerView.setRefreshListener(SearchGiftRefreshListener(this))
        viewModel.giftListLiveData.observe(viewLifecycleOwner, SearchGiftListObserver(this))
    }

    /**
     * 开始请求数据
     */
    fun searchGifts() {

        giftName?.apply {
            viewModel.searchGiftList(this, page)
            // It is set after the request call and only when giftName is not null, so a null name
            // leaves loadState untouched.
            loadState = 1
        }


    }

    override fun initView(savedInstanceState: Bundle?, view: View) {


        // If arguments is null, giftName becomes null here. Unlike the empty-string default, a
        // null name means searchGifts sends no request.
        giftName = arguments?.get("giftName") as String?

        initAdapter()

        bindListeners()


        searchGifts()
    }

    override fun layoutId(): Int {
        return R.layout.fragment_search_detail
    }

    /**
     * Static accessors for SearchGiftListObserver, which reads this fragment's private state.
     */
    companion object {
        @JvmStatic
        fun getAdapter(fragment: SearchGiftFragment): BaseGameAdapter<GiftBean, GiftDetailBinding>? = fragment.adapter

        @JvmStatic
        fun getGifts(fragment: SearchGiftFragment): ArrayList<GiftBean> = fragment.gifts

        @JvmStatic
        fun getLoadState(fragment: SearchGiftFragment): Int? = fragment.loadState
    }
}
