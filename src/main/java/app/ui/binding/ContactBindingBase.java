/*
 * Keeps five views of one inflated layout as public final fields so callers use them without
 * lookups. A subclass resolves the views into an array and passes chosen entries to the
 * constructor, which gives the root to ViewDataBinding before storing each view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.telvatia.platform.gamebox.ui.view.topbar.TopBarView;

public abstract class ContactBindingBase extends ViewDataBinding {

    /**
     *  Fields
     */
    public final TextView actionTextView;
    public final ImageView iconImageView;
    public final TextView subtitleTextView;
    public final TextView titleTextView;
    public final TopBarView topBarView;

    /**
     *  constructor for this binding class
     * @param bindingComponent binding component
     * @param root             root view which set binding context
     */
    protected ContactBindingBase(Object bindingComponent, View root, int localFieldCount
        , TextView actionTextView
        , TextView subtitleTextView
        , TopBarView topBarView
        , ImageView iconImageView
        , TextView titleTextView
        ) {
        // ContactBinding passes bindings[3], [2], [1], [5], [4] in parameter order. Three
        // parameters are TextView, so a reordered list still compiles but swaps views.
        super(bindingComponent, root, localFieldCount);
        this.actionTextView = actionTextView;
        this.iconImageView = iconImageView;
        this.subtitleTextView = subtitleTextView;
        this.titleTextView = titleTextView;
        this.topBarView = topBarView;
    }
}
