/*
 * Base for a data-binding class over a layout with a single icon view, held in a public final
 * field, plus a protected game bean whose logo the shown subclass loads into that icon.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.telvatia.platform.gamebox.model.protocol.bean.GameBean;
import com.telvatia.platform.gamebox.ui.view.OvalImageView;

public abstract class GameIconBaseBinding extends ViewDataBinding {
    public final OvalImageView icon;
    protected GameBean game;

    protected GameIconBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, OvalImageView icon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
    }

}
