/*
 * Pages through a fixed list of views, adding a view to the container when the pager asks for its
 * position and removing that same view on destroy.
 */
package app.adapter

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter

/**
 * View 分页适配器
 */
class ViewPagerAdapter(mListViews: List<View>) : PagerAdapter() {
    private val views: List<View>

    init {
        this.views = mListViews
    }


    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(this.views[position])
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view = views[position]
        // Index 0 puts the view first among the container's children.
        container.addView(view, 0)
        return view
    }

    override fun getCount(): Int {
        return views.size
    }

    override fun isViewFromObject(arg0: View, arg1: Any): Boolean {
        // instantiateItem returns the view itself as the page key, so an identity check is enough.
        return arg0 === arg1
    }
}
