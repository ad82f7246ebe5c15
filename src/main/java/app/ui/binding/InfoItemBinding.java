/*
 * Declares the views of an info list item and the InfoBean they present: a type badge, a cover
 * image, a detail layout, a time and a title. A subclass finds the views and copies the bean's
 * fields into them.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telvatia.platform.gamebox.model.protocol.bean.InfoBean;
import com.telvatia.platform.gamebox.ui.view.OvalImageView;

public abstract class InfoItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView typeBadgeTv;

  @NonNull
  public final OvalImageView coverImage;

  @NonNull
  public final RelativeLayout detailLayout;

  @NonNull
  public final TextView publishTimeTv;

  @NonNull
  public final TextView titleTv;

  /**
   * The subclass reads this on each rebind. It is null until setInfo stores a bean.
   */
  protected InfoBean info;

  protected InfoItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView typeBadgeTv, OvalImageView coverImage, RelativeLayout detailLayout,
      TextView publishTimeTv, TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.typeBadgeTv = typeBadgeTv;
    this.coverImage = coverImage;
    this.detailLayout = detailLayout;
    this.publishTimeTv = publishTimeTv;
    this.titleTv = titleTv;
  }

  /**
   * Implementations mark the bean dirty and request a rebind.
   */
  public abstract void setInfo(@Nullable InfoBean info);
}
