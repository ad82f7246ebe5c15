/*
 * Handles a phone-code registration result: it stores the user, closes AccountActivity with code 3
 * and reports the "phoneReg" user type. Apart from that tag, it works the same way as the password
 * registration observer.
 */
package com.telvatia.platform.gamebox.ui.fragment.account

import androidx.lifecycle.Observer
import app.analytics.api.AnalyticsManager
import com.telvatia.platform.gamebox.manager.AccountManager
import com.telvatia.platform.gamebox.model.protocol.bean.LoginBean
import com.telvatia.platform.gamebox.ui.activity.AccountActivity

internal class ValidateCodeRegisterObserver(private val fragment: ValidateCodeRegisterFragment) : Observer<LoginBean?> {
    override fun onChanged(data: LoginBean?) {
        AccountManager.getInstance().setUser(data)
        (fragment.mActivity as AccountActivity).finishThisActivity(3)

        //Tracker
        AnalyticsManager.getInstance().trackUserType(fragment.context, "phoneReg")
    }
}
