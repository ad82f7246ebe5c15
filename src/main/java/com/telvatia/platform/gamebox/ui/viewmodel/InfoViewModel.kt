/*
 * Requests the consult-type list from the server and publishes it through modularListLiveData,
 * where callers observe the parsed ModularBean list.
 */
package com.telvatia.platform.gamebox.ui.viewmodel

import com.telvatia.common.callback.UnPeekLiveData
import com.telvatia.platform.gamebox.model.protocol.bean.ModularBean
import com.telvatia.platform.gamebox.model.protocol.params.NoDataParams

class InfoViewModel : BaseViewModel() {

    val modularListLiveData = UnPeekLiveData<MutableList<ModularBean>>()

    fun getConsultType() {
        val params = NoDataParams()
        // getListType makes the response parse as a list of ModularBean rather than as a single
        // object.
        val type = getListType(ModularBean::class.java)
        sendPostRequest("ptboxgame/getConsultType", params, type, modularListLiveData, true)
    }
}
