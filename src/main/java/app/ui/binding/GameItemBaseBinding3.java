/*
 * Base for a game-item binding that owns one icon view and a protected game bean. Subclasses
 * implement setGame, which the shown implementation uses to store the bean and mark the binding
 * dirty.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.telvatia.platform.gamebox.model.protocol.bean.GameBean;
import com.telvatia.platform.gamebox.ui.view.OvalImageView;

public abstract class GameItemBaseBinding3 extends ViewDataBinding {
    public final OvalImageView icon;
    protected GameBean game;

    protected GameItemBaseBinding3(Object _bindingComponent, View _root, int _localFieldCount, OvalImageView icon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
    }

    public abstract void setGame(GameBean game);

}
