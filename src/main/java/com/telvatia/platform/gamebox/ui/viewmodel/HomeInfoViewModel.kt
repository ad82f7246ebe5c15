/*
 * Loads one page of the consult list for a given id, 20 per page, parsed as
 * BaseListBean<InfoBean>. No loading layer is shown.
 */
package com.telvatia.platform.gamebox.ui.viewmodel

import com.telvatia.common.callback.UnPeekLiveData
import com.telvatia.common.jsonadapter.ParameterizedTypeImpl
import com.telvatia.platform.gamebox.model.protocol.bean.BaseListBean
import com.telvatia.platform.gamebox.model.protocol.bean.InfoBean
import com.telvatia.platform.gamebox.model.protocol.params.InfoListParams

class HomeInfoViewModel : BaseViewModel() {
    var infoListLiveModel = UnPeekLiveData<BaseListBean<InfoBean>>()

    fun loadInfoList(
        id: String,
        page: Int
    ) {
        sendPostRequest(
            "ptboxgame/getConsultList", InfoListParams(id, page, 20),
            ParameterizedTypeImpl(
                BaseListBean::class.java, arrayOf(
                    InfoBean::class.java
                ), BaseListBean::class.java
            ), infoListLiveModel, false
        )
    }
}
