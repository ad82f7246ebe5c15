/*
 * Drives the info search page, where two flow layouts show hot terms and search history from lists
 * held here and given to their adapters. initView sets the adapters and listeners, requests
 * history and hot items from SearchViewModel and observes their LiveData. addToHistory prepends an
 * unseen term to history through infoHistoryListLiveModel. Then startSearch swaps in a new
 * SearchInfoFragment carrying the term under "infoName".
 */
package com.telvatia.platform.gamebox.ui.fragment.search

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import app.ui.binding.SearchHistoryBinding
import com.telvatia.platform.gamebox.ui.dialog.CommonAffirmDialog
import com.telvatia.platform.gamebox.ui.fragment.BaseFragment
import com.telvatia.platform.gamebox.ui.fragment.SearchInfoFragment
import com.telvatia.platform.gamebox.ui.viewmodel.SearchViewModel
import com.ttsdk.qchy.qcw.R

/**
 * @describe: 资讯搜索
 */
class InfoSearchFragment : BaseFragment<SearchViewModel, SearchHistoryBinding>() {
    val hotList: MutableList<String> = mutableListOf()
    val historyList: MutableList<String> = mutableListOf()

    override fun layoutId(): Int {
        return R.layout.fragment_search_info
    }

    /**
     * 设置adapter
     */
    private fun initAdapter() {
        mBinding.hotFlowLayout.adapter = InfoSearchTagAdapter(this, hotList)
        mBinding.historyFlowLayout.adapter = InfoSearchKeywordAdapter(this, historyList)
    }

    /**
     * 设置点击监听器
     */
    private fun initListener() {
        //点击热门推荐监听器
        mBinding.hotFlowLayout.setOnTagClickListener(InfoSearchTagListenerA(this))
        //点击历史记录监听器
        mBinding.historyFlowLayout.setOnTagClickListener(InfoSearchTagListenerB(this))

        mBinding.deleteIv.setOnClickListener {
            val affirmDialog = CommonAffirmDialog.newInstance(2).setContent(
                "是否清空所有历史搜索"
            ).setListener(ClearHistoryClickListener( this))
            affirmDialog.show(childFragmentManager, "")
        }

        //添加观察者更新UI
        viewModel.infoHistoryListLiveModel.observe(
            viewLifecycleOwner, InfoHistoryObserver(this))
    }

    /**
     * 开始搜索
     */
    internal fun startSearch(name: String) {
        // No empty check is made here, unlike HomeSearchFragment, so any name opens a result page.
        val fragments = mActivity.supportFragmentManager.fragments
        val size = fragments.size
        for (i in 0 until size) {
            val fragment = fragments[i]
            // The loop stops at the first SearchInfoFragment found and removes only that one.
            if (fragment is SearchInfoFragment) {
                mActivity.supportFragmentManager.beginTransaction()
                    .remove(fragment).commit()
                break
            }
        }
        val fragment = SearchInfoFragment()
        val bundle = Bundle()
        bundle.putString("infoName", name)
        fragment.arguments = bundle
        // The back stack entry lets back navigation reveal this hidden fragment again.
        mActivity.supportFragmentManager.beginTransaction().hide(this@InfoSearchFragment)
            .addToBackStack(null).add(R.id.fragment_fy, fragment).commit()
    }

    override fun initView(savedInstanceState: Bundle?, view: View) {
        // Adapters are set before the observers and loads so that updates have layouts to refresh.
        initAdapter()
        initListener()
        viewModel.loadInfoHistory()
        viewModel.getHotConsultation()

        //添加观察者更新UI
        viewModel.hotInfoListLiveModel.observe(
            viewLifecycleOwner, InfoHotObserver(this))
    }


    // 添加到历史记录中并开始搜索
    fun addToHistory(inputText: String) {
        var isSaved = false
        for (text in historyList) {
            if (TextUtils.equals(inputText, text)) {
                isSaved = true
            }
        }
        // A term already in history is left where it is. For ["a","b"], input "b" changes nothing
        // and input "c" posts ["c","a","b"].
        if (!isSaved) {
            // A new list is posted instead of mutating historyList, so the LiveData carries a
            // distinct value to its observer.
            val historyList = mutableListOf<String>()
            historyList.addAll(this@InfoSearchFragment.historyList)
            historyList.add(0, inputText)
            viewModel.infoHistoryListLiveModel.value = historyList
        }
        //开始搜索
        startSearch(inputText)
    }
}
