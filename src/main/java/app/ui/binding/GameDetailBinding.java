/*
 * Holds the views of a game layout as public final fields, together with the GameBean they show.
 * The binding logic is left to a subclass. The constructor only stores the views it is handed and
 * passes the binding component, root and local field count to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.telvatia.platform.gamebox.model.protocol.bean.GameBean;
import com.telvatia.platform.gamebox.ui.view.download.DownLoadProgress;

public abstract class GameDetailBinding extends ViewDataBinding {
    public final TextView cataText;
    public final TextView downnumText;
    public final TextView gtypeText;
    protected GameBean game;
    public final TextView jianjieText;
    public final TextView nameText;
    public final DownLoadProgress progressBar;

    /**
     * Implementations store the bean in game and schedule a rebind, so the views change only when
     * bindings next run.
     */
    public abstract void setGame(GameBean gameBean);

    protected GameDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, DownLoadProgress progressBar, TextView gtypeText, TextView cataText, TextView jianjieText, TextView nameText, TextView downnumText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
        this.gtypeText = gtypeText;
        this.cataText = cataText;
        this.jianjieText = jianjieText;
        this.nameText = nameText;
        this.downnumText = downnumText;
    }
}
