/*
 * Loads a single consult entry by id into InfoDetailBean with the loading layer shown. A failure
 * posts to errorData and hides the loader.
 */
package com.telvatia.platform.gamebox.ui.viewmodel

import com.telvatia.common.callback.UnPeekLiveData
import com.telvatia.platform.gamebox.model.protocol.bean.InfoDetailBean
import com.telvatia.platform.gamebox.model.protocol.params.InfoDetailParams

class InfoDetailViewModel : BaseViewModel() {
    val infoDetailLiveData = UnPeekLiveData<InfoDetailBean>()

    fun loadData(id: String) {
        sendPostRequest(
            "ptboxgame/getConsultInfo", InfoDetailParams(id),
            InfoDetailBean::class.java, infoDetailLiveData, true
        )
    }
}
