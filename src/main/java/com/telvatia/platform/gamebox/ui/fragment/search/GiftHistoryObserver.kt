/*
 * Applies each new gift history list to the fragment and persists it under "gift_history" through
 * the view model's listToString.
 */
package com.telvatia.platform.gamebox.ui.fragment.search

import android.view.View
import androidx.lifecycle.Observer
import com.telvatia.platform.gamebox.utils.SharedPreferenceUtil

internal class GiftHistoryObserver(private val fragment: GiftSearchFragment) :
    Observer<List<String>> {
    override fun onChanged(list: List<String>) {
        //更新历史记录数据集合和UI
        fragment.historyList.clear()
        // The title text shows only when there is no history.
        if (list.isEmpty()) {
            fragment.mBinding.titleText.visibility = View.VISIBLE
        } else {
            fragment.mBinding.titleText.visibility = View.GONE
            fragment.historyList.addAll(list)
        }
        fragment.mBinding.firstTagLayout.adapter.notifyDataChanged()
        //将历史搜索数据保存在sp中
        SharedPreferenceUtil.getInstance().setString(
            "gift_history",
            fragment.viewModel.listToString(fragment.historyList)
        )
    }

}
