/*
 * Fetches the newest gifts one page at a time, 20 per page, into a BaseListBean<GiftBean>. Each
 * reply replaces the previous value, so merging pages must happen where the value is observed.
 */
package com.telvatia.platform.gamebox.ui.viewmodel

import com.telvatia.common.callback.UnPeekLiveData
import com.telvatia.platform.gamebox.model.protocol.bean.BaseListBean
import com.telvatia.platform.gamebox.model.protocol.bean.GiftBean
import com.telvatia.platform.gamebox.model.protocol.params.PageParams

class GiftNewestViewModel : BaseViewModel() {
    val giftListLiveData = UnPeekLiveData<BaseListBean<GiftBean>>()

    fun getNewGift(page: Int) {
        sendPostRequest(
            "ptboxgame/getNewGift", PageParams(page, 20),
            getBaseListType(GiftBean::class.java), giftListLiveData, false
        )
    }
}
