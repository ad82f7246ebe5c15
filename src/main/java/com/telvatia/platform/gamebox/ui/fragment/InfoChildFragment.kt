/*
 * Shows one information tab as a paged list: the tab id comes from the arguments, the view model
 * loads the list page by page, and an observer on infoListLiveModel receives each batch. The
 * adapter, its list and the load-more and refresh listeners are wired in initObservers. The
 * companion accessors expose the list, adapter and page status to the observer.
 */
package com.telvatia.platform.gamebox.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.BaseGameAdapter
import app.ui.binding.HomeInfoBindingBase
import app.ui.binding.InfoBinding
import com.telvatia.platform.gamebox.model.protocol.bean.InfoBean
import com.telvatia.platform.gamebox.ui.viewmodel.HomeInfoViewModel
import com.ttsdk.qchy.qcw.R

class InfoChildFragment : LazyLoadFragment<HomeInfoViewModel, HomeInfoBindingBase>() {
    internal lateinit var tabId: String
    internal var adapter: BaseGameAdapter<InfoBean, InfoBinding>? = null
    private var viewCache: HashMap<*, *>? = null
    /**
     * Pages are counted from 1, so the first request in loadFromArguments asks for page 1.
     */
    internal var page = 1
    internal var pageStatus = 1
    internal val infoList = ArrayList<InfoBean>()

    override fun initView(savedInstanceState: Bundle?, contentView: View) {
    }


    private fun initListeners() {
        mBinding.recyclerView.setOnLoadMoreListener(InfoLoadMoreListener(this))
        mBinding.recyclerView.setRefreshListener(InfoRefreshListener(this))
    }

    private fun initRecyclerView() {
        mBinding.setViewModel(viewModel)
        adapter = InfoChildAdapter(this, mActivity, R.layout.item_info_center)
        adapter?.list = infoList
        mBinding.recyclerView.adapter = adapter
        val layoutManager = LinearLayoutManager(context)
        mBinding.recyclerView.layoutManager = layoutManager
    }


    override fun initObservers() {
        initRecyclerView()
        initListeners()

        getViewModel().infoListLiveModel.observe(viewLifecycleOwner, InfoChildListObserver(this))
    }

    override fun layoutId(): Int = R.layout.fragment_info_child

    override fun loadFromArguments() {
        // The tabId key must be present; without it the cast of null to a non-null String throws.
        tabId = arguments?.get("tabId") as String
        // only request the list when nothing has been loaded yet
        if (infoList.isEmpty()) getViewModel().loadInfoList(tabId, page)
        // Null-checked: this does nothing while the adapter is unset, and otherwise redraws
        // whatever infoList already holds.
        adapter?.notifyDataSetChanged()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearCache()
    }

    override fun clearCache() {
        viewCache?.clear()
    }

    /**
     * Static accessors for InfoChildListObserver.
     */
    companion object {
        @JvmStatic
        fun getAdapter(fragment: InfoChildFragment): BaseGameAdapter<InfoBean, InfoBinding>? = fragment.adapter

        /**
         * Returns the fragment's own infoList object, not a copy, so changes by the caller show in
         * the fragment.
         */
        @JvmStatic
        fun getInfoList(fragment: InfoChildFragment): ArrayList<InfoBean> = fragment.infoList

        @JvmStatic
        fun getPageStatus(fragment: InfoChildFragment): Int = fragment.pageStatus
    }
}
