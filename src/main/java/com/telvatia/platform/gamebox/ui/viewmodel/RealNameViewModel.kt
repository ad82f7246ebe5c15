/*
 * Posts a real name and ID card number for verification and delivers the server's RealNameBean to
 * observers of realNameLiveData.
 */
package com.telvatia.platform.gamebox.ui.viewmodel

import com.telvatia.common.callback.UnPeekLiveData
import com.telvatia.platform.gamebox.model.protocol.bean.RealNameBean
import com.telvatia.platform.gamebox.model.protocol.params.RealNameParams

class RealNameViewModel : BaseViewModel() {

    var realNameLiveData = UnPeekLiveData<RealNameBean>()

    fun certificate(realName: String, idCard: String) {
        // RealNameParams takes the ID card first and the name second, the reverse of this method's
        // parameter order.
        val params = RealNameParams(idCard, realName)
        sendPostRequest("member/Certificateverify", params, RealNameBean::class.java, realNameLiveData, true)
    }
}
