/*
 * Stores the user from a password-login result in AccountManager, posts LoginEvent(1) on both the
 * "login_status" and "web_login_status" bus channels, then closes the hosting AccountActivity with
 * code 1.
 */
package com.telvatia.platform.gamebox.ui.fragment.account

import androidx.lifecycle.Observer
import com.telvatia.platform.gamebox.bus.LiveDataBus
import com.telvatia.platform.gamebox.manager.AccountManager
import com.telvatia.platform.gamebox.model.event.LoginEvent
import com.telvatia.platform.gamebox.model.protocol.bean.LoginBean
import com.telvatia.platform.gamebox.ui.activity.AccountActivity

internal class PasswordLoginObserver(private val fragment: PasswordLoginFragment) : Observer<LoginBean?> {
    override fun onChanged(data: LoginBean?) {
        AccountManager.getInstance().setUser(data)
        // postValue hands the value to the main thread later, so bus subscribers can run after
        // finishThisActivity has already been called.
        LiveDataBus.getInstance().with("login_status").postValue(LoginEvent(1))
        LiveDataBus.getInstance().with("web_login_status").postValue(LoginEvent(1))

        (fragment.mActivity as AccountActivity).finishThisActivity(1)
    }
}
