/*
 * Sets up ByteDance AppLog and reports to it. init builds an InitConfig from the value
 * Utils.getAgent returns, applies its settings and starts AppLog. setUserId and register pass
 * their argument straight to AppLog and log it.
 */
package c.f.a.a.analytics

import android.content.Context
import android.util.Log
import com.bytedance.applog.AppLog
import com.bytedance.applog.InitConfig
import com.telvatia.common.utils.Utils

/**
 *@description 头条统计
 */
object AnalyticsManager {

    /**
     * 初始化
     */
    fun init(context: Context) {
        Log.e("头条广告", "初始化===1")
        // When getAgent returns null, config stays null, and every later call in init, including
        // starting AppLog, is skipped.
        val config = Utils.getAgent(context)?.let { InitConfig("YOUR_APP_ID", it) }
        config?.a(0)
        config?.a("example_tt01")
        config?.a(true)
        config?.c(true)
        config?.b(true)
        config?.let { AppLog.a(context, it) }
    }

    /**
     * 设置唯一用户 ID
     */
    fun setUserId(id: String) {
        AppLog.a(id)
        Log.e("头条广告", "唯一用户===$id")
    }

    /**
     * 注册
     *
     * @param type_reg 注册类型
     */
    fun register(type_reg: String) {
        com.bytedance.applog.a_2.a(
            type_reg, true
        )
        Log.e("头条广告", "注册===$type_reg")
    }
}
