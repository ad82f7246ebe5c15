/*
 * Base for a voucher binding: it keeps the time and name text views and a LinearLayout supplied by
 * a subclass, plus the VoucherBean that setVoucher stores in mVoucher. VoucherDetailBinding fills
 * these views and formats the voucher's fields into them.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.telvatia.platform.gamebox.model.protocol.bean.VoucherBean;

public abstract class VoucherItemBinding extends ViewDataBinding {
  public final TextView timeView;

  public final TextView nameView;

  public final LinearLayout rootLayout;

  protected VoucherBean mVoucher;

  protected VoucherItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView timeView, TextView nameView, LinearLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.timeView = timeView;
    this.nameView = nameView;
    this.rootLayout = rootLayout;
  }

  public abstract void setVoucher(VoucherBean voucher);
}
