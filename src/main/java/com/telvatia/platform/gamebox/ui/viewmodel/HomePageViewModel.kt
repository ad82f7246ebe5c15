/*
 * Loads the content of one home module by id as a single HomeBean, without the loading layer.
 * Errors reach the inherited errorData.
 */
package com.telvatia.platform.gamebox.ui.viewmodel

import com.telvatia.common.callback.UnPeekLiveData
import com.telvatia.platform.gamebox.model.protocol.bean.HomeBean
import com.telvatia.platform.gamebox.model.protocol.params.HomeRecommendParams

class HomePageViewModel : BaseViewModel() {
    val homeLiveData = UnPeekLiveData<HomeBean>()

    fun loadHomePageList(id: String) {
        sendPostRequest(
                "ptboxgame/getModularCont", HomeRecommendParams(id),
                HomeBean::class.java, homeLiveData, false
        )
    }
}
