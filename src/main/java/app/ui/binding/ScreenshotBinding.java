/*
 * Holds the image view of a screenshot item and the GameDetailBean.Jietu it shows; a subclass
 * implements setJietu and writes the view when bindings run.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.telvatia.platform.gamebox.model.protocol.bean.GameDetailBean;
import com.telvatia.platform.gamebox.ui.view.OvalImageView;

public abstract class ScreenshotBinding extends ViewDataBinding {
    public final OvalImageView imageView;
    protected GameDetailBean.Jietu jietu;

    public abstract void setJietu(GameDetailBean.Jietu jietu);

    protected ScreenshotBinding(Object _bindingComponent, View _root, int _localFieldCount, OvalImageView imageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
    }
}
