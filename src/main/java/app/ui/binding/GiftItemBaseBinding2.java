/*
 * Declares the base binding for a gift list item: a progress bar and four text views looked up by
 * the subclass and passed in, plus the gift being shown. Unlike the dialog variant it has no time
 * text, and subclasses supply setGift.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.telvatia.platform.gamebox.model.protocol.bean.GiftBean;

public abstract class GiftItemBaseBinding2 extends ViewDataBinding {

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

    protected GiftItemBaseBinding2(Object bindingComponent, View root, int localFieldId, ProgressBar progressBar, TextView detailText, TextView nameText, TextView progressText, TextView actionText) {
        super(bindingComponent, root, localFieldId);
        this.progressBar = progressBar;
        this.detailText = detailText;
        this.nameText = nameText;
        this.progressText = progressText;
        this.actionText = actionText;
    }

    public abstract void setGift(GiftBean gift);

}
