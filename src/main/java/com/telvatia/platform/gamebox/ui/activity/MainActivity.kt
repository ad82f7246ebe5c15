/*
 * Hosts the app's four-tab main screen. initView fills mFragmentList with the home, info, gift and
 * my fragments in that order and hands them to a ViewPager. initListener maps each radio button to
 * a pager index and a status bar icon style. initData reads an optional router URL from the
 * launching intent, asks the view model for version and ad data, and shows an update or ad dialog
 * when the observed LiveData delivers a qualifying bean. Lifecycle callbacks report to
 * AnalyticsManager, and the back key uses a shared two-second flag so that only a second press
 * inside that window exits the app.
 */
package com.telvatia.platform.gamebox.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import app.analytics.api.AnalyticsManager
import app.adapter.FragmentListPagerAdapter
import app.ui.binding.ActivityMainBinding
import com.telvatia.platform.gamebox.contants.AppConstants
import com.telvatia.platform.gamebox.manager.AppManager
import com.telvatia.platform.gamebox.model.protocol.bean.HomeAdBean
import com.telvatia.platform.gamebox.model.protocol.bean.PackTipBean
import com.telvatia.platform.gamebox.model.protocol.bean.UpdateBean
import com.telvatia.platform.gamebox.ui.dialog.HomeAdDialog
import com.telvatia.platform.gamebox.ui.dialog.InstallGameDialog
import com.telvatia.platform.gamebox.ui.dialog.UpdateDialog
import com.telvatia.platform.gamebox.ui.fragment.GiftFragment
import com.telvatia.platform.gamebox.ui.fragment.HomeFragment
import com.telvatia.platform.gamebox.ui.fragment.InfoFragment
import com.telvatia.platform.gamebox.ui.fragment.MyFragment
import com.telvatia.platform.gamebox.ui.view.floatview.FloatBallController
import com.telvatia.platform.gamebox.ui.viewmodel.MainViewModel
import com.telvatia.platform.gamebox.utils.PackageUtil
import com.telvatia.platform.gamebox.utils.RouterUtils
import com.telvatia.platform.gamebox.utils.SharedPreferenceUtil
import com.telvatia.platform.gamebox.utils.ToastUtils
import com.ttsdk.qchy.qcw.R
import java.util.Timer
import java.util.TimerTask

class MainActivity : DdtActivity<MainViewModel, ActivityMainBinding>() {

    /**
     * Router URL read from the intent extra keyed by TAG; it stays null when the activity is
     * started without one.
     */
    var mRouterUrl: String? = null

    /**
     * Tab fragments in pager order. Index 0 must stay a HomeFragment, because initListener and
     * setHomeIndex cast it without checking.
     */
    var mFragmentList: MutableList<Fragment> = arrayListOf()

    /**
     * Shows the install prompt for the given pack, stores the current time under open_time and
     * reports the pack's ver through the view model.
     */
    private fun openGameInstallDialog(packTipBean: PackTipBean) {
        InstallGameDialog.create(packTipBean).show(supportFragmentManager, "")
        SharedPreferenceUtil.getInstance().setLong("open_time", System.currentTimeMillis())
        mViewModel.tipsReport(packTipBean.ver)
    }

    override fun layoutId() = R.layout.activity_main

