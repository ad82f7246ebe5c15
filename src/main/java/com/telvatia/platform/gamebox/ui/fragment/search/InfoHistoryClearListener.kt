/*
 * Handles the confirm dialog for clearing info search history, reaching the fragment through
 * InfoSearchFragmentInitListener3; only OK acts and cancel does nothing.
 */
package com.telvatia.platform.gamebox.ui.fragment.search

import app.ui.binding.HotHistoryCompactBindingBase
import com.telvatia.platform.gamebox.ui.dialog.CommonAffirmDialog
import com.telvatia.platform.gamebox.ui.viewmodel.SearchViewModel
import com.telvatia.platform.gamebox.utils.SharedPreferenceUtil

class InfoHistoryClearListener(private val listener: InfoSearchFragmentInitListener3) :
    CommonAffirmDialog.Listener {

    /**
     * Empties the view model's info history LiveData and the fragment's list, then blanks the
     * stored "info_history" string before calling c() on the history flow layout's adapter.
     */
    override fun onOkClick() {
        (listener.fragment.viewModel as SearchViewModel).infoHistoryListLiveModel.value =
            arrayListOf()

        listener.fragment.historyList.clear()
        SharedPreferenceUtil.getInstance().setString("info_history", "")
        val flowLayout =
            (listener.fragment.mBinding as HotHistoryCompactBindingBase).historyFlowLayout
        flowLayout.adapter.c()
    }

    override fun onCancelClick() {
    }
}
