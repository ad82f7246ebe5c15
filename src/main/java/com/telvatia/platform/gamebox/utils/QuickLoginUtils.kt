/*
 * Runs one-tap phone login through the NetEase QuickLogin SDK, held in a single shared instance.
 * init must run first to create the SDK object; until then the other calls do nothing, because
 * quickLogin is null. prefetchNumber applies the UI config and prefetches the mobile number. On
 * success, quickLogin requests a one-pass token, and loginToServer exchanges that token and the
 * access code for a LoginBean. A successful login stores the user, posts login events, calls
 * finishAllActivity with three activity classes and quits the SDK's login page.
 */
package com.telvatia.platform.gamebox.utils

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import app.analytics.api.AnalyticsManager
import com.telvatia.common.utils.Utils
import com.telvatia.platform.gamebox.bus.LiveDataBus
import com.telvatia.platform.gamebox.manager.AccountManager
import com.telvatia.platform.gamebox.manager.AppManager
import com.telvatia.platform.gamebox.model.event.LoginEvent
import com.telvatia.platform.gamebox.model.protocol.bean.LoginBean
import com.telvatia.platform.gamebox.model.protocol.params.QuickLoginParams
import com.telvatia.platform.gamebox.net.request.HttpRequestClient
import com.telvatia.platform.gamebox.ui.activity.WelfareActivity
import com.telvatia.platform.gamebox.ui.activity.web.MainBrowserActivity
import com.telvatia.platform.gamebox.ui.activity.web.WebViewBrowserActivity
import com.netease.nis.quicklogin.QuickLogin
import com.netease.nis.quicklogin.listener.QuickLoginPreMobileListener
import com.netease.nis.quicklogin.listener.QuickLoginTokenListener

class QuickLoginUtils {

    private var quickLogin: QuickLogin? = null

    fun init(context: Context) {
        quickLogin = QuickLogin.getInstance(context, Utils.getBusinessId(context))
        quickLogin?.setDebugMode(true)
    }

    fun prefetchNumber(context: Activity) {
        // The UI config is built from the calling activity and the SDK instance itself, so it is
        // applied on each call rather than in init.
        quickLogin?.let { it.setUnifyUiConfig(QuickLoginUiConfig.getUiConfig(context, it)) }
        quickLogin?.prefetchMobileNumber(object : QuickLoginPreMobileListener() {
            override fun onGetMobileNumberSuccess(YDToken: String, mobileNumber: String) {
                // Chains straight into the token request once a number is prefetched; the error
                // callbacks here and in quickLogin are empty, so a failure ends the flow with no
                // login and no message.
                quickLogin(context)
            }

            override fun onGetMobileNumberError(YDToken: String, msg: String) {
            }
        })
    }

    fun quickLogin(context: Activity) {
        quickLogin?.onePass(object : QuickLoginTokenListener() {
            override fun onGetTokenSuccess(YDToken: String, accessCode: String) {
                loginToServer(context, YDToken, accessCode)
            }

            override fun onGetTokenError(YDToken: String, msg: String) {
            }
        })
    }

    fun loginToServer(context: Activity, token: String, code: String) {
        // The app's package name is sent along with the SDK token and access code.
        val params =
            QuickLoginParams(
                token,
                code,
                context.packageName
            )
        HttpRequestClient.sendPostRequest(
            "ptboxgame/getWyPhone",
            params,
            LoginBean::class.java,
            object : HttpRequestClient.ResultHandler<LoginBean>(context) {
                override fun onSuccess(resultData: LoginBean) {
                    AccountManager.getInstance().setUser(resultData)
                    // Only a repregister value of exactly "1" is tracked as a phone registration;
                    // TextUtils.equals returns false instead of throwing if the field is null.
                    if (TextUtils.equals(resultData.repregister, "1")) {
                        AnalyticsManager.getInstance().trackUserType(context, "phoneReg")
                    }
                    // postValue lets this run on whatever thread the result handler uses; both
                    // channels receive the same LoginEvent(1).
                    LiveDataBus.getInstance().with("login_status").postValue(LoginEvent(1))
                    LiveDataBus.getInstance().with("web_login_status").postValue(LoginEvent(1))
                    val activityList = ArrayList<Class<*>>()
                    activityList.add(MainBrowserActivity::class.java)
                    activityList.add(WebViewBrowserActivity::class.java)
                    activityList.add(WelfareActivity::class.java)
                    AppManager.getInstance().finishAllActivity(activityList)
                    // Runs last, after the user is stored and the events are posted, so the SDK's
                    // login page closes only on a successful server login.
                    quickLogin?.quitActivity()
                }
            }
        )
    }

    companion object {
        /**
         * JvmName makes Java see the getter as instance(). The SYNCHRONIZED lazy delegate builds
         * one QuickLoginUtils on first access under a lock, and getInstance returns that same
         * object.
         */
        @get:JvmName("instance")
        val instance: QuickLoginUtils by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            QuickLoginUtils()
        }

        @JvmStatic
        fun getInstance(): QuickLoginUtils = instance
    }


}
