package app.adapter

import androidx.fragment.app.E
import androidx.fragment.app.Fragment
import androidx.fragment.app.z
import java.util.ArrayList

class FragmentListPagerAdapter(fm: z, fragmentList: List<Fragment>) : E(fm) {
    private var fragments : List<Fragment> = ArrayList()

    init {
        // The caller's list is kept as given. Page count and positions follow its current
        // contents.
        this.fragments = fragmentList
    }

    // 页面数量
    override fun a(): Int {
        return fragments.size
    }

    // 指定位置的 Fragment
    override fun c(position: Int): Fragment {
        return fragments.get(position)
    }
}
