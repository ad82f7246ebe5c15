/*
 * Hosts the information screen: a search bar, mail and download shortcuts, and a tab strip over a
 * pager of InfoChildFragment pages. initView asks the view model for the category list and
 * observes modularListLiveData. setupTabs builds the pager and tabs from whatever modularList
 * holds when it is called. On error a reload panel appears whose title repeats the category
 * request.
 */
package com.telvatia.platform.gamebox.ui.fragment

import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.adapter.FragmentListPagerAdapter
import app.ui.binding.MainBindingBase
import com.telvatia.platform.gamebox.model.data.ErrorResult
import com.telvatia.platform.gamebox.model.protocol.bean.ModularBean
import com.telvatia.platform.gamebox.ui.activity.EmailCenterActivity
import com.telvatia.platform.gamebox.ui.activity.MyDownloadActivity
import com.telvatia.platform.gamebox.ui.activity.SearchActivity
import com.telvatia.platform.gamebox.ui.viewmodel.InfoViewModel
import com.telvatia.platform.gamebox.utils.ScreenUtils
import com.ttsdk.qchy.qcw.R

class InfoFragment : BaseFragment<InfoViewModel, MainBindingBase>() {

    private var viewCache: HashMap<*, *>? = null
    private val fragments = ArrayList<Fragment>()
    private var pageListener: InfoTabPageListener? = null
    internal val modularList = ArrayList<ModularBean>()

    override fun initView(savedInstanceState: Bundle?, contentView: View) {
        setStatusBarPadding()
        setupClickListeners()
        getViewModel().getConsultType()
        getViewModel().modularListLiveData.observe(viewLifecycleOwner, InfoListObserver(this))
    }

    private fun setupClickListeners() {
        mBinding.emailImage.setOnClickListener { EmailCenterActivity.startThisActivity(mActivity) }
        mBinding.downloadImage.setOnClickListener { MyDownloadActivity.startThisActivity(mActivity) }
        mBinding.searchLayout.setOnClickListener { SearchActivity.startThisActivity(mActivity, 2) }
    }

    private fun setStatusBarPadding() {
        (mBinding.mainLayout.layoutParams as ViewGroup.MarginLayoutParams).apply {
            // Pushes the main layout down by the status bar height so it sits below the status
            // bar.
            topMargin = ScreenUtils.getStatusHeight(context)
        }
    }

    internal fun setupTabs() {
        val names = ArrayList<String>()
        var currentIndex = 0
        // Clearing first keeps a repeated call from appending a second set of pages; names is
        // local and starts empty each time.
        fragments.clear()

        modularList.forEachIndexed { index, modular ->
            modular.name?.let { names.add(it) }

            // Each page gets only the tabId argument, which is the only key InfoChildFragment
            // reads. Names and pages are added independently, so an entry with a name but no id,
            // or the reverse, leaves the two lists with different lengths.
            modular.id?.let {
                val fragment = InfoChildFragment().apply {
                    arguments = Bundle().apply { putString("tabId", it) }
                }
                fragments.add(fragment)
            }

            // the entry flagged with choise == 1 starts as the selected tab
            if (modular.choise == 1) {
                // The last entry with choise == 1 wins, and if none has it tab 0 is selected. For
                // example, entries a, b (choise 1), c select position 1. The position counts
                // modularList entries, so it matches the tab only when every earlier entry
                // produced a name.
                currentIndex = index
            }
        }

        mBinding.viewPager.adapter = FragmentListPagerAdapter(childFragmentManager, fragments)
        mBinding.tabLayout.setViewPager(mBinding.viewPager, names.toTypedArray())
        mBinding.tabLayout.currentTab = currentIndex
        // Only the initially selected title is enlarged and bolded here.
        mBinding.tabLayout.getTitleView(mBinding.tabLayout.currentTab).apply {
            textSize = 17f
            typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        }

        // Removing the previous listener first stops listeners from piling up when setupTabs runs
        // more than once.
        pageListener?.let { mBinding.viewPager.removeOnPageChangeListener(it) }
        pageListener = InfoTabPageListener(this, names)
        mBinding.viewPager.addOnPageChangeListener(pageListener!!)
    }

    override fun handleError(errorResult: ErrorResult, erroTag: String?) {
        super.handleError(errorResult, erroTag)
        // Shows the reload panel; tapping its title issues the category request again.
        mBinding.reloadLayout.apply {
            this.root.let {
                it.visibility = View.VISIBLE
            }
            this.titleText.setOnClickListener {
                getViewModel().getConsultType()
            }
        }
    }

    override fun layoutId(): Int = R.layout.fragment_info

    override fun onDestroyView() {
        super.onDestroyView()
        clearCache()
    }

    override fun clearCache() {
        viewCache?.clear()
    }
}
