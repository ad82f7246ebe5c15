/*
 * Builds the home screen: a top bar sized from screen width and status-bar height, a tab strip
 * with a HomeRecommendFragment page per module entry, and a status-bar style that follows the
 * banner. initView sizes the top bar, requests the modules and observes the reply, then registers
 * the banner observers. The observers and the page listener are separate classes constructed with
 * this fragment; the companion object gives them access to private state such as modulars,
 * setupTabs and updateStatusBar. setupTabs reads whatever modulars holds when called, and
 * selectTab uses the same list to move to a tab by id.
 */
package com.telvatia.platform.gamebox.ui.fragment

import android.graphics.Color
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import app.adapter.FragmentListPagerAdapter
import app.ui.binding.HomeBinding
import com.telvatia.platform.gamebox.bus.LiveDataBus
import com.telvatia.platform.gamebox.manager.AppManager
import com.telvatia.platform.gamebox.model.data.ErrorResult
import com.telvatia.platform.gamebox.model.protocol.bean.ModularBean
import com.telvatia.platform.gamebox.ui.activity.CatalogActivity
import com.telvatia.platform.gamebox.ui.activity.MyDownloadActivity
import com.telvatia.platform.gamebox.ui.activity.SearchActivity
import com.telvatia.platform.gamebox.ui.activity.web.MainBrowserActivity
import com.telvatia.platform.gamebox.ui.viewmodel.HomeViewModel
import com.telvatia.platform.gamebox.utils.ScreenUtils
import com.ttsdk.qchy.qcw.R

/**
 * 首页
 */
class HomeFragment() : BaseFragment<HomeViewModel, HomeBinding>() {

    /**
     * Cleared and rebuilt on every setupTabs call, one page per module entry that has an id.
     */
    private val fragments = ArrayList<Fragment>()
    /**
     * Filled outside this class through getModulars; setupTabs and selectTab both read it by
     * index.
     */
    private val modulars = ArrayList<ModularBean>()

    // banner 上滑状态
    var isLightStatus = false
        /**
         * Written only by updateStatusBar; other classes can read it but not set it.
         */
        private set
    // 是否在滚动
    var isScrolling = false

    /**
     * Starts at 1 and is read or changed only through the companion accessors.
     */
    private var modularPage = 1

    /**
     * Set by selectTab; when non-null it overrides the choise flag in setupTabs.
     */
    private var selectedTabId: String? = null

    var routeId: String? = null

    private fun observeLiveData() {
        LiveDataBus.instance.with("home_index").observe(viewLifecycleOwner, EmptyStringObserver<Any>())
        // 获取首页模块数据
        viewModel.getModular()
        // 监听返回的模块数据
        viewModel.modularLiveData.observe(viewLifecycleOwner, HomeModularObserver(this))
    }

    private fun registerBannerObservers() {
        // These observers use viewLifecycleOwner as owner. They stay registered
        // until the fragment view is destroyed.
        LiveDataBus.instance.with("banner_status").observe(viewLifecycleOwner, HomeBannerBgObserver(this))
        // Both click targets open screens directly and do not depend on the module data.
        LiveDataBus.instance.with("banner_scroll_status").observe(viewLifecycleOwner, HomeBannerPagerObserver(this))
        mBinding.downloadImage.setOnClickListener {
            // 跳转到我的下载
            MyDownloadActivity.startThisActivity(mActivity)
        }
        mBinding.catalogImage.setOnClickListener {
            // 跳转到游戏目录
            CatalogActivity.startThisActivity(mActivity)
        }
    }

    private fun initTopBar() {
        // Brings the search row and top frame in front of the banner image so the banner is not
        // drawn over them.
        mBinding.searchLayout.bringToFront()

        mBinding.topFrame.bringToFront()
        // 设置背景
        val linearLayout = mBinding.bannerImage.layoutParams as RelativeLayout.LayoutParams
        // Example: with a 1080px screen and dp_24 as 72px, the width is 1008; times 0.52 gives
        // 524; adding dp_59 as 177 and a 72px status bar gives a height of 773.
        val screenWidth = ScreenUtils.getScreenWidth(mActivity) - resources.getDimension(R.dimen.dp_24)
        val bannerHeight = screenWidth * 0.52
        linearLayout.height = (bannerHeight.toInt() + resources.getDimension(R.dimen.dp_59)
                + ScreenUtils.getStatusHeight(context)).toInt()
        val rl = mBinding.topFrame.layoutParams as RelativeLayout.LayoutParams
        // Moves the top frame below the status bar, since the layout draws behind it.
        rl.topMargin = ScreenUtils.getStatusHeight(context)

        val ll = mBinding.topWhiteImage.layoutParams as RelativeLayout.LayoutParams
        // The white cover spans 70dp plus the status bar, so it also sits behind the status bar.
        ll.height = (resources.getDimension(R.dimen.dp_70) + ScreenUtils.getStatusHeight(context)).toInt()
    }

