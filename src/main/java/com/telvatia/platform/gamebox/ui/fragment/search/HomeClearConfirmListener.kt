/*
 * On OK from the clear dialog, empties the game history LiveData, the fragment's historyList and
 * the stored "home_history" string, then refreshes the history flow layout. Cancel does nothing.
 */
package com.telvatia.platform.gamebox.ui.fragment.search

import com.telvatia.platform.gamebox.ui.dialog.CommonAffirmDialog
import com.telvatia.platform.gamebox.utils.SharedPreferenceUtil

class HomeClearConfirmListener(private val owner: HomeSearchFragment) :
    CommonAffirmDialog.Listener {
    override fun onOkClick() {
        //清空历史记录及sp中保存的历史记录，并更新UI
        owner.viewModel.homeHistoryListLiveModel.value = mutableListOf()
        owner.historyList.clear()
        SharedPreferenceUtil.getInstance().setString("home_history", "")
        owner.mBinding.historyFlowLayout.adapter.notifyDataChanged()
    }

    override fun onCancelClick() {

    }

}
