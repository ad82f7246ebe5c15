/*
 * Declares the base binding for a gift dialog layout. The subclass constructor looks up a progress
 * bar and five text views, including a time text, and passes them in. The class also keeps the
 * gift being shown, and subclasses implement setGift as the only way a caller hands over the
 * GiftBean these views display.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.telvatia.platform.gamebox.model.protocol.bean.GiftBean;

public abstract class GiftDialogBaseBinding extends ViewDataBinding {

    /**
     * Holds the bound gift and stays null until a subclass assigns it.
     */
    protected GiftBean mGift;

    // views

    public final ProgressBar progressBar;
    public final TextView detailText;
    public final TextView nameText;
    public final TextView progressText;
    public final TextView actionText;
    public final TextView timeText;

    protected GiftDialogBaseBinding(Object bindingComponent, View root, int localFieldId, ProgressBar progressBar, TextView detailText, TextView nameText, TextView progressText, TextView actionText, TextView timeText) {
        super(bindingComponent, root, localFieldId);
        this.progressBar = progressBar;
        this.detailText = detailText;
        this.nameText = nameText;
        this.progressText = progressText;
        this.actionText = actionText;
        this.timeText = timeText;
    }

    public abstract void setGift(GiftBean gift);

}
