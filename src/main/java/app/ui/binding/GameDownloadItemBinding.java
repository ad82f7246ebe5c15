/*
 * Base for a game download row binding: it holds the icon, download progress and name views
 * received from a subclass, plus the GameBean that a subclass's setGame stores in mGame. It binds
 * nothing itself; subclasses decide how setGame updates the views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.telvatia.platform.gamebox.model.protocol.bean.GameBean;
import com.telvatia.platform.gamebox.ui.view.OvalImageView;
import com.telvatia.platform.gamebox.ui.view.download.DownLoadProgress;

public abstract class GameDownloadItemBinding extends ViewDataBinding {
  public final OvalImageView iconView;

  public final DownLoadProgress progressView;

  public final TextView nameView;

  protected GameBean mGame;

  protected GameDownloadItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      OvalImageView iconView, DownLoadProgress progressView, TextView nameView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.progressView = progressView;
    this.nameView = nameView;
  }

  public abstract void setGame(GameBean game);
}
