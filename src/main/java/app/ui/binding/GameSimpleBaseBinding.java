/*
 * Abstract base for a minimal game item that exposes only the logo image, download progress and
 * name label, plus the GameBean a subclass's setGameBean stores.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.telvatia.platform.gamebox.model.protocol.bean.GameBean;
import com.telvatia.platform.gamebox.ui.view.OvalImageView;
import com.telvatia.platform.gamebox.ui.view.download.DownLoadProgress;

public abstract class GameSimpleBaseBinding extends ViewDataBinding {
    public final DownLoadProgress downloadProgress;
    public final OvalImageView logoImageView;
    public final TextView nameText;
    /**
     * Written by GameSimpleBinding.setGameBean and read in its executeBindings; when null, the
     * name and logo are bound as null.
     */
    protected GameBean gameBean;

    protected GameSimpleBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , OvalImageView logoImageView
        , DownLoadProgress downloadProgress
        , TextView nameText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.logoImageView = logoImageView;
        this.downloadProgress = downloadProgress;
        this.nameText = nameText;
    }

    public abstract void setGameBean(GameBean gameBean);
}
