/*
 * Mirrors each history emission into the home fragment by replacing historyList and showing the
 * empty-history text only when no entries arrive. It then calls c() on the history flow layout's
 * adapter and stores the list under "home_history".
 */
package com.telvatia.platform.gamebox.ui.fragment.search

import android.view.View
import androidx.lifecycle.Observer
import app.ui.binding.HotHistoryBindingBase
import com.telvatia.platform.gamebox.ui.viewmodel.SearchViewModel
import com.telvatia.platform.gamebox.utils.SharedPreferenceUtil

internal class HomeHistoryObserver(private val fragment: HomeSearchFragment) : Observer<List<String>> {
    override fun onChanged(searchBeanList: List<String>) {
        // Clearing first makes each emission a replacement, so the list matches the latest value.
        fragment.historyList.clear()
        if (searchBeanList.isEmpty()) {
            (fragment.mBinding as HotHistoryBindingBase).emptyHistoryTv.setVisibility(
                View.VISIBLE
            )
        } else {
            (fragment.mBinding as HotHistoryBindingBase).emptyHistoryTv.setVisibility(
                View.GONE
            )
            fragment.historyList.addAll(searchBeanList)
        }

        (fragment.mBinding as HotHistoryBindingBase).historyFlowLayout.adapter.c()
        // This runs after the rebuild, so an empty emission stores listToString of an empty list.
        SharedPreferenceUtil.getInstance().setString(
            "home_history",
            (fragment.viewModel as SearchViewModel).listToString(fragment.historyList)
        )
    }
}
