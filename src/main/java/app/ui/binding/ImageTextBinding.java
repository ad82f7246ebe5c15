/*
 * Exposes four views, two ImageViews, a RelativeLayout and a TextView, as public final fields that
 * the constructor assigns once after building the base binding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBinding extends ViewDataBinding {
    @NonNull
    public final ImageView leftIcon;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final ImageView arrowIcon;
    @NonNull
    public final TextView labelText;

    /**
     * Parameters follow the field order, and leftIcon and arrowIcon share a type, so swapping
     * those two arguments would compile yet bind the wrong view.
     */
    protected ImageTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView leftIcon, RelativeLayout rootLayout, ImageView arrowIcon
        , TextView labelText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftIcon = leftIcon;
        this.rootLayout = rootLayout;
        this.arrowIcon = arrowIcon;
        this.labelText = labelText;
    }

}
