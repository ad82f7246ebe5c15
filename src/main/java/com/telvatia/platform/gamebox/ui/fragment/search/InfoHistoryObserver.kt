/*
 * Mirrors each emitted history list into the fragment's historyList and shows the empty-history
 * text only when that list is empty. It then stores the result under "info_history".
 */
package com.telvatia.platform.gamebox.ui.fragment.search

import android.view.View
import androidx.lifecycle.Observer
import com.telvatia.platform.gamebox.utils.SharedPreferenceUtil

internal class InfoHistoryObserver(private val fragment: InfoSearchFragment) : Observer<List<String>> {

    override fun onChanged(it: List<String>) {
        fragment.historyList.clear()
        if (it.isEmpty()) {
            fragment.mBinding.emptyHistoryTv.visibility = View.VISIBLE
        } else {
            fragment.mBinding.emptyHistoryTv.visibility = View.GONE
            fragment.historyList.addAll(it)
        }
        fragment.mBinding.historyFlowLayout.adapter.c()
        // Saved after the refill, so the stored string matches what historyList now holds.
        SharedPreferenceUtil.getInstance().setString("info_history", fragment.viewModel.listToString(fragment.historyList))
    }
}
