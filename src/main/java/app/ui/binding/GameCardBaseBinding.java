/*
 * Holds the views shared by game-card bindings (a logo, a name and a container) as public final
 * fields set once in the constructor. It also keeps the game bean that subclasses read when they
 * bind. Each subclass must implement setGame.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.telvatia.platform.gamebox.model.protocol.bean.GameBean;
import com.telvatia.platform.gamebox.ui.view.OvalImageView;

public abstract class GameCardBaseBinding extends ViewDataBinding {

    protected GameBean mGame;

    public final OvalImageView mLogoView;
    public final TextView mNameView;
    public final FrameLayout mContainer;

    // getters and setters
    public abstract void setGame(GameBean game);
    // Constructors
    protected GameCardBaseBinding(Object bindingComponent, View view, int localFieldCount
        , OvalImageView logoView
        , TextView nameView
        , FrameLayout container
        ) {
        super(bindingComponent, view, localFieldCount);
        this.mLogoView = logoView;
        this.mNameView = nameView;
        this.mContainer = container;
    }
}