    private fun setupTabs() {
        // 根据返回的模块信息,创建TabLayout
        val tabs = ArrayList<String>()
        fragments.clear()
        // 默认选中第一个
        var selectPosition = 0
        // A tab title is added only for a non-null name and a page only for a non-null id. The
        // "index" argument and selectPosition use the position in modulars.
        for (i in modulars.indices) {
            if (modulars[i].name != null) {
                tabs.add(modulars[i].name!!)
            }
            // 根据id创建Fragment
            if (modulars[i].id != null) {
                val homeRecommendFragment = HomeRecommendFragment()
                val bundle = Bundle()
                bundle.putString("tabId", modulars[i].id)
                bundle.putInt("index", i)
                homeRecommendFragment.arguments = bundle
                fragments.add(homeRecommendFragment)
            }
            // With no selectedTabId, the last entry whose choise is 1 wins; for choise values 0,
            // 1, 1 the third tab is selected, and with none it stays 0.
            if (selectedTabId != null) {
                if (TextUtils.equals(modulars[i].id, selectedTabId)) {
                    selectPosition = i
                }
            } else {
                // 根据choise 选中,默认为0
                if (modulars[i].choise != null) {
                    if (modulars[i].choise == 1) {
                        selectPosition = i
                    }
                }
            }
        }

        // 创建Adapter
        val viewPageAdapter = FragmentListPagerAdapter(childFragmentManager, fragments)
        mBinding.viewPager.adapter = viewPageAdapter
        mBinding.tabLayout.setViewPager(mBinding.viewPager, tabs.toTypedArray())
        mBinding.tabLayout.currentTab = selectPosition
        // tab字体
        mBinding.tabLayout.getTitleView(mBinding.tabLayout.currentTab).textSize = 17f
        mBinding.tabLayout.getTitleView(mBinding.tabLayout.currentTab).typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        mBinding.viewPager.addOnPageChangeListener(HomeTabPageListener(this, tabs))
    }

    private fun updateStatusBar(dark: Boolean) {
        // The flag is always updated, but the views are restyled only when the banner alpha does
        // not yet match, so repeated calls with the same value do nothing else.
        isLightStatus = dark
        val page = mBinding.viewPager.currentItem
        if (!dark && mBinding.bannerImage.alpha != 0.0f) {
            // 修改为透明
            mBinding.bannerImage.alpha = 0.0f

            mBinding.topWhiteImage.visibility = View.VISIBLE
            mBinding.topLayout.setBackgroundResource(R.drawable.bg_search_light_gray)
            mBinding.catalogImage.setImageResource(R.mipmap.ic_home_menu_gray)
            mBinding.downloadImage.setImageResource(R.mipmap.ic_home_download_gray)
            // Status-bar styling is applied only on API 23 and later, where the light status-bar
            // flag exists.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                val window = mActivity.window
                //取消透明状态栏
                window?.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                // LIGHT_STATUS_BAR gives dark status-bar icons over the now-light top;
                // LAYOUT_FULLSCREEN keeps content drawn behind the status bar.
                window?.decorView?.systemUiVisibility = (View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                        or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
                // 全屏布局的时候，颜色设置成透明的效果
                window?.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                window?.statusBarColor = Color.TRANSPARENT
            }
        } else if (dark && mBinding.bannerImage.alpha != 1.0f) {
            // 修改为不透明
            mBinding.bannerImage.alpha = 1.0f
            // 隐藏占位
            mBinding.topWhiteImage.visibility = View.GONE
            mBinding.topLayout.setBackgroundResource(R.drawable.bg_search_white)
            mBinding.catalogImage.setImageResource(R.mipmap.ic_home_menu)
            mBinding.downloadImage.setImageResource(R.mipmap.ic_home_download)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                val window = mActivity.window
                window?.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                // Leaving out the LIGHT_STATUS_BAR flag returns the icons to light for the opaque
                // banner.
                window?.decorView?.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
                // 全屏布局的时候，颜色设置成透明的效果
                window?.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                window?.statusBarColor = Color.TRANSPARENT
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?, view: View) {
        // The top bar is sized before any data arrives; the observers registered next depend on
        // the view lifecycle.
        initTopBar()
        observeLiveData()
        registerBannerObservers()
        mBinding.topLayout.setOnClickListener { SearchActivity.startThisActivity(mActivity, 0) }
    }

    fun selectTab(id: String) {
        // First asks AppManager to finish all MainBrowserActivity instances, then records the id
        // so a later setupTabs also selects it.
        AppManager.instance.finishAllActivity(MainBrowserActivity::class.java)
        Log.i("RouterUtils", id + modulars.toString())
        selectedTabId = id
        // If modulars is still empty, nothing moves now and the stored id takes effect when the
        // tabs are built. With duplicate ids the last match wins, and the switch does not animate.
        for (i in modulars.indices) {
            if (TextUtils.equals(id, modulars[i].id)) {
                mBinding.tabLayout.setCurrentTab(i, false)
            }
        }
    }

    override fun handleError(result: ErrorResult, errMsg: String?) {
        super.handleError(result, errMsg)
        mBinding.reloadLayout.root.visibility = View.VISIBLE
        // The retry only requests the modules again.
        mBinding.reloadLayout.titleText.setOnClickListener {
            viewModel.getModular()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun layoutId(): Int {
        return R.layout.fragment_home
    }

    /**
     * Accessors for the observers and the page listener, which keep no state of their own.
     */
    companion object {
        @JvmStatic
        fun getModulars(fragment: HomeFragment): ArrayList<ModularBean> = fragment.modulars

        @JvmStatic
        fun refreshTabs(fragment: HomeFragment) = fragment.setupTabs()

        @JvmStatic
        fun applyStatusBarStyle(fragment: HomeFragment, dark: Boolean) = fragment.updateStatusBar(dark)

        @JvmStatic
        fun isScrolling(fragment: HomeFragment): Boolean = fragment.isScrolling

        @JvmStatic
        fun setScrolling(fragment: HomeFragment, scrolling: Boolean) {
            fragment.isScrolling = scrolling
        }

        @JvmStatic
        fun getModularPage(fragment: HomeFragment): Int = fragment.modularPage

        @JvmStatic
        fun setModularPage(fragment: HomeFragment, page: Int) {
            fragment.modularPage = page
        }

        @JvmStatic
        fun getRouteId(fragment: HomeFragment): String? = fragment.routeId

        @JvmStatic
        fun setRouteId(fragment: HomeFragment, id: String?) {
            fragment.routeId = id
        }
    }
}
