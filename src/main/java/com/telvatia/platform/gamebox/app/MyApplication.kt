/*
 * Process-wide startup: installs MultiDex before anything else loads, then publishes itself as the
 * shared instance in onCreate. It then initialises push, crash reporting, the OAID helper, Realm,
 * the X5 web core, quick login and two analytics managers in a fixed sequence. It also keeps
 * appCount, a tally moved by activity start and stop callbacks, which other classes read through
 * instance to tell whether any activity is currently started. The instance field is set before any
 * SDK is initialised, so code reached during that startup can already use it.
 */
package com.telvatia.platform.gamebox.app

import android.app.Activity
import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Process
import android.text.TextUtils
import android.util.Log
import android.webkit.WebView
import androidx.multidex.MultiDex
import cn.jpush.android.api.JPushInterface
import com.telvatia.common.utils.Utils
import c.f.a.a.analytics.AnalyticsManager
import com.telvatia.platform.gamebox.bus.LiveDataBus
import com.telvatia.platform.gamebox.model.event.LifeCycleEvent
import com.telvatia.platform.gamebox.utils.QuickLoginUtils
import com.telvatia.platform.gamebox.utils.UtilForOaid
import com.tencent.bugly.crashreport.CrashReport
import com.tencent.smtt.sdk.QbSdk
import io.realm.Realm

class MyApplication : Application() {
    lateinit var context: Context
    /**
     * Starts at 1, rises by one for each started activity and falls by one for each stop, so it is
     * 1 when nothing is started and 2 while a single activity is visible.
     */
    var appCount = 1
    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // Runs in attachBaseContext so that secondary dex files are loaded before onCreate or any
        // class from them is touched.
        MultiDex.install(this)
    }
    override fun onCreate() {
        super.onCreate()
        instance = this
        context = applicationContext
        //极光推送
        JPushInterface.setDebugMode(true) // 设置开启日志,发布时请关闭日志
        JPushInterface.init(context) // 初始化 JPush
        //android9.0起非默认进程的WebView使用独立的数据目录
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // Since Android 9 each process that uses WebView needs its own data directory, and the
            // suffix must be set before any WebView is created, so this runs early and only in
            // non-default processes.
            val processName = getProcessName(context)
            if (!TextUtils.equals(context.packageName, processName)) { //判断不等于默认进程名称
                WebView.setDataDirectorySuffix(processName!!)
            }
        }
        //腾讯BUGLY集成
        CrashReport.initCrashReport(applicationContext, "YOUR_BUGLY_APP_ID", false)
        CrashReport.setAppChannel(applicationContext, Utils.getAgent(applicationContext))
        CrashReport.setIsDevelopmentDevice(applicationContext, false)
        CrashReport.setAppVersion(applicationContext, "1.3.2")
        //OAID提前调用
        UtilForOaid(context)
        Realm.init(context)
        //x5内核初始化
        initX5()
        initActivityLifecycleCallbacks()
        QuickLoginUtils.getInstance().init(context)
        AnalyticsManager.init(context)
        // Two distinct AnalyticsManager classes are initialised here: the imported one with the
        // context and the fully qualified one with this application.
        app.analytics.api.AnalyticsManager.getInstance().init(this)
    }
    private fun getProcessName(context: Context?): String? {
        if (context == null) return null
        val manager = context.getSystemService(ACTIVITY_SERVICE) as ActivityManager
        // Matches the current pid against the running processes and returns null when none
        // matches.
        manager.runningAppProcesses.forEach {
            if (it.pid == Process.myPid()) return it.processName
        }
        return null
    }
    private fun initActivityLifecycleCallbacks(){
        registerActivityLifecycleCallbacks(object: ActivityLifecycleCallbacks{
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            }

            override fun onActivityStarted(activity: Activity) {
                appCount++
            }

            override fun onActivityResumed(activity: Activity) {
                LiveDataBus.getInstance().with("lift_cycle_status").postValue(LifeCycleEvent(activity.localClassName,1))
                Log.i("onActivityStatus", "onActivityPaused:" + activity.localClassName)
            }

            override fun onActivityPaused(activity: Activity) {
            }

            override fun onActivityStopped(activity: Activity) {
                appCount--
            }

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
            }

            override fun onActivityDestroyed(activity: Activity) {
            }

        })
    }
    /**
     * x5内核初始化
     */
    private fun initX5() {
        val cb: QbSdk.PreInitCallback = object : QbSdk.PreInitCallback {
            override fun onViewInitFinished(arg0: Boolean) {
                Log.d("MyApplication", " onViewInitFinished is $arg0")
            }

            override fun onCoreInitFinished() {
                Log.d("MyApplication", " onCoreInitFinished")
            }
        }

        // A failed X5 setup is only logged, so startup goes on without the X5 core.
        try {
            QbSdk.initX5Environment(context, cb)
        } catch (e: Exception) {
            Log.d("MyApplication", " init x5 exception")
        }
    }

    companion object {
        /**
         * The current [MyApplication] instance.
         */
        @get:Synchronized
        lateinit var instance: MyApplication

        // For the callers that write getInstance(); the JVM name keeps it apart from the getter.
        @JvmName("getDefaultInstance")
        fun getInstance(): MyApplication = instance
    }
}
