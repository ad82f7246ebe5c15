/*
 * Loads the home module list as List<ModularBean> from getModular, showing the loading layer until
 * the request succeeds or fails.
 */
package com.telvatia.platform.gamebox.ui.viewmodel

import com.telvatia.common.callback.UnPeekLiveData
import com.telvatia.platform.gamebox.model.protocol.bean.ModularBean
import com.telvatia.platform.gamebox.model.protocol.params.NoDataParams

class HomeViewModel : BaseViewModel() {
    val modularLiveData = UnPeekLiveData<List<ModularBean>>()

    fun getModular() {
        sendPostRequest(
            "ptboxgame/getModular", NoDataParams(),
            getListType(ModularBean::class.java), modularLiveData, true
        )
    }
}
