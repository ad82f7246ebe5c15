package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Holds an icon ImageView and a title TextView. Both are final and set once, in the constructor.
 */
public abstract class AvatarBindingBase extends ViewDataBinding {

    /**
     *  Fields
     */
    public final ImageView iconImageView;
    public final TextView titleTextView;

    /**
     *  constructor for this binding class
     * @param bindingComponent binding component
     * @param root             root view which set binding context
     */
    protected AvatarBindingBase(Object bindingComponent, View root, int localFieldCount
        , ImageView iconImageView
        , TextView titleTextView
        ) {
        // The superclass call must come first; the two views are stored after it.
        super(bindingComponent, root, localFieldCount);
        this.iconImageView = iconImageView;
        this.titleTextView = titleTextView;
    }
}
