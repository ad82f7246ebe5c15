/*
 * Shows a splash screen with a countdown that opens the main browser page and then finishes
 * itself. A guide image cached from the last init response appears at once. The view model's init
 * result, observed in initListener, fills the shared AppConstants values, replaces that cache and
 * reloads the image. One Runnable on a main-thread Handler drives the countdown; initData posts it
 * first and onDestroy removes it. Tapping the countdown text or the image skips ahead, and the
 * image also opens the guide target.
 */
package com.telvatia.platform.gamebox.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Handler
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.lifecycle.Observer
import app.analytics.api.AnalyticsManager
import app.ui.binding.AvatarBindingBase
import com.telvatia.common.utils.GsonUtils
import com.telvatia.platform.gamebox.contants.AppConstants
import com.telvatia.platform.gamebox.manager.AppManager
import com.telvatia.platform.gamebox.model.data.DeviceData
import com.telvatia.platform.gamebox.model.protocol.bean.InitBean
import com.telvatia.platform.gamebox.ui.activity.web.MainBrowserActivity
import com.telvatia.platform.gamebox.ui.activity.web.WebViewBrowserActivity
import com.telvatia.platform.gamebox.ui.view.floatview.FloatBallController
import com.telvatia.platform.gamebox.ui.viewmodel.SplashViewModel
import com.telvatia.platform.gamebox.utils.ImageUtils
import com.telvatia.platform.gamebox.utils.SharedPreferenceUtil
import com.ttsdk.qchy.qcw.R

class SplashActivity : DdtActivity<SplashViewModel, AvatarBindingBase>() {
    /**
     * Built with the no-argument constructor during construction, so it posts to the main thread's
     * looper; the countdown and onDestroy share it.
     */
    private val mHandler: Handler = Handler()
    /**
     * Seconds left, decremented once per tick; it keeps going below zero.
     */
    private var count: Int = 3
    private var canJump: Boolean = false

    /**
     * Parsed from the JSON that the observer saved on an earlier launch, so it stays null on first
     * launch until init data arrives.
     */
    private var mInitBean = SharedPreferenceUtil.getInstance().getString("init_cache", null)?.let {
        GsonUtils.getInstance().fromJson(it, InitBean::class.java)
    }

    /**
     * With count at 3 and the first post one second after initData, the ticks show 3s, 2s, 1s,
     * then at about four seconds the skip label and startMainAct. The runnable reposts itself on
     * every tick, so later ticks only show the label until onDestroy removes it.
     */
    var runnable: Runnable = object : Runnable {
        override fun run() {
            val tvJump: TextView = mBinding.titleTextView
            tvJump.visibility = View.VISIBLE
            if (count > 0) {
                tvJump.text = "${count}s"
            } else {
                tvJump.text = "跳过"
                canJump = true
            }

            if (count == 0) {
                startMainAct()
            }
            count--
            delayTimer()
        }
    }

    private fun startMainAct() {
        // box_h5 is read when this is called, so it holds the latest init response's value or
        // whatever AppConstants already held.
        MainBrowserActivity.startThisActivity(this,AppConstants.box_h5,true)
        AppManager.getInstance().finishActivity(this)
    }

    fun delayTimer() {
        mHandler.postDelayed(runnable, 1000)
    }

    companion object {
        fun startThisActivity(context: Context) {
            val intent = Intent(context, SplashActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun layoutId(): Int {
        return R.layout.activity_splash
    }

    override fun initData() {
        mViewModel.init()
        delayTimer()
        FloatBallController.INSTANCE.registerLifecycle()
        val openTime = SharedPreferenceUtil.getInstance().getInt("open_times", 0)
        // 记录打开次数
        SharedPreferenceUtil.getInstance().setInt("open_times", openTime + 1)
    }

    override fun initListener() {
        mViewModel.initBeanLiveData.observe(this, object : Observer<InitBean> {
            override fun onChanged(bean: InitBean) {
                val deviceData = DeviceData()
                AnalyticsManager.getInstance().trackUserId(this@SplashActivity, null)
                AppConstants.qq = bean.custom?.qq
                AppConstants.wechat = bean.custom?.wechat
                AppConstants.email = bean.custom?.email
                AppConstants.image = bean.custom?.image
                AppConstants.tel = bean.custom?.tel
                AppConstants.order_url = bean.order_url
                AppConstants.vip_url = bean.vip_url
                AppConstants.gtoken = bean.gtoken
                AppConstants.box_h5 = bean.box_h5

                // Kept so that the image click uses fresh guide data, and saved as JSON for the
                // next launch's mInitBean.
                mInitBean =  bean
                SharedPreferenceUtil.getInstance().setString("init_cache", GsonUtils.getInstance().toJson(bean))
                mInitBean?.guide?.image?.let { ImageUtils.loadImage(mBinding.iconImageView, it) }
            }

        })

        mBinding.titleTextView.setOnClickListener(View.OnClickListener {
            startMainAct()
        })
        mBinding.iconImageView.setOnClickListener {
            // The main page starts first and the guide target opens on top of it. Type 1 opens
            // game detail by appid; any other or missing type opens the guide url in a web view.
            startMainAct()
            if (mInitBean?.guide?.type != 1) {
                WebViewBrowserActivity.startThisActivity(this, mInitBean?.guide?.url)
            }else{
                GameDetailActivity.startThisActivity(this, mInitBean?.guide?.appid)
            }
        }
    }

    override fun initStatusBar() {
        // The light status bar flag exists only from API 23, so older versions fall back to the
        // base styling.
        if (Build.VERSION.SDK_INT >= 23) {
            //布局全屏 状态栏透明 深色状态栏图标
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = Color.TRANSPARENT
        } else {
            super.initStatusBar()
        }
    }

    override fun initView() {
        AnalyticsManager.getInstance().trackEvent3(this)
        // Loads the cached image immediately; the observer reloads it when fresh data arrives.
        mInitBean?.guide?.image?.let {  ImageUtils.loadImage(mBinding.iconImageView, it)}

    }

    override fun onDestroy() {
        // Stops the self-reposting runnable so it no longer runs against this destroyed activity's
        // binding.
        mHandler.removeCallbacks(runnable)
        super.onDestroy()
    }

}
