/*
 * Declares the two image views of a home ad item and the ad bean they show. View lookup and
 * rebinding live in a subclass.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telvatia.platform.gamebox.model.protocol.bean.HomeAdBean;

public abstract class HomeAdBinding extends ViewDataBinding {
  @NonNull
  public final ImageView adImage;

  @NonNull
  public final ImageView adOverlay;

  /**
   * The bean behind both images. It is null until setHomeAd stores one.
   */
  protected HomeAdBean homeAd;

  protected HomeAdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView adImage, ImageView adOverlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adImage = adImage;
    this.adOverlay = adOverlay;
  }

  public abstract void setHomeAd(@Nullable HomeAdBean homeAd);
}
