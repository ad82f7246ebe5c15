/*
 * Sends an old and a new password with the loading layer shown. The reply is parsed only as Any,
 * and failures reach the inherited errorData.
 */
package com.telvatia.platform.gamebox.ui.viewmodel

import com.telvatia.common.callback.UnPeekLiveData
import com.telvatia.platform.gamebox.model.protocol.params.ChangePasswordParams

class ChangePasswordViewModel : BaseViewModel() {
    var changePasswordLiveData = UnPeekLiveData<Any>()

    fun changePassword(
        oldPwd: String,
        newPwd: String
    ) {
        sendPostRequest(
            "ptboxgame/resetPassword",
            ChangePasswordParams(oldPwd, newPwd),
            Any::class.java,
            changePasswordLiveData, true
        )
    }
}
