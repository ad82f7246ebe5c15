/*
 * Holds the banner layout's XBanner and root RelativeLayout as public final fields. The subclass
 * fills them once through this constructor, and callers then reach them directly.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.stx.xhb.androidx.XBanner;

public abstract class BannerBindingBase extends ViewDataBinding {

    public final XBanner banner;
    public final RelativeLayout rootLayout;

    protected BannerBindingBase(Object bindingComponent, View root, int localFieldCount
            , XBanner banner, RelativeLayout rootLayout) {
        super(bindingComponent, root, localFieldCount);
        this.banner = banner;
        this.rootLayout = rootLayout;
    }
}
