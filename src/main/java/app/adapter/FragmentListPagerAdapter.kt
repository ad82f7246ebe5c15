/*
 * Feeds a ViewPager from a fixed list of fragments, with the page count equal to the list size and
 * each position returning the fragment at that index.
 */
package app.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import java.util.ArrayList

class FragmentListPagerAdapter(fm: FragmentManager, fragmentList: List<Fragment>) : FragmentPagerAdapter(fm) {
    private var fragments : List<Fragment> = ArrayList()

    init {
        // The list is stored without copying, so the empty ArrayList above is never read.
        this.fragments = fragmentList
    }

    // 页面数量
    override fun getCount(): Int {
        return fragments.size
    }

    // 指定位置的 Fragment
    override fun getItem(position: Int): Fragment {
        return fragments.get(position)
    }
}
