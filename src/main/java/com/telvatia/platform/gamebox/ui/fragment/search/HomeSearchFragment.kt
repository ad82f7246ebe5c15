/*
 * Shows game search suggestions in three flow layouts for hot game names, hot catalog beans and
 * search history, each backed by a list owned here and passed to its adapter. initView sets the
 * adapters, wires clicks and the clear dialog, requests history, hot games and hot catalogs, and
 * observes the matching SearchViewModel LiveData. addToHistory records a new term at the front of
 * history through homeHistoryListLiveModel. Then startSearch opens a SearchGameFragment for it.
 */
package com.telvatia.platform.gamebox.ui.fragment.search

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import app.ui.binding.SearchHotHistoryBinding
import com.telvatia.platform.gamebox.model.protocol.bean.SearchBean
import com.telvatia.platform.gamebox.ui.dialog.CommonAffirmDialog
import com.telvatia.platform.gamebox.ui.fragment.BaseFragment
import com.telvatia.platform.gamebox.ui.fragment.SearchGameFragment
import com.telvatia.platform.gamebox.ui.viewmodel.SearchViewModel
import com.ttsdk.qchy.qcw.R

/**
 * @describe: 游戏搜索
 */
class HomeSearchFragment : BaseFragment<SearchViewModel, SearchHotHistoryBinding>() {
    val hotList: MutableList<String> = mutableListOf()
    /**
     * Holds SearchBean objects for the hot catalog layout, unlike the string lists behind the
     * other two layouts.
     */
    val hotCatalogList: MutableList<SearchBean> = mutableListOf()
    val historyList: MutableList<String> = mutableListOf()


    /**
     * 获取布局文件
     */
    override fun layoutId(): Int {
        return R.layout.fragment_search_home
    }

    /**
     * 设置adapter
     */
    private fun initAdapter() {
        mBinding.hotFlowLayout.adapter = HomeSearchTagAdapter(this, hotList)
        mBinding.hotCatalogFlowLayout.adapter = HomeSearchBeanAdapter(this, hotCatalogList)
        mBinding.historyFlowLayout.adapter = HomeSearchKeywordAdapter(this, historyList)
    }

    /**
     * 设置各种监听器
     */
    private fun initListener() {
        //点击热门推荐监听器
        mBinding.hotFlowLayout.setOnTagClickListener(
            HomeSearchTagFillListenerA(
                this
            )
        )

        //点击历史记录监听器
        mBinding.historyFlowLayout.setOnTagClickListener(
            HomeSearchTagFillListenerB(
                this
            )
        )

        //点击热度搜索监听器
        mBinding.hotCatalogFlowLayout.setOnTagClickListener(
            HomeSearchResultClickListener(
                this
            )
        )
        mBinding.deleteIv.setOnClickListener {
            val affirmDialog = CommonAffirmDialog.newInstance(2).setContent(
                "是否清空所有历史搜索"
            ).setListener(HomeClearConfirmListener( this))
            affirmDialog.show(childFragmentManager, "")
        }

        //添加观察者更新UI
        viewModel.homeHistoryListLiveModel.observe(
            viewLifecycleOwner, SearchHistoryObserver(
                this
            )
        )
    }


    /**
     * 开始搜索
     */
    internal fun startSearch(name: String) {
        // TextUtils.isEmpty treats null and "" alike, so an empty term opens no result page.
        // addToHistory still records such a term before calling here.
        if (TextUtils.isEmpty(name)) {
            return
        }
        val fragments = mActivity.supportFragmentManager.fragments
        val size = fragments.size
        for (i in 0 until size) {
            val fragment = fragments[i]
            // Only the first SearchGameFragment found is removed, so at most one earlier result
            // page is dropped before the new one is added.
            if (fragment is SearchGameFragment) {
                mActivity.supportFragmentManager.beginTransaction()
                    .remove(fragment).commit()
                break
            }
        }
        val fragment = SearchGameFragment()
        val bundle = Bundle()
        bundle.putString("gameName", name)
        fragment.arguments = bundle
        // Hiding this fragment and adding to the back stack lets back navigation remove the result
        // page and show this search page again.
        mActivity.supportFragmentManager.beginTransaction().hide(this)
            .addToBackStack(null).add(R.id.fragment_fy, fragment).commit()
    }


    override fun initView(savedInstanceState: Bundle?, view: View) {
        // The adapters are set first so the observers registered afterwards have layouts to
        // refresh.
        initAdapter()
        initListener()
        viewModel.loadHomeHistory()
        viewModel.getHotGame()
        viewModel.getHotCata()

        //添加观察者更新UI
        viewModel.hotHomeListLiveModel.observe(
            viewLifecycleOwner, HotSearchObserver(
                this
            )
        )
        viewModel.hotCataListLiveModel.observe(
            viewLifecycleOwner, HotCatalogObserver(
                this
            )
        )
    }


    // 添加到历史记录中并开始搜索
    fun addToHistory(inputText: String) {
        var isSaved = false
        for (text in historyList) {
            if (TextUtils.equals(inputText, text)) {
                isSaved = true
            }
        }
        // A term already present is neither re-added nor moved to the front. For history ["x"],
        // input "y" posts ["y","x"].
        if (!isSaved) {
            // A separate list is built and posted, leaving historyList untouched until the
            // observer of homeHistoryListLiveModel receives the new value.
            val historyList = mutableListOf<String>()
            historyList.addAll(this@HomeSearchFragment.historyList)
            historyList.add(0, inputText)
            viewModel.homeHistoryListLiveModel.value = historyList
        }
        //开始搜索
        startSearch(inputText)
    }
}
