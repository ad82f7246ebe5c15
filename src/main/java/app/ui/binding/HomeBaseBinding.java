/*
 * Holds the views of a home screen layout as public final fields that subclasses fill through the
 * constructor. These are a download icon, a gift label, two search layouts, a sliding tab bar, a
 * top container and a view pager. The fields are set once and never reassigned, so callers can
 * read them directly after construction.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.telvatia.platform.gamebox.ui.view.slidingtablayout.SlidingTabLayout;

public abstract class HomeBaseBinding extends ViewDataBinding {

    public final ImageView mDownloadView;
    public final TextView mGiftReceiveView;
    public final LinearLayout mSearchLayout;
    public final LinearLayout mSearchParentLayout;
    public final SlidingTabLayout mTabLayout;
    public final FrameLayout mTopLayout;
    public final ViewPager mViewPager;

    // Constructors
    protected HomeBaseBinding(Object bindingComponent, View view, int localFieldCount
        , ImageView downloadView
        , TextView giftReceiveView
        , LinearLayout searchLayout
        , LinearLayout searchParentLayout
        , SlidingTabLayout tabLayout
        , FrameLayout topLayout
        , ViewPager viewPager
        ) {
        super(bindingComponent, view, localFieldCount);
        this.mDownloadView = downloadView;
        this.mGiftReceiveView = giftReceiveView;
        this.mSearchLayout = searchLayout;
        this.mSearchParentLayout = searchParentLayout;
        this.mTabLayout = tabLayout;
        this.mTopLayout = topLayout;
        this.mViewPager = viewPager;
    }
}
