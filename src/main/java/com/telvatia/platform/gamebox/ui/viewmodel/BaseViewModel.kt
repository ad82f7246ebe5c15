/*
 * Shared base for the screen view models. Each subclass calls sendPostRequest with an API path, a
 * parameter object and a reflected result type, and the reply is posted to a LiveData that the
 * subclass exposes. Failures go to errorData as an ErrorResult carrying the API path.
 * isShowLoadingData is raised before requests that ask for it and lowered when any request ends.
 */
package com.telvatia.platform.gamebox.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.telvatia.common.callback.UnPeekLiveData
import com.telvatia.common.jsonadapter.ParameterizedTypeImpl
import com.telvatia.platform.gamebox.model.data.ErrorResult
import com.telvatia.platform.gamebox.model.protocol.bean.BaseListBean
import com.telvatia.platform.gamebox.net.request.HttpRequestClient
import java.lang.reflect.Type

open class BaseViewModel : ViewModel() {
    /**
     * Receives one ErrorResult for each failed request, whichever subclass method started it.
     */
    var errorData = UnPeekLiveData<ErrorResult>()

    /**
     * 是否显示加载层
     */
    var isShowLoadingData = UnPeekLiveData<Boolean>()
    /**
     * Becomes true once the ViewModel is cleared and is read each time a request starts.
     */
    protected var isCleared = false

    /**
     * Builds the runtime type BaseListBean<type> for use as a dataType. For example,
     * GameBean::class.java gives BaseListBean<GameBean>.
     */
    protected fun getBaseListType(type: Type): Type {
        return ParameterizedTypeImpl(
                BaseListBean::class.java,
                arrayOf(type),
                BaseListBean::class.java
        )
    }

    /**
     * Builds List<type> in the same way, for replies that are a bare list with no BaseListBean
     * wrapper.
     */
    protected fun getListType(type: Type): Type {
        return ParameterizedTypeImpl(
                MutableList::class.java,
                arrayOf(type),
                MutableList::class.java
        )
    }

    override fun onCleared() {
        super.onCleared()
        isCleared = true
    }

    /**
     * dataType must describe T, because the result is cast to T without a check.
     */
    protected fun <T> sendPostRequest(
            api: String,
            params: Any,
            dataType: Type,
            liveData: MutableLiveData<T>,
            isShowLoading: Boolean
    ) {
        if (isShowLoading) {
            isShowLoadingData.value = true
        }
        // The handler gets the current value of isCleared; a Boolean is passed by value, so a
        // later onCleared does not change what this handler holds.
        HttpRequestClient.sendPostRequest(
                api, params, dataType, object : HttpRequestClient.ResultHandler<Any?>(isCleared) {
            override fun onFailure(t: Throwable) {
                errorData.postValue(ErrorResult(api, t))
                // Loading is lowered on both outcomes, even for requests that never raised it.
                isShowLoadingData.value = false
            }

            override fun onSuccess(resultData: Any?) {
                liveData.postValue(resultData as T)
                isShowLoadingData.value = false
            }
        })
    }
}
