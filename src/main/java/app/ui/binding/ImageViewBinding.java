/*
 * Exposes a single ImageView as a public final field, set once by a subclass such as
 * SplashBinding, which passes in the view mapped from its layout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

/**
 * @desc 启动页
 */
public abstract class ImageViewBinding extends ViewDataBinding {
    // 启动页图片
    public final ImageView imageView;

    protected ImageViewBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
    }

}
