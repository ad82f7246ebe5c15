/*
 * Shows gift search suggestions as two tag layouts, one for hot gifts and one for search history,
 * each backed by a list this fragment owns and passes to its adapter. initView sets the adapters,
 * wires the tag clicks and the clear dialog, observes the SearchViewModel LiveData and asks it to
 * load history and hot gifts. addToHistory puts a new term at the front of history through the
 * LiveData. startSearch then swaps in a new SearchGiftFragment carrying the term.
 */
package com.telvatia.platform.gamebox.ui.fragment.search

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import app.ui.binding.TagListBinding
import com.telvatia.platform.gamebox.ui.dialog.CommonAffirmDialog
import com.telvatia.platform.gamebox.ui.fragment.BaseFragment
import com.telvatia.platform.gamebox.ui.fragment.SearchGiftFragment
import com.telvatia.platform.gamebox.ui.viewmodel.SearchViewModel
import com.ttsdk.qchy.qcw.R

/**
 * @describe: 礼包搜索
 */
class GiftSearchFragment : BaseFragment<SearchViewModel, TagListBinding>() {
    /**
     * The adapters get these same list instances, so the observers change them in place and then
     * call notifyDataChanged.
     */
    val hotList: MutableList<String> = mutableListOf()
    val historyList: MutableList<String> = mutableListOf()


    // 获取布局文件
    override fun layoutId(): Int {
        return R.layout.fragment_search_gift
    }

    /**
     * 设置adapter
     */
    private fun initAdapter() {
        mBinding.secondTagLayout.adapter = GiftSearchTagAdapter(this, hotList)
        mBinding.firstTagLayout.adapter = GiftSearchKeywordAdapter(this, historyList)
    }

    /**
     * 设置各种监听器
     */
    private fun initListener() {
        //点击热门标签监听器
        mBinding.secondTagLayout.setOnTagClickListener(
            GiftSearchTagListenerA(
                this
            )
        )
        //点击历史标签监听器
        mBinding.firstTagLayout.setOnTagClickListener(
            GiftSearchTagListenerB(
                this
            )
        )
        mBinding.imageView.setOnClickListener {
            val affirmDialog = CommonAffirmDialog.newInstance(2).setContent(
                "是否清空所有历史搜索"
            ).setListener(GiftClearConfirmListener(this))
            affirmDialog.show(childFragmentManager, "")
        }

        //添加观察者更新UI
        viewModel.giftHistoryListLiveModel.observe(
            viewLifecycleOwner, GiftHistoryObserver( this))
    }


    /**
     * 开始搜索，跳转到搜索页面
     */
    internal fun startSearch(name: String) {
        val fragments = mActivity.supportFragmentManager.fragments
        val size = fragments.size
        for (i in 0 until size) {
            val fragment = fragments[i]
            // Only the first SearchGiftFragment found in the activity's manager is removed before
            // the new one is added.
            if (fragment is SearchGiftFragment) {
                mActivity.supportFragmentManager.beginTransaction()
                    .remove(fragment).commit()
                break
            }
        }
        val fragment = SearchGiftFragment()
        val bundle = Bundle()
        bundle.putString("giftName", name)
        fragment.arguments = bundle
        // This fragment is hidden rather than replaced, and the transaction goes on the back
        // stack, so back navigation pops the result page and shows this fragment again.
        mActivity.supportFragmentManager.beginTransaction().hide(this@GiftSearchFragment)
            .addToBackStack(null).add(R.id.fragment_fy, fragment).commit()
    }

    override fun initView(savedInstanceState: Bundle?, view: View) {
        // The adapters must exist before any observer calls notifyDataChanged on them.
        initAdapter()
        initListener()
        viewModel.loadGiftHistory()
        viewModel.getHotGift()
        //添加观察者更新UI
        viewModel.hotgiftListLiveModel.observe(
            viewLifecycleOwner, GiftHotObserver(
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
        // Only a term not yet in history is added, and a repeated term keeps its place. For
        // history ["a","b"], input "c" gives ["c","a","b"] and input "a" leaves it unchanged.
        // Either way the search starts.
        if (!isSaved) {
            // A fresh copy is posted because GiftHistoryObserver clears historyList before addAll,
            // which would wipe the data if the same instance were passed.
            val historyList = mutableListOf<String>()
            historyList.addAll(this@GiftSearchFragment.historyList)
            historyList.add(0, inputText)
            viewModel.giftHistoryListLiveModel.value = historyList
        }
        //开始搜索
        startSearch(inputText)
    }
}
