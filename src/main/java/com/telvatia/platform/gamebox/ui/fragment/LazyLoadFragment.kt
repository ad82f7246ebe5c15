package com.telvatia.platform.gamebox.ui.fragment

import androidx.databinding.ViewDataBinding
import com.telvatia.platform.gamebox.ui.viewmodel.BaseViewModel

/**
 * 懒加载 Fragment：ViewPager 中的页面第一次可见时才加载数据。
 * The pages sit in a FragmentPagerAdapter, which marks only the shown page as visible to the user.
 * The first time the page is both resumed and visible, initData runs (once); loadFromArguments runs
 * on that and on every later showing of the page.
 */
abstract class LazyLoadFragment<VM : BaseViewModel, DB : ViewDataBinding> : BaseFragment<VM, DB>() {

    private var isDataInitialized = false

    /**
     * One-time set-up, run when the page is shown for the first time.
     */
    protected open fun initData() {}

    /**
     * Runs every time the page is shown; the first request is made here.
     */
    protected open fun loadFromArguments() {}

    override fun onResume() {
        super.onResume()
        @Suppress("DEPRECATION")
        if (userVisibleHint) {
            lazyLoad()
        }
    }

    @Deprecated("Deprecated in Java")
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        @Suppress("DEPRECATION")
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser && isResumed) {
            lazyLoad()
        }
    }

    private fun lazyLoad() {
        if (!isDataInitialized) {
            isDataInitialized = true
            initData()
        }
        loadFromArguments()
    }
}
