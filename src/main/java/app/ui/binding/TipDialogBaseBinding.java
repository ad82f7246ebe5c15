/*
 * Abstract base for a tip dialog binding that only holds four views a subclass resolves, the close
 * image, main layout, tip text and title text, with no bound variable.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TipDialogBaseBinding extends ViewDataBinding {
    public final ImageView closeImageView;
    public final LinearLayout mainLayout;
    public final TextView tipText;
    public final TextView titleText;

    /**
     * Argument order is close image, main layout, tip text, title text; TipDialogBinding passes
     * slots 3, 1, 4 and 2.
     */
    protected TipDialogBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView closeImageView
        , LinearLayout mainLayout
        , TextView tipText
        , TextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeImageView = closeImageView;
        this.mainLayout = mainLayout;
        this.tipText = tipText;
        this.titleText = titleText;
    }

}
