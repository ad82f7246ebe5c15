/*
 * Handles the confirm dialog for clearing home search history, reaching the fragment through
 * HomeSearchFragmentInitListener4; OK wipes the history and cancel does nothing.
 */
package com.telvatia.platform.gamebox.ui.fragment.search

import app.ui.binding.HotHistoryBindingBase
import com.telvatia.platform.gamebox.ui.dialog.CommonAffirmDialog
import com.telvatia.platform.gamebox.ui.viewmodel.SearchViewModel
import com.telvatia.platform.gamebox.utils.SharedPreferenceUtil
import com.zhy.view.flowlayout.TagFlowLayout

class HomeHistoryClearListener(private val listener: HomeSearchFragmentInitListener4) :
    CommonAffirmDialog.Listener {

    /**
     * Resets the view model's history LiveData to an empty list, empties the fragment's list and
     * blanks the stored "home_history" string, then calls c() on the history flow layout's
     * adapter.
     */
    override fun onOkClick() {
        (listener.fragment.viewModel as SearchViewModel).homeHistoryListLiveModel.value =
            arrayListOf()
        listener.fragment.historyList.clear()
        SharedPreferenceUtil.getInstance().setString("home_history", "")

        val flowLayout: TagFlowLayout =
            (listener.fragment.mBinding as HotHistoryBindingBase).historyFlowLayout
        flowLayout.adapter.c()
    }

    override fun onCancelClick() {
    }
}
