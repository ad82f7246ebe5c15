/*
 * Requests all gifts of one type and keeps the reply untyped as Any, so observers must inspect or
 * cast it themselves. No loading layer is shown.
 */
package com.telvatia.platform.gamebox.ui.viewmodel

import com.telvatia.common.callback.UnPeekLiveData
import com.telvatia.platform.gamebox.model.protocol.params.AllGiftsParams

class GiftClassifyViewModel : BaseViewModel() {
    val giftListLiveData = UnPeekLiveData<Any>()

    fun getAllGifts(
        type: Int
    ) {
        sendPostRequest(
            "ptboxgame/getAllGifts", AllGiftsParams(type),
            Any::class.java, giftListLiveData, false
        )
    }

}
