/*
 * Holds a title label and a toolbar as public final fields for layouts that share a title bar. A
 * subclass passes both views, already cast, to the constructor, which stores them once.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.telvatia.platform.gamebox.ui.view.topbar.TopBarView;

public abstract class TitleBarBaseBinding extends ViewDataBinding {

    public final TextView mTitleView;
    public final TopBarView mToolbar;

    // Constructors
    protected TitleBarBaseBinding(Object bindingComponent, View view, int localFieldCount
        , TextView titleView
        , TopBarView toolbar
        ) {
        super(bindingComponent, view, localFieldCount);
        this.mTitleView = titleView;
        this.mToolbar = toolbar;
    }
}
