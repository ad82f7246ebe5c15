/*
 * Reacts to login events: status 1 binds the push registration ID and then calls setUser, status 2
 * logs out, and any other status is ignored.
 */
package com.telvatia.platform.gamebox.ui.fragment

import androidx.lifecycle.Observer
import cn.jpush.android.api.JPushInterface
import com.telvatia.platform.gamebox.model.event.LoginEvent

class LoginEventObserver(private val myFragment: MyFragment) : Observer<LoginEvent> {

    override fun onChanged(loginEvent: LoginEvent?) {
        // A null event throws at the !!.
        if (loginEvent!!.status == 1) {
            myFragment.mViewModel.bindJpush(JPushInterface.getRegistrationID(myFragment.mActivity))
            myFragment.mViewModel.setUser()
        } else if (loginEvent.status == 2) {
            myFragment.mViewModel.logout()
        }
    }
    
}
