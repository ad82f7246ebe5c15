/*
 * Handles a password-registration result by storing the user in AccountManager, closing
 * AccountActivity with code 3 and then reporting the "userReg" user type to analytics. Unlike the
 * login observers, it posts no login event on the bus.
 */
package com.telvatia.platform.gamebox.ui.fragment.account

import androidx.lifecycle.Observer
import app.analytics.api.AnalyticsManager
import com.telvatia.platform.gamebox.manager.AccountManager
import com.telvatia.platform.gamebox.model.protocol.bean.LoginBean
import com.telvatia.platform.gamebox.ui.activity.AccountActivity

internal class PasswordRegisterObserver(private val fragment: PasswordRegisterFragment) : Observer<LoginBean?> {
    override fun onChanged(data: LoginBean?) {
        AccountManager.getInstance().setUser(data)

        (fragment.mActivity as AccountActivity).finishThisActivity(3)

        //Tracker
        AnalyticsManager.getInstance().trackUserType(fragment.context, "userReg")
    }
}
