/*
 * Builds and drives one app-wide float ball whose menu lists recently played games. attachActivity
 * stores the host activity, builds the ball with a menu, fetches the game list over HTTP, and on
 * success rebuilds the menu through updateGameList; it also subscribes to the float_wake_up bus
 * event and wires up overlay-permission handling. Once registerLifecycle is called, activity start
 * and stop callbacks keep a foreground count and show or hide the ball, but only while the overlay
 * permission is granted. attachActivity must run before anything that reads the lateinit activity.
 */
package com.telvatia.platform.gamebox.ui.view.floatview

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import androidx.core.content.ContextCompat
import com.telvatia.common.base.BaseActivity
import com.telvatia.common.jsonadapter.ParameterizedTypeImpl
import com.telvatia.platform.gamebox.app.MyApplication
import com.telvatia.platform.gamebox.bus.LiveDataBus
import com.telvatia.platform.gamebox.model.protocol.bean.GameBean
import com.telvatia.platform.gamebox.model.protocol.params.NoDataParams
import com.telvatia.platform.gamebox.net.request.HttpRequestClient
import com.telvatia.platform.gamebox.ui.view.floatview.floatball.FloatBallCfg
import com.telvatia.platform.gamebox.ui.view.floatview.menu.FloatMenuItem
import com.telvatia.platform.gamebox.ui.view.floatview.menu.FloatMenuSize
import com.telvatia.platform.gamebox.ui.view.floatview.permission.PermissionChecker
import com.telvatia.platform.gamebox.utils.ScreenUtils
import com.telvatia.platform.gamebox.utils.SharedPreferenceUtil
import com.ttsdk.qchy.qcw.R
import java.lang.reflect.Type

class FloatBallController {
    /**
     * Null until showFloat builds it; menu items and callbacks reach it through safe calls, so
     * they do nothing before then.
     */
    internal var floatBall: FloatBallView? = null
    internal lateinit var activity: Activity
    // 是否已初始化悬浮球
    private var initialized = false
    // 悬浮窗权限检测器
    private var permissionChecker: PermissionChecker? = null
    // Activity生命周期监听
    private val lifecycleCallbacks = LifecycleCallbacks()
    // 前台Activity总数
    private var activityCount = 1

    /**
     * Each call builds a new ball and observes the wake-up event again.
     */
    fun attachActivity(activity: Activity) {
        this.activity = activity
        showFloat(true)
    }

    fun show() {
        floatBall?.show()
    }

    fun hide() {
        floatBall?.hide()
    }

    /**
     * Without this registration, activityCount never changes and activity transitions never show
     * or hide the ball.
     */
    fun registerLifecycle() {
        MyApplication.getInstance().registerActivityLifecycleCallbacks(lifecycleCallbacks)
    }

    /**
     * 切换悬浮球的显示和隐藏
     */
    private fun applyVisibility(show: Boolean) {
        // 如果没有权限，不显示悬浮球
        if (!hasPermission()) {
            // Before initPermission has run, the checker is null, so this returns false without
            // reading activity.
            return
        }

        if (show) {
            floatBall?.show()
        } else {
            floatBall?.hide()
        }
    }

    /**
     * 显示悬浮球
     */
    private fun showFloat(isShow: Boolean) {
        initialized = true

        // A 50 dp ball size, converted to pixels for the current screen density.
        val ballSize = ScreenUtils.dp2px(activity, 50f)
        val iconDrawable = activity.resources?.getDrawable(R.mipmap.ic_float)

        val cfg = FloatBallCfg(ballSize, iconDrawable, FloatBallCfg.Gravity.LEFT_CENTER)
        // In this branch the activity must be a BaseActivity, because it is cast to serve as the
        // wake-up observer's lifecycle owner; any other activity throws ClassCastException.
        if (isShow) {
            // The menu strip is 220 by 40 dp, converted the same way.
            val menuWidth = ScreenUtils.dp2px(activity, 220f)
            val menuHeight = ScreenUtils.dp2px(activity, 40f)
            val menuSize = FloatMenuSize(menuWidth, menuHeight)
            floatBall = FloatBallView(activity.applicationContext, cfg, menuSize)
            // Asynchronous: the menu gets its items only when onSuccess calls updateGameList.
            requestGameList()

            // 监听悬浮球唤醒事件
            LiveDataBus.getInstance().with("float_wake_up").observe(activity as BaseActivity<*, *>, FloatWakeUpObserver(this))
        } else {
            // A ball without a menu; no game request or wake-up observer is set up.
            floatBall = FloatBallView(activity.applicationContext, cfg)
        }

        // Runs after floatBall is assigned so that the permission listener attaches to the new
        // ball.
        initPermission()
    }

