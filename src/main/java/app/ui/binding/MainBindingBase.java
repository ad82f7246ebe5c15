/*
 * Holds the main screen's views and the included reload binding as public final fields, each
 * assigned once by the constructor. The constructor also registers the included binding with
 * setContainedBinding, linking it to this binding as its container.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.telvatia.platform.gamebox.ui.view.slidingtablayout.SlidingTabLayout;

public abstract class MainBindingBase extends ViewDataBinding {

    public final ImageView downloadImage;
    public final ImageView emailImage;
    public final LinearLayout mainLayout;
    public final ItemLayoutBinding reloadLayout;
    public final LinearLayout searchLayout;
    public final LinearLayout searchParentLayout;
    public final SlidingTabLayout tabLayout;
    public final ViewPager viewPager;

    protected MainBindingBase(Object bindingComponent, View root, int localFieldCount
            , ImageView downloadImage, ImageView emailImage
            , LinearLayout mainLayout, ItemLayoutBinding reloadLayout
            , LinearLayout searchLayout, LinearLayout searchParentLayout
            , SlidingTabLayout tabLayout, ViewPager viewPager) {
        super(bindingComponent, root, localFieldCount);
        this.downloadImage = downloadImage;
        this.emailImage = emailImage;
        this.mainLayout = mainLayout;
        this.reloadLayout = reloadLayout;
        // Must come after the reloadLayout assignment, since it passes the field rather than the
        // parameter. MainBinding relies on this link when it runs the included binding's work from
        // its own methods.
        setContainedBinding(this.reloadLayout);
        this.searchLayout = searchLayout;
        this.searchParentLayout = searchParentLayout;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