    companion object {
        /**
         * Lives in the companion, so the pending-exit state is shared by every MainActivity
         * instance and is reset only by the timer in onKeyDown.
         */
        private var mIsExit = false
        const val TAG = "MainActivity"
        /**
         * Puts the URL under the TAG key, which initData reads back. A non-Activity context has no
         * task to join, so NEW_TASK is added, and CLEAR_TOP clears activities above an existing
         * MainActivity in that task.
         */
        fun startThisFromPushActivity(context: Context, url: String?) {
            val intent = Intent(context, MainActivity::class.java)
            intent.putExtra(TAG, url)
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            }
            context.startActivity(intent)
        }
    }

    public override fun initData() {
        mRouterUrl = intent.getStringExtra(TAG)
        // When a URL arrived, RouterUtils.checkUrl handles it and SplashActivity is started on
        // top; with no URL both steps are skipped.
        mRouterUrl?.let {
            RouterUtils.checkUrl(this, it)
            SplashActivity.startThisActivity(this)
        }
        mViewModel.versionUpdate()
        mViewModel.getIndexAds()
        mViewModel.updateLiveData.observe(this, object : Observer<UpdateBean?> {
            override fun onChanged(bean: UpdateBean?) {
                // A null pkversion counts as 0. A bean with isupdate 1 and no pkversion shows no
                // dialog, while isupdate 1 with pkversion 201 does.
                if (bean != null && bean.isupdate == 1 && (bean.pkversion ?: 0) > 200) {
                    UpdateDialog.newInstance(bean)
                        .show(supportFragmentManager, "")
                }
            }
        })
        mViewModel.indexAdsLiveData.observe(this, object : Observer<HomeAdBean?> {
            override fun onChanged(bean: HomeAdBean?) {
                // The ad dialog is shown only when the bean has a non-empty image; a null or empty
                // image is ignored.
                if (bean != null && !bean.image.isNullOrEmpty()) {
                    HomeAdDialog.create(bean).show(supportFragmentManager, "")
                }
            }
        })
        // The float ball is attached on every start but made visible only when the open_float
        // preference is true.
        FloatBallController.INSTANCE.attachActivity(this)
        if (SharedPreferenceUtil.getInstance().getBoolean("open_float", false)) {
            FloatBallController.INSTANCE.show()
        }
        // first_open is set after installLocalApk, so the local APK install runs once until the
        // preference is cleared.
        if (!SharedPreferenceUtil.getInstance().getBoolean("first_open", false)) {
            PackageUtil.installLocalApk(this)
            SharedPreferenceUtil.getInstance().setBoolean("first_open", true)
        }
    }

    override fun initListener() {
        mBinding.apply {
            homeRb.setOnCheckedChangeListener { buttonView, isChecked ->
                if (isChecked) {
                    viewPager.currentItem = 0
                    // The home tab switches to light status bar icons only when HomeFragment
                    // reports isLightStatus; otherwise the dark icons set by another tab stay.
                    if ((mFragmentList[0] as HomeFragment).isLightStatus) {
                        setStatusBar(false)
                    }
                }
            }
            infoRb.setOnCheckedChangeListener { buttonView, isChecked ->
                if (isChecked) {
                    viewPager.currentItem = 1
                    setStatusBar(true)
                }
            }
            giftRb.setOnCheckedChangeListener { buttonView, isChecked ->
                if (isChecked) {
                    viewPager.currentItem = 2
                    setStatusBar(true)
                }
            }
            myRb.setOnCheckedChangeListener { buttonView, isChecked ->
                if (isChecked) {
                    viewPager.currentItem = 3
                    setStatusBar(true)
                }
            }
        }

    }

    /**
     * Each call replaces the whole systemUiVisibility value. isDark true adds LIGHT_STATUS_BAR,
     * which asks for dark icons; false drops that flag, so the icons turn light and LAYOUT_STABLE
     * is set instead.
     */
    private fun setStatusBar(isDark: Boolean) {
        if (window == null) return
        if (isDark) {
            window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        }
    }

    override fun initStatusBar() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // 如果 API level 是大于等于 23(Android 6.0) 时
            // 1.先设置这个让他不透明
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            // 2.内容延伸到状态栏下，并使用深色状态栏图标
            window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            // 3.视情况而定，status bar回头设置状态栏背景色
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            // A transparent colour lets the content laid out under the status bar show through.
            window.statusBarColor = Color.TRANSPARENT
        } else {
            super.initStatusBar()
        }
    }

    override fun initView() {
        val homeFragment = HomeFragment()
        val infoFragment = InfoFragment()
        val giftFragment = GiftFragment()
        val myFragment = MyFragment()
        mFragmentList.add(homeFragment)
        mFragmentList.add(infoFragment)
        mFragmentList.add(giftFragment)
        mFragmentList.add(myFragment)
        mBinding.apply {
            homeRb.isChecked = true
            viewPager.adapter = FragmentListPagerAdapter(supportFragmentManager, mFragmentList)
            // A limit of 4 with four pages keeps every tab fragment alive while switching tabs.
            viewPager.offscreenPageLimit = 4
        }
    }

    override fun onDestroy() {
        AnalyticsManager.getInstance().reportDestroy(this)
        super.onDestroy()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        return if (keyCode == KeyEvent.KEYCODE_BACK) {
            // A second back press inside the window clears the tracked user, reports the exit and
            // closes the app through AppManager.
            if (mIsExit) {
                AnalyticsManager.getInstance().trackUserId(this, null)
                AnalyticsManager.getInstance().reportExit(this)
                AppManager.getInstance().appExit()
            } else {
                // 2 秒内再次按返回键才退出
                mIsExit = true
                ToastUtils.showShort("再按一次退出程序")
                val timer = Timer()
                // After 2000 ms the flag is cleared on the timer's own thread, and the timer is
                // cancelled so that thread ends.
                timer.schedule(object : TimerTask() {
                    override fun run() {
                        mIsExit = false
                        timer.cancel()
                    }
                }, 2000)
            }
            false
        } else {
            super.onKeyDown(keyCode, event)
        }
    }

    override fun onPause() {
        super.onPause()
        AnalyticsManager.getInstance().reportPause(this)
    }

    override fun onResume() {
        super.onResume()
        // AppConstants.mBundle is consumed once. Its test string is shown in a toast and the field
        // is cleared, so later resumes show nothing until it is set again.
        if (AppConstants.mBundle != null) {
            val bundle = AppConstants.mBundle!!
            Toast.makeText(this, bundle.getString("test"), Toast.LENGTH_SHORT).show()
            AppConstants.mBundle = null
        }
        AnalyticsManager.getInstance().reportResume(this)
    }

    override fun onStop() {
        super.onStop()
        AnalyticsManager.getInstance().reportStop(this)
    }


    /**
     * Checking homeRb lets its listener move the pager to page 0 if it was not already checked.
     * The tab with the given id is then chosen in HomeFragment. Calling this before initView fills
     * mFragmentList throws IndexOutOfBoundsException.
     */
    fun setHomeIndex(id: String) {
        mBinding.homeRb.isChecked = true
        (mFragmentList[0] as HomeFragment).selectTab(id)
    }

}
