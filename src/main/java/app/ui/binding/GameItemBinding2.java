/*
 * Holds direct references to the views of a game list item: cover and logo images, plus name,
 * info, intro and go texts, along with the game to show. GameItemBindingImpl finds the views and
 * implements setGame to store the game and schedule a rebind.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.telvatia.platform.gamebox.model.protocol.bean.GameBean;
import com.telvatia.platform.gamebox.ui.view.OvalImageView;

public abstract class GameItemBinding2 extends ViewDataBinding {
    public final OvalImageView coverImage;
    public final OvalImageView logoImage;
    public final TextView infoText;
    public final TextView introText;
    public final TextView nameText;
    public final TextView goText;
    /**
     * Game last passed to setGame; may be null.
     */
    protected GameBean mGame;
    protected GameItemBinding2(Object _bindingComponent, View _root, int _localFieldCount, OvalImageView coverImage, OvalImageView logoImage, TextView infoText, TextView introText, TextView nameText, TextView goText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coverImage = coverImage;
        this.logoImage = logoImage;
        this.infoText = infoText;
        this.introText = introText;
        this.nameText = nameText;
        this.goText = goText;
    }
    public abstract void setGame(GameBean game);
}
