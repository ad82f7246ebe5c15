/*
 * Shows one home tab as a refreshable, paged list: the tab id and index come from the fragment
 * arguments, the view model loads that tab's page list, and an observer on homeLiveData receives
 * the result. initObservers builds the adapter and layout manager and attaches the refresh,
 * load-more and data listeners, each of which is handed this fragment. The companion accessors
 * give the observer the list and adapter.
 */
package com.telvatia.platform.gamebox.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.HomePageAdapter
import app.ui.binding.HomePageBinding2
import com.telvatia.platform.gamebox.model.protocol.bean.HomePageBean
import com.telvatia.platform.gamebox.ui.viewmodel.HomePageViewModel
import com.ttsdk.qchy.qcw.R

class HomeRecommendFragment : LazyLoadFragment<HomePageViewModel, HomePageBinding2>(){

    internal lateinit var tabId: String
    internal var index: Int = 0
    internal var adapter: HomePageAdapter? = null
    internal var layoutManager: LinearLayoutManager? = null
    internal var pageList: MutableList<HomePageBean<*>> = mutableListOf()
    private var viewCache: HashMap<*, *>? = null


    private fun initListeners() {
        mBinding.recyclerView.setRefreshListener(HomeRecommendRefreshListener(this))
        mBinding.recyclerView.setOnLoadMoreListener(HomeRecommendLoadMoreListener(this))
    }

    private fun initRecyclerView() {
        mBinding.setViewModel(viewModel)
        adapter = HomePageAdapter(pageList, mActivity)
        mBinding.recyclerView.adapter = adapter
        layoutManager = LinearLayoutManager(context)
        mBinding.recyclerView.layoutManager = layoutManager
    }

    override fun initView(savedInstanceState: Bundle?, contentView: View) {
    }

    override fun initObservers() {
        initRecyclerView()
        initListeners()
        getViewModel().homeLiveData.observe(viewLifecycleOwner, HomeRecommendObserver(this))
    }

    override fun loadFromArguments() {
        // Both keys must be present: a missing bundle or key yields null, and the cast to a
        // non-null String or Int then throws.
        tabId = arguments?.get("tabId") as String
        index = arguments?.get("index") as Int
        // only request the page when nothing has been loaded yet
        if (pageList.isEmpty()) getViewModel().loadHomePageList(tabId)
    }


    override fun layoutId(): Int = R.layout.fragment_home_recommend

    override fun onDestroyView() {
        super.onDestroyView()
        clearCache()
    }

    override fun clearCache() {
        viewCache?.clear()
    }

    /**
     * Accessors for HomeRecommendObserver.
     */
    companion object {
        /**
         * Returns the fragment's own list object, not a copy, so anything the caller adds or
         * clears changes pageList itself.
         */
        fun getPageList(fragment: HomeRecommendFragment): MutableList<HomePageBean<*>> = fragment.pageList

        fun getAdapter(fragment: HomeRecommendFragment): HomePageAdapter? = fragment.adapter
    }

}
