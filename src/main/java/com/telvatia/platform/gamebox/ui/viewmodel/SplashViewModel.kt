/*
 * Requests startup data through init(), which posts InitParams to ptboxgame/init, names InitBean
 * as the response type and passes initBeanLiveData as the target.
 */
package com.telvatia.platform.gamebox.ui.viewmodel

import com.telvatia.common.callback.UnPeekLiveData
import com.telvatia.platform.gamebox.model.protocol.bean.InitBean
import com.telvatia.platform.gamebox.model.protocol.params.InitParams

class SplashViewModel : BaseViewModel() {

    //初始化 返回数据
    val initBeanLiveData = UnPeekLiveData<InitBean>()


    //初始化 接口请求
    fun init() {
        sendPostRequest("ptboxgame/init", InitParams(), InitBean::class.java, initBeanLiveData, false)
    }


}
