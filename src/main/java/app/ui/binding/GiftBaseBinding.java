/*
 * Holds a progress bar and four text views for a gift row as public final fields, with the current
 * gift bean in mGift. GiftItemBinding supplies the views and implements setGift, which fills them
 * from the bean.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.telvatia.platform.gamebox.model.protocol.bean.GiftBean;

public abstract class GiftBaseBinding extends ViewDataBinding {
    public final ProgressBar progressBar;
    public final TextView detailView;
    public final TextView giftNameView;
    public final TextView percentView;
    public final TextView actionView;
    protected GiftBean mGift;

  protected GiftBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ProgressBar progressBar, TextView detailView, TextView giftNameView, TextView percentView
        , TextView actionView) {
    super(_bindingComponent, _root, _localFieldCount);
            this.progressBar = progressBar;
            this.detailView = detailView;
            this.giftNameView = giftNameView;
            this.percentView = percentView;
            this.actionView = actionView;
  }
  /**
   * Implementations keep the bean in mGift for their binding pass to read.
   */
  public abstract void setGift(GiftBean gift);

}
