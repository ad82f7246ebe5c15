/*
 * Base for a data-binding class over a game detail layout. It exposes the layout's icon, title and
 * container views as public final fields, set once in the constructor, and keeps a protected game
 * bean that subclasses store through setGame before binding it to those views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.telvatia.platform.gamebox.model.protocol.bean.GameBean;
import com.telvatia.platform.gamebox.ui.view.OvalImageView;

public abstract class GameDetailBaseBinding extends ViewDataBinding {
    public final OvalImageView icon;
    public final TextView titleTv;
    public final FrameLayout containerLayout;
    protected GameBean game;

    protected GameDetailBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    OvalImageView icon, TextView titleTv, FrameLayout containerLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.titleTv = titleTv;
        this.containerLayout = containerLayout;
    }

    public abstract void setGame(GameBean game);
}
