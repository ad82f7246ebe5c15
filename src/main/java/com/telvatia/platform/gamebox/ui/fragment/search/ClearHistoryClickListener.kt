/*
 * Handles the confirm dialog's buttons for clearing information-search history. OK empties the
 * view model's list, the fragment's list and the stored "info_history" string, and cancel does
 * nothing.
 */
package com.telvatia.platform.gamebox.ui.fragment.search

import com.telvatia.platform.gamebox.ui.dialog.CommonAffirmDialog
import com.telvatia.platform.gamebox.utils.SharedPreferenceUtil

class ClearHistoryClickListener(private val fragment: InfoSearchFragment) : CommonAffirmDialog.Listener {

    override fun onOkClick() {

        fragment.viewModel.infoHistoryListLiveModel.value = arrayListOf()
        fragment.historyList.clear()

        SharedPreferenceUtil.getInstance().setString("info_history","")

        fragment.mBinding.historyFlowLayout.adapter.c()
    }

    override fun onCancelClick() {
    }

}
