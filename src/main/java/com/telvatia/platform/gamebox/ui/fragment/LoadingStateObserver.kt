/*
 * Maps each Boolean loading emission onto the fragment: true shows its loading indicator, false
 * hides it.
 */
package com.telvatia.platform.gamebox.ui.fragment

import androidx.lifecycle.Observer

//Loading状态变化监听
class LoadingStateObserver(val fragment: BaseFragment<*, *>) : Observer<Boolean> {
    override fun onChanged(isShowLoading: Boolean) {
        if (isShowLoading) {
            fragment.showLoading()
        } else {
            fragment.hideLoading()
        }
    }
}
