/*
 * Holds an oval image, a download progress and a name text as public final fields, plus the
 * current game in mGame. OvalGameItemBinding supplies these views and implements setGame to
 * refresh them from the bean.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.telvatia.platform.gamebox.model.protocol.bean.GameBean;
import com.telvatia.platform.gamebox.ui.view.OvalImageView;
import com.telvatia.platform.gamebox.ui.view.download.DownLoadProgress;

public abstract class OvalGameBaseBinding extends ViewDataBinding {
    public final OvalImageView imageView;
    public final DownLoadProgress downloadProgress;
    public final TextView nameView;
    protected GameBean mGame;

  protected OvalGameBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , OvalImageView imageView, DownLoadProgress downloadProgress, TextView nameView
        ) {
    super(_bindingComponent, _root, _localFieldCount);
            this.imageView = imageView;
            this.downloadProgress = downloadProgress;
            this.nameView = nameView;
  }

  /**
   * Declared here so that callers holding the base type can set a game.
   */
  public abstract void setGame(GameBean gameBean);

}
