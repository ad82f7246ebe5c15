/*
 * Top-level gift screen: a tab strip over a pager holding the newest-gifts and gift-category
 * fragments, plus buttons that open the download, search and claimed-gifts screens. initView
 * builds the pager and then sets up the click handlers. After tabs are bound to the pager, the tab
 * selected at setup is made larger and bold. A page listener receives the title array for later
 * changes.
 */
package com.telvatia.platform.gamebox.ui.fragment

import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.ui.binding.TabPagerBinding
import app.adapter.FragmentListPagerAdapter
import com.telvatia.platform.gamebox.ui.activity.GiftAlreadyActivity
import com.telvatia.platform.gamebox.ui.activity.MyDownloadActivity
import com.telvatia.platform.gamebox.ui.activity.SearchActivity
import com.telvatia.platform.gamebox.ui.viewmodel.BaseViewModel
import com.telvatia.platform.gamebox.utils.ScreenUtils
import com.ttsdk.qchy.qcw.R

class GiftFragment : BaseFragment<BaseViewModel, TabPagerBinding>() {

    override fun layoutId(): Int = R.layout.fragment_gift

    override fun initView(savedInstanceState: Bundle?, rootView: View) {
        setupViewPager()
        bindClickListeners()
    }

    private fun bindClickListeners() {
        // Each click opens its screen with the host activity as context; search also gets the
        // value 1.
        mBinding.downloadIcon.setOnClickListener { MyDownloadActivity.startThisActivity(mActivity) }
        mBinding.searchLayout.setOnClickListener { SearchActivity.startThisActivity(mActivity, 1) }
        mBinding.receiveText.setOnClickListener { GiftAlreadyActivity.startThisActivity(mActivity) }
    }

    private fun setupViewPager() {
        val layoutParams = mBinding.topLayout.layoutParams as ViewGroup.MarginLayoutParams
        // Pushes the top bar down by the height ScreenUtils.getStatusHeight returns.
        layoutParams.topMargin = ScreenUtils.getStatusHeight(context)
        val fragments = ArrayList<Fragment>()
        val newestFragment = GiftNewestFragment()
        val categoryFragment = GiftClassifyFragment()
        val vipFragment = GiftVipFragment()
        fragments.add(newestFragment)
        fragments.add(categoryFragment)
        // Titles must stay in the same order and count as the fragments list, because the tab
        // strip labels pages by position.
        val titles = arrayOf("最新礼包", "礼包分类")
        val viewPager = mBinding.viewPager
        // The child fragment manager holds the page fragments, so they belong to this fragment and
        // not to the activity.
        viewPager.adapter = FragmentListPagerAdapter(childFragmentManager, fragments)
        val tabLayout = mBinding.tabLayout
        tabLayout.setViewPager(viewPager, titles)
        // Styles the tab that is selected at setup. GiftTabPageListener receives the titles for
        // later page changes.
        tabLayout.getTabView(tabLayout.currentTab).textSize = 17f
        tabLayout.getTabView(tabLayout.currentTab).typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        viewPager.addOnPageChangeListener(GiftTabPageListener(this, titles))
    }

    private var cache: HashMap<*, *>? = null

    override fun clearCache() {
        cache?.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearCache()
    }

}
