/*
 * Holds the user-center screen's login state and profile fields, filling them from AccountManager
 * and refreshing them against the server. getUser first copies the locally stored user into the
 * observable fields. Then, only if the user is logged in, it posts a token login whose reply lands
 * in loginLiveData. timeReport and timeReportCancel share timeTask, the firstReport flag and one
 * Timer, which onCleared cancels for good. logout clears the fields and stops the reporting.
 */
package com.telvatia.platform.gamebox.ui.viewmodel

import androidx.databinding.ObservableField
import com.telvatia.common.callback.UnPeekLiveData
import com.telvatia.platform.gamebox.manager.AccountManager
import com.telvatia.platform.gamebox.model.protocol.bean.CoinBean
import com.telvatia.platform.gamebox.model.protocol.bean.HomeAdBean
import com.telvatia.platform.gamebox.model.protocol.params.JGPushBindParams
import com.telvatia.platform.gamebox.model.protocol.params.NoDataParams
import java.util.Timer
import java.util.TimerTask

class UserCenterViewModel : BaseViewModel() {
    var timeTask: TimerTask? = null

    var coinVM = UnPeekLiveData<CoinBean>()

    var loginLiveData = UnPeekLiveData<String>()

    val name = ObservableField<String>()

    val userId = ObservableField<String>()

    val isLogin = ObservableField<Boolean>()

    val score = ObservableField<String>()
    val coin = ObservableField<String>()

    val indexAdsLiveData = UnPeekLiveData<HomeAdBean>()

    private val timer = Timer()

    /**
     * Lets the first timer tick, which fires at once, pass without sending, so the first
     * online-time report goes out one full interval after timeReport.
     */
    var firstReport = true

    init {
        isLogin.set(AccountManager.getInstance().isLogin())
    }

    /**
     * 极光Id上报
     */
    fun bindJpush(registration_id: String) {
        sendPostRequest(
            "ptboxgame/bindJpush",
            JGPushBindParams(registration_id),
            Any::class.java,
            UnPeekLiveData<Any>(),
            false
        )
    }

    /**
     * 请求开屏-首页广告
     */
    fun getIndexAds() {
        sendPostRequest(
            "ptboxgame/indexAds",
            NoDataParams(),
            HomeAdBean::class.java,
            indexAdsLiveData,
            false
        )
    }

    fun getUser() {
        setUser()
        if (AccountManager.getInstance().isLogin()) {
            sendPostRequest("ptboxgame/tokenLogin", NoDataParams(), String::class.java, loginLiveData, false)
        }

    }

    fun logout() {
        name.set("")
        userId.set("")
        isLogin.set(false)
        //停止时长上报
        timeReportCancel()
    }

    fun setUser() {
        // When logged out this returns without touching the fields, so any earlier values stay
        // until logout clears them.
        if (!AccountManager.getInstance().isLogin()) {
            return
        }
        val user = AccountManager.getInstance().getUser()
        // The ?. calls write null into name and userId if getUser returns no user, while isLogin
        // is still set true.
        name.set(user?.uname)
        userId.set(user?.uid)
        isLogin.set(true)
    }

    /**
     * 时长上报
     */
    fun timeReport() {
        try {
            timeTask = object : TimerTask() {
                override fun run() {
                    // Flips the flag to false on the first tick only; every later tick sends a
                    // report until timeReportCancel sets it back.
                    if (firstReport) {
                        firstReport = !firstReport
                        return
                    }
                    sendPostRequest(
                        "ptboxgame/onlinetime",
                        NoDataParams(),
                        Any::class.java,
                        UnPeekLiveData<Any>(),
                        false
                    )
                }
            }
            // Starts at once and then repeats every 1000 × 60 × 15 = 900000 ms (15 minutes).
            // Timer.schedule throws IllegalStateException after onCleared has cancelled the timer,
            // and the empty catch swallows it.
            timer.schedule(timeTask!!, 0, 1000L * 60 * 15)
        } catch (e: Exception) {

        }
    }

    fun timeReportCancel() {
        timeTask?.cancel()
        timeTask = null
        // Resets the flag so the next timeReport skips its immediate run again.
        firstReport = true
    }

    override fun onCleared() {
        super.onCleared()
        timer.cancel()
    }

    fun requestCoin() {
        sendPostRequest("Ptboxgame/getUserCoin", NoDataParams(), CoinBean::class.java, coinVM, false)
    }

}
