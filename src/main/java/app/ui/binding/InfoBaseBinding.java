/*
 * Keeps an InfoBean in mInfo and declares an abstract setInfo. It maps no views of its own, so its
 * constructor only passes its arguments to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.telvatia.platform.gamebox.model.protocol.bean.InfoBean;

public abstract class InfoBaseBinding extends ViewDataBinding {

  protected InfoBean mInfo;

  protected InfoBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setInfo(InfoBean info);

}
