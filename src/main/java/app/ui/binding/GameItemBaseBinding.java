/*
 * Holds the six views of a game card as public final fields, plus the current game in mGame. The
 * constructor just stores the views it is handed, and GameItemBinding3 passes them in after taking
 * them from its mapped view array. setGame is abstract, so the subclass decides how a bean reaches
 * the views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.telvatia.platform.gamebox.model.protocol.bean.GameBean;
import com.telvatia.platform.gamebox.ui.view.download.DownLoadProgress;

public abstract class GameItemBaseBinding extends ViewDataBinding {
    public final ImageView imageView;
    public final DownLoadProgress downloadProgress;
    public final ImageView logoView;
    public final TextView tagView;
    public final TextView nameView;
    public final FrameLayout rootLayout;
    protected com.telvatia.platform.gamebox.model.protocol.bean.GameBean mGame;

  protected GameItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageView, DownLoadProgress downloadProgress, ImageView logoView, TextView tagView
        , TextView nameView, FrameLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
            this.imageView = imageView;
            this.downloadProgress = downloadProgress;
            this.logoView = logoView;
            this.tagView = tagView;
            this.nameView = nameView;
            this.rootLayout = rootLayout;
  }

  /**
   * Subclasses store the bean in mGame and schedule a rebind; a null game is passed on as is.
   */
  public abstract void setGame(GameBean game);
}
