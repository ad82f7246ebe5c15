/*
 * Shows info search results, one page at a time, for a name taken from the fragment arguments.
 * initView sets up the adapter over infoList, registers the load-more, refresh and result
 * listeners, and then requests the current page. These listener and observer classes are separate
 * types, and they read and change page, totalPage, infoList and the adapter through the companion
 * accessors.
 */
package com.telvatia.platform.gamebox.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.binding.InfoBinding
import app.ui.binding.RefreshRecyclerBinding
import app.adapter.BaseGameAdapter
import com.telvatia.platform.gamebox.model.protocol.bean.InfoBean
import com.telvatia.platform.gamebox.ui.viewmodel.SearchListViewModel
import com.ttsdk.qchy.qcw.R

class SearchInfoFragment : BaseFragment<SearchListViewModel, RefreshRecyclerBinding>() {

    private var adapter: BaseGameAdapter<InfoBean, InfoBinding>? = null
    private val infoList: ArrayList<InfoBean> = arrayListOf()

    /**
     * Pages count from 1, and each request sends whatever page holds at that moment.
     */
    internal var page = 1
    internal var totalPage = 1
    internal var infoName: String? = ""

    override fun layoutId(): Int = R.layout.fragment_search_detail

    override fun initView(savedInstanceState: Bundle?, view: View) {
        // A missing argument leaves infoName null, and then no request is made. A non-String value
        // makes the cast throw.
        infoName = arguments?.get("infoName") as String?

        initRecyclerView()
        setupListeners()

        requestInfoList()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun initRecyclerView() {
        mBinding.refreshRecyclerView.setIsShowEmpty(true)
        adapter = SearchInfoAdapter(this, mActivity, R.layout.item_info_center)
        adapter?.list = infoList
        mBinding.refreshRecyclerView.adapter = adapter
        mBinding.refreshRecyclerView.layoutManager = LinearLayoutManager(context)
    }

    private fun setupListeners() {
        /* 上拉加载更多监听 */
        mBinding.refreshRecyclerView.setOnLoadMoreListener(SearchInfoLoadMoreListener(this))
        /* 下拉刷新监听 */
        mBinding.refreshRecyclerView.setRefreshListener(SearchInfoRefreshListener(this))
        /* 请求数据结果监听 */
        getViewModel().infoListLiveData.observe(viewLifecycleOwner, SearchInfoListObserver(this))
    }

    private fun requestInfoList() {
        infoName?.let { name ->
            getViewModel().searchInfoList(name, page)
        }
    }

    /**
     * The setters only assign fields. Setting page does not start a load by itself; the new value
     * is used by the next request.
     */
    companion object {
        @JvmStatic
        fun getAdapter(fragment: SearchInfoFragment): BaseGameAdapter<InfoBean, InfoBinding>? = fragment.adapter

        @JvmStatic
        fun getTotalPage(fragment: SearchInfoFragment): Int = fragment.totalPage

        @JvmStatic
        fun getInfoList(fragment: SearchInfoFragment): ArrayList<InfoBean> = fragment.infoList

        @JvmStatic
        fun getInfoName(fragment: SearchInfoFragment): String? = fragment.infoName

        @JvmStatic
        fun getPage(fragment: SearchInfoFragment): Int = fragment.page

        @JvmStatic
        fun setTotalPage(fragment: SearchInfoFragment, totalPage: Int) {
            fragment.totalPage = totalPage
        }

        @JvmStatic
        fun setPage(fragment: SearchInfoFragment, page: Int) {
            fragment.page = page
        }
    }
}
