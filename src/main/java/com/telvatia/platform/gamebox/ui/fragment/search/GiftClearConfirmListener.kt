/*
 * Handles the clear-history dialog for gift search. On OK it empties the history LiveData, the
 * fragment's historyList and the stored "gift_history" string, then refreshes the history tags.
 * Cancel does nothing.
 */
package com.telvatia.platform.gamebox.ui.fragment.search

import com.telvatia.platform.gamebox.ui.dialog.CommonAffirmDialog
import com.telvatia.platform.gamebox.utils.SharedPreferenceUtil

class GiftClearConfirmListener(private val owner: GiftSearchFragment) :
    CommonAffirmDialog.Listener {
    override fun onOkClick() {
        //清空历史记录及sp中保存的历史记录，并更新UI
        owner.viewModel.giftHistoryListLiveModel.value = mutableListOf()
        owner.historyList.clear()
        SharedPreferenceUtil.getInstance().setString("gift_history", "")
        owner.mBinding.firstTagLayout.adapter.notifyDataChanged()
    }

    override fun onCancelClick() {

    }

}
