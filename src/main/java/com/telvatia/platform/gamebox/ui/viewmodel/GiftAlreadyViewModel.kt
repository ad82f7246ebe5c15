/*
 * Lists acquired gifts ten per page and claims a single gift's code by id. The list loads silently
 * into a BaseListBean<GiftAlreadyBean>. drawLibao shows the loading layer and posts a GiftCodeBean
 * to its own LiveData, so a claim never replaces the posted list.
 */
package com.telvatia.platform.gamebox.ui.viewmodel

import com.telvatia.common.callback.UnPeekLiveData
import com.telvatia.platform.gamebox.model.protocol.bean.BaseListBean
import com.telvatia.platform.gamebox.model.protocol.bean.GiftAlreadyBean
import com.telvatia.platform.gamebox.model.protocol.bean.GiftCodeBean
import com.telvatia.platform.gamebox.model.protocol.params.GiftParams
import com.telvatia.platform.gamebox.model.protocol.params.PageParams

class GiftAlreadyViewModel : BaseViewModel() {
    val giftListLiveData = UnPeekLiveData<BaseListBean<GiftAlreadyBean>>()
    val giftCodeLiveData = UnPeekLiveData<GiftCodeBean>()

    fun acquireGifts(page: Int) {
        sendPostRequest(
            "ptboxgame/acquireGifts", PageParams(page, 10),
            getBaseListType(GiftAlreadyBean::class.java), giftListLiveData, false
        )
    }

    fun drawLibao(id: String) {
        sendPostRequest(
            "ptboxgame/drawLibao", GiftParams(id),
            GiftCodeBean::class.java, giftCodeLiveData, true
        )
    }
}
