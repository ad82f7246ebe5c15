/*
 * Exposes the views of a game layout as public final fields, including text views for message,
 * method and introduction, together with the GameBean to show. The constructor stores the views in
 * the order the subclass passes them and hands the rest to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.telvatia.platform.gamebox.model.protocol.bean.GameBean;
import com.telvatia.platform.gamebox.ui.view.download.DownLoadProgress;

public abstract class GameFullBinding extends ViewDataBinding {
    public final TextView gtypeText;
    public final TextView introduceText;
    public final TextView jianjieText;
    protected GameBean game;
    public final TextView messageText;
    public final TextView methodText;
    public final TextView nameText;
    public final DownLoadProgress progressBar;

    /**
     * Implementations keep the bean in game and request a rebind rather than touching the views
     * directly.
     */
    public abstract void setGame(GameBean gameBean);

    protected GameFullBinding(Object _bindingComponent, View _root, int _localFieldCount, DownLoadProgress progressBar, TextView jianjieText, TextView nameText, TextView gtypeText, TextView introduceText, TextView messageText, TextView methodText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
        this.jianjieText = jianjieText;
        this.nameText = nameText;
        this.gtypeText = gtypeText;
        this.introduceText = introduceText;
        this.messageText = messageText;
        this.methodText = methodText;
    }
}
