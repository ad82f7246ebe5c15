/*
 * Handles a verification-code login result with the same steps as the password login path: it
 * stores the user, posts LoginEvent(1) to both status channels and closes AccountActivity with
 * code 1.
 */
package com.telvatia.platform.gamebox.ui.fragment.account

import androidx.lifecycle.Observer
import com.telvatia.platform.gamebox.bus.LiveDataBus
import com.telvatia.platform.gamebox.manager.AccountManager
import com.telvatia.platform.gamebox.model.event.LoginEvent
import com.telvatia.platform.gamebox.model.protocol.bean.LoginBean
import com.telvatia.platform.gamebox.ui.activity.AccountActivity

/**
 * 登录成功后的数据响应
 */
internal class ValidateCodeLoginObserver(private val fragment: ValidateCodeLoginFragment) : Observer<LoginBean?> {
    override fun onChanged(data: LoginBean?) {
        // A null result stops here, so no user is stored, no event is posted and the activity
        // stays open.
        if(data == null) return
        AccountManager.getInstance().setUser(data)
        LiveDataBus.getInstance().with("login_status").postValue(LoginEvent(1))
        LiveDataBus.getInstance().with("web_login_status").postValue(LoginEvent(1))

        (fragment.mActivity as AccountActivity).finishThisActivity(1)
    }
}
