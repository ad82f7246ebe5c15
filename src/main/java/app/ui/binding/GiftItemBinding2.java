/*
 * Base for a gift progress row: it keeps the progress bar and four text views supplied by a
 * subclass, and the GiftBean that setGift stores in mGift. Unlike GiftDetailBinding it has no name
 * view; GiftProgressBinding fills these views from the bean.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.telvatia.platform.gamebox.model.protocol.bean.GiftBean;

public abstract class GiftItemBinding2 extends ViewDataBinding {
  public final ProgressBar progressBar;

  public final TextView detailView;

  public final TextView giftNameView;

  public final TextView percentView;

  public final TextView statusView;

  protected GiftBean mGift;

  protected GiftItemBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar, TextView detailView, TextView giftNameView, TextView percentView,
      TextView statusView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.detailView = detailView;
    this.giftNameView = giftNameView;
    this.percentView = percentView;
    this.statusView = statusView;
  }

  public abstract void setGift(GiftBean gift);
}
