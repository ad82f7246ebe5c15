/*
 * Shows the newest gift list in a lazily loaded fragment. initData creates the adapter over the
 * shared gifts list, then registers load-more, refresh and LiveData helpers, each constructed with
 * this fragment so they can read and change the public page, gifts and adapter. loadData requests
 * the current page only while gifts is empty. On any error a reload view appears that retries the
 * same page.
 */
package com.telvatia.platform.gamebox.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.BaseGameAdapter
import app.ui.binding.GiftDetailBinding
import app.ui.binding.RefreshListBinding
import com.telvatia.platform.gamebox.model.data.ErrorResult
import com.telvatia.platform.gamebox.model.protocol.bean.GiftBean
import com.telvatia.platform.gamebox.ui.viewmodel.GiftNewestViewModel
import com.ttsdk.qchy.qcw.R

/**
 * 最新礼包
 */
class GiftNewestFragment() : LazyLoadFragment<GiftNewestViewModel, RefreshListBinding>() {

    var page = 1
    /**
     * Assigned as the adapter's list in initRecyclerView, and its emptiness decides in loadData
     * whether a request is sent.
     */
    var gifts = ArrayList<GiftBean>()

    var adapter: BaseGameAdapter<GiftBean, GiftDetailBinding>? = null

    override fun handleError(result: ErrorResult, errMsg: String?) {
        super.handleError(result, errMsg)
        mBinding.reloadBinding.root.visibility = View.VISIBLE
        // The lambda reads page when clicked, so a retry requests whichever page is current then,
        // not the one that failed.
        mBinding.reloadBinding.titleText.setOnClickListener {
            // 重试
            viewModel.getNewGift(page)
        }
    }

    private fun observeData() {
        mBinding.recyclerView.setOnLoadMoreListener(GiftNewestLoadMoreListener(this))
        mBinding.recyclerView.setRefreshListener(GiftNewestRefreshListener(this));
        viewModel.giftListLiveData.observe(viewLifecycleOwner, GiftNewestObserver(this))
    }

    override fun initView(savedInstanceState: Bundle?, view: View) {

    }

    override fun loadData() {
        // Showing the fragment again with data already loaded sends no request and only redraws
        // the existing items.
        if (gifts.isEmpty()) {
            viewModel.getNewGift(page)
        }
        adapter?.notifyDataSetChanged()
    }

    override fun initData() {
        initRecyclerView()
        // The adapter is created before the listeners and the observer are registered.
        observeData()
    }

    private fun initRecyclerView() {
        adapter = GiftNewestAdapter(this, mActivity, R.layout.item_gift_newest)
        adapter?.list = gifts
        mBinding.recyclerView.setAdapter(adapter)
        mBinding.recyclerView.layoutManager = LinearLayoutManager(mActivity)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun layoutId(): Int {
        return R.layout.fragment_gift_newest
    }

}
