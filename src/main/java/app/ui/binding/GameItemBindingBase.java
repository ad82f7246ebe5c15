/*
 * Declares the game item views as public final fields, plus a protected GameBean for the subclass
 * to bind. setGame is left abstract so the concrete binding can mark its dirty flags when the game
 * changes.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.telvatia.platform.gamebox.model.protocol.bean.GameBean;
import com.telvatia.platform.gamebox.ui.view.download.DownLoadProgress;

public abstract class GameItemBindingBase extends ViewDataBinding {

    // variables
    protected GameBean game;
    /**
     * These six fields are assigned once, from the views the subclass mapped. The root FrameLayout
     * and the logo image are kept in the subclass instead.
     */
    public final ImageView gameIcon;
    public final DownLoadProgress downloadProgress;
    public final TextView categoryText;
    public final TextView descriptionText;
    public final LinearLayout gameLayout;
    public final TextView nameText;

    protected GameItemBindingBase(Object bindingComponent, View root, int localFieldCount
            , ImageView gameIcon, DownLoadProgress downloadProgress
            , TextView categoryText, TextView descriptionText
            , LinearLayout gameLayout, TextView nameText) {
        super(bindingComponent, root, localFieldCount);
        this.gameIcon = gameIcon;
        this.downloadProgress = downloadProgress;
        this.categoryText = categoryText;
        this.descriptionText = descriptionText;
        this.gameLayout = gameLayout;
        this.nameText = nameText;
    }

    /**
     * Sets the variable game.
     *
     * @param game the game
     */
    public abstract void setGame(GameBean game);
}
