package com.telvatia.platform.gamebox.ui.fragment.account

import androidx.lifecycle.Observer
import com.telvatia.platform.gamebox.manager.AppManager
import com.telvatia.platform.gamebox.model.protocol.bean.ResetBean
import com.telvatia.platform.gamebox.ui.activity.AccountActivity
import com.telvatia.platform.gamebox.utils.ToastUtils

/**
 * 重置密码成功：提示后关闭重置页，回到打开它的登录页。
 * It holds no screen, so the page closed is the account page on top.
 */
object ResetResultObserver : Observer<ResetBean> {
    override fun onChanged(data: ResetBean?) {
        ToastUtils.showShort("密码重置成功")
        (AppManager.getInstance().currentActivity() as? AccountActivity)?.finish()
    }
}
