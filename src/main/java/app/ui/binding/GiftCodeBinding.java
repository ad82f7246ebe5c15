/*
 * Gives typed access to the views of a gift code screen and keeps the gift code bean they display.
 * A subclass finds the views and fills the text views from the bean when it rebinds.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telvatia.platform.gamebox.model.protocol.bean.GiftCodeBean;

public abstract class GiftCodeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backIv;

  @NonNull
  public final LinearLayout codeLy;

  @NonNull
  public final TextView codeTv;

  @NonNull
  public final RelativeLayout contentRy;

  @NonNull
  public final TextView detailTv;

  @NonNull
  public final LinearLayout copySuccessLy;

  @NonNull
  public final TextView copyTv;

  @NonNull
  public final LinearLayout modeLy;

  @NonNull
  public final TextView convertTv;

  @NonNull
  public final LinearLayout rootLayout;

  /**
   * The subclass reads this bean during its rebind pass. Assigning it directly, without calling
   * setGiftCode, marks nothing dirty, so the views are not refreshed.
   */
  protected GiftCodeBean giftCode;

  protected GiftCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backIv, LinearLayout codeLy, TextView codeTv, RelativeLayout contentRy,
      TextView detailTv, LinearLayout copySuccessLy, TextView copyTv, LinearLayout modeLy,
      TextView convertTv, LinearLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIv = backIv;
    this.codeLy = codeLy;
    this.codeTv = codeTv;
    this.contentRy = contentRy;
    this.detailTv = detailTv;
    this.copySuccessLy = copySuccessLy;
    this.copyTv = copyTv;
    this.modeLy = modeLy;
    this.convertTv = convertTv;
    this.rootLayout = rootLayout;
  }

  /**
   * Implementations store the bean and request a rebind. The views change on the next binding
   * pass, not inside this call.
   */
  public abstract void setGiftCode(@Nullable GiftCodeBean giftCode);
}
