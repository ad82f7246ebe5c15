/*
 * Abstract base for an update dialog binding that holds the close image, content layout, update
 * progress and two text views a subclass resolves, with no bound variable.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.telvatia.platform.gamebox.ui.view.download.UpdateProgress;

public abstract class UpdateDialogBaseBinding extends ViewDataBinding {
    public final ImageView closeImageView;
    public final LinearLayout contentLayout;
    public final UpdateProgress updateProgress;
    public final TextView updateTipText;
    public final TextView updateText;

    /**
     * Order is close image, content layout, progress, tip text, update text; UpdateDialogBinding
     * passes slots 2, 1, 4, 3 and 5.
     */
    protected UpdateDialogBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView closeImageView
        , LinearLayout contentLayout
        , UpdateProgress updateProgress
        , TextView updateTipText
        , TextView updateText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeImageView = closeImageView;
        this.contentLayout = contentLayout;
        this.updateProgress = updateProgress;
        this.updateTipText = updateTipText;
        this.updateText = updateText;
    }

}
