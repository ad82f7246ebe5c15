/*
 * Base for a gift detail row: it keeps the progress bar and five text views a subclass maps from
 * its layout, and the GiftBean that setGift stores in mGift. GiftDetailItemBinding supplies the
 * views and turns the bean's fields into text, progress and click handlers.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.telvatia.platform.gamebox.model.protocol.bean.GiftBean;

public abstract class GiftDetailBinding extends ViewDataBinding {
  public final ProgressBar progressBar;

  public final TextView detailView;

  public final TextView giftNameView;

  public final TextView nameView;

  public final TextView percentView;

  public final TextView statusView;

  protected GiftBean mGift;

  /**
   * Subclasses must pass their mapped views in this parameter order.
   */
  protected GiftDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar, TextView detailView, TextView giftNameView, TextView nameView,
      TextView percentView, TextView statusView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.detailView = detailView;
    this.giftNameView = giftNameView;
    this.nameView = nameView;
    this.percentView = percentView;
    this.statusView = statusView;
  }

  public abstract void setGift(GiftBean gift);
}
