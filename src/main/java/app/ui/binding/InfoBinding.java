/*
 * Exposes five views as public final fields and keeps an InfoBean in a protected field. setInfo is
 * abstract, so how the bean is stored and used is left to a subclass.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.telvatia.platform.gamebox.model.protocol.bean.InfoBean;

public abstract class InfoBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final RelativeLayout itemLayout;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView valueText;
    /**
     * Nothing here assigns it, so it stays null until a subclass or same-package code writes it.
     */
    protected InfoBean info;

    protected InfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleText, ImageView iconImage, RelativeLayout itemLayout
        , TextView subtitleText, TextView valueText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.itemLayout = itemLayout;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
    }

    public abstract void setInfo(InfoBean info);

}
