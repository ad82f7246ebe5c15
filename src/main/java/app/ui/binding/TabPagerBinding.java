/*
 * Base binding for a tabbed pager screen. The download icon, a text view, two search layouts, a
 * sliding tab strip, a top frame and a ViewPager are exposed as public final fields, set once in
 * the constructor. No bean or setter is declared, so callers use these views directly.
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

public abstract class TabPagerBinding extends ViewDataBinding {
    public final ImageView downloadIcon;
    public final TextView receiveText;
    public final LinearLayout searchLayout;
    public final LinearLayout searchParent;
    public final SlidingTabLayout tabLayout;
    public final FrameLayout topLayout;
    public final ViewPager viewPager;

    protected TabPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              ImageView downloadIcon, TextView receiveText, LinearLayout searchLayout,
                              LinearLayout searchParent, SlidingTabLayout tabLayout, FrameLayout topLayout,
                              ViewPager viewPager) {
        // Each field takes the matching argument, so a subclass must pass views in this parameter
        // order, not in its binding-slot order.
        super(_bindingComponent, _root, _localFieldCount);
        this.downloadIcon = downloadIcon;
        this.receiveText = receiveText;
        this.searchLayout = searchLayout;
        this.searchParent = searchParent;
        this.tabLayout = tabLayout;
        this.topLayout = topLayout;
        this.viewPager = viewPager;
    }
}