    /**
     * 是否拥有悬浮窗权限
     */
    fun hasPermission(): Boolean {
        return permissionChecker?.hasPermission(activity) ?: false
    }

    /**
     * 更新悬浮菜单的游戏列表
     */
    fun updateGameList(gameList: List<GameBean>) {
        // 需要添加的展示的游戏列表
        val dataList = arrayListOf<GameBean>()
        // 数据不够时添加空菜单项
        if (gameList.size > 4) {
            // Keeps only the first four games; for example, 7 games keep indices 0 to 3.
            dataList.clear()
            dataList.addAll(gameList.subList(0, 4))
        } else {
            dataList.addAll(gameList)

            // Pads to exactly four slots: 1 game gives 3 blank GameBeans, and 0 games gives 4.
            val blankCount = 4 - gameList.size
            for (index in 0 until blankCount) {
                dataList.add(GameBean())
            }
        }

        // 添加空游戏，放在最后，代表更多游戏需要跳转到"游戏试玩记录"
        dataList.add(GameBean())

        // There are always five entries: four game or empty slots, then the trailing record entry.
        val menuItemList = arrayListOf<FloatMenuItem>()
        for (index in 0 until dataList.size) {
            val gameBean = dataList[index]
            // Any bean with a null or empty appid, whether padded here or returned by the server,
            // becomes a placeholder.
            val menuItem = if (gameBean.appid.isNullOrEmpty()) {
                // Only the last position, index 4 of 5, becomes the record entry.
                if (index == dataList.size - 1) {
                    RecordMenuItem(this, ContextCompat.getDrawable(activity, R.mipmap.ic_float_more))
                } else {
                    EmptySlotItem(this, ContextCompat.getDrawable(activity, R.drawable.shape_empty_game))
                }
            } else {
                GameItem(this, gameBean, gameBean.logo)
            }

            menuItemList.add(menuItem)
        }

        // Sets the items and then refreshes; both do nothing if the ball has not been built.
        floatBall?.setMenuItems(menuItemList)
        floatBall?.refresh()
    }

    /**
     * 申请权限
     */
    fun requestPermission(activity: Activity) {
        permissionChecker?.requestPermission(activity)
    }

    /**
     * 初始化悬浮窗权限检测
     */
    private fun initPermission() {
        // Each call creates a new checker, replacing the one hasPermission and requestPermission
        // use.
        permissionChecker = PermissionChecker()
        // 初始化悬浮球权限回调
        floatBall?.setPermissionListener(object : FloatBallView.PermissionListener {
            override fun requestPermission(): Boolean {
                // Uses the controller's stored activity, not one supplied by the ball.
                grantPermission(activity)
                // 拦截默认事件
                return true
            }

            override fun checkPermission(mActivity: Context): Boolean {
                // Checks against the context the ball passes in, not the stored activity.
                return permissionChecker?.hasPermission(mActivity) ?: false
            }

            /**
             * 请求悬浮窗权限
             */
            fun grantPermission(activity: Activity) {
                permissionChecker?.requestPermission(activity)
            }
        })
    }

    /**
     * 请求游戏列表
     */
    private fun requestGameList() {
        // Describes List<GameBean> so that the response JSON is parsed into a typed list.
        val type = ParameterizedTypeImpl(List::class.java, arrayOf<Type>(GameBean::class.java), List::class.java)
        val params = NoDataParams()
        // Only onSuccess is overridden here, so failures get no handling in this class.
        HttpRequestClient.sendPostRequest("ptboxgame/getMyPlayGame", params, type, object : HttpRequestClient.ResultHandler<List<GameBean>>(activity) {
            override fun onSuccess(resultData: List<GameBean>) {
                updateGameList(resultData)
            }
        })
    }

    inner class LifecycleCallbacks : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        }

        override fun onActivityStarted(activity: Activity) {
            // The count starts at 1, so one activity is treated as already started: one start
            // followed by two stops takes it 1, 2, 1, 0, and only the final stop hides the ball.
            activityCount++
            // 监听Activity打开，如果用户之前已打开悬浮球，再次显示悬浮球
            if (SharedPreferenceUtil.getInstance().getBoolean("open_float", false)) {
                applyVisibility(true)
            }
        }

        override fun onActivityResumed(activity: Activity) {
        }

        override fun onActivityPaused(activity: Activity) {
        }

        override fun onActivityStopped(activity: Activity) {
            activityCount--
            // 没有前台Activity时隐藏悬浮球
            if (activityCount == 0) {
                applyVisibility(false)
            }
        }

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        }

        override fun onActivityDestroyed(activity: Activity) {
        }
    }

    companion object {
        /**
         * One shared controller, created on first access; SYNCHRONIZED ensures a single instance
         * even when first accessed from several threads.
         */
        val INSTANCE by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            FloatBallController()
        }
    }
}
