/*
 * Holds two unrelated calls, each with its own LiveData: clickReport posts an app id and an
 * integer type to the click-report endpoint, and checkToken posts an empty body to the token-check
 * endpoint.
 */
package com.telvatia.platform.gamebox.ui.viewmodel

import com.telvatia.common.callback.UnPeekLiveData
import com.telvatia.platform.gamebox.model.protocol.bean.TokenBean
import com.telvatia.platform.gamebox.model.protocol.params.NoDataParams
import com.telvatia.platform.gamebox.model.protocol.params.ReportParams

class ReportViewModel : BaseViewModel() {

    var reportLiveData = UnPeekLiveData<Any>()
    var tokenLiveData = UnPeekLiveData<TokenBean>()

    fun clickReport(appid: String, type: Int) {
        val params = ReportParams(appid, type)
        // The result is parsed as Any, so no specific response shape is expected.
        sendPostRequest("ptboxgame/clickReport", params, Any::class.java, reportLiveData, false)
    }

    fun checkToken() {
        val params = NoDataParams()
        sendPostRequest("ptboxgame/checkToken", params, TokenBean::class.java, tokenLiveData, false)
    }
}
