/*
 * Exposes a root FrameLayout, a Lottie animation view and a tip TextView as public final fields,
 * set once by the constructor. No data variable is declared, so callers drive the animation and
 * the tip text directly through these fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class LottieBaseBinding extends ViewDataBinding {
    public final FrameLayout rootLayout;
    public final com.airbnb.lottie.LottieAnimationView lottieView;
    public final TextView tipView;

  protected LottieBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout rootLayout, com.airbnb.lottie.LottieAnimationView lottieView, TextView tipView
        ) {
    super(_bindingComponent, _root, _localFieldCount);
            this.rootLayout = rootLayout;
            this.lottieView = lottieView;
            this.tipView = tipView;
  }

}
