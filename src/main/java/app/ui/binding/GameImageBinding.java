/*
 * Base binding for a single OvalImageView exposed as iconView, with an mGame field that a
 * subclass's setGame fills; subclasses such as GameBannerBinding2 do the rendering.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.telvatia.platform.gamebox.model.protocol.bean.GameBean;
import com.telvatia.platform.gamebox.ui.view.OvalImageView;

public abstract class GameImageBinding extends ViewDataBinding {
  public final OvalImageView iconView;

  protected GameBean mGame;

  protected GameImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      OvalImageView iconView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
  }

  public abstract void setGame(GameBean game);
}
