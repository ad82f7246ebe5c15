package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.telvatia.platform.gamebox.model.protocol.bean.GameBean;
import com.telvatia.platform.gamebox.ui.view.OvalImageView;

/**
 * Base for a layout that shows one game's logo. An implementation of setGame must store mGame and
 * schedule a rebind.
 */
public abstract class GameLogoBaseBinding extends ViewDataBinding {

    protected GameBean mGame;

    public final OvalImageView mLogoView;

    public abstract void setGame(GameBean game);

    protected GameLogoBaseBinding(Object bindingComponent, View root, int localFieldCount
        , OvalImageView logoView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.mLogoView = logoView;
    }
}
