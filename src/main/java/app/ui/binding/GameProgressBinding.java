/*
 * Declares the typed views of a game progress row, a progress view and four text views, plus the
 * game they display. A subclass finds the views and copies the game into them.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telvatia.platform.gamebox.model.protocol.bean.GameBean;
import com.telvatia.platform.gamebox.ui.view.download.DownLoadProgress;

public abstract class GameProgressBinding extends ViewDataBinding {
  @NonNull
  public final DownLoadProgress downloadPg;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView sizeTv;

  @NonNull
  public final TextView statusTv;

  @NonNull
  public final TextView speedTv;

  /**
   * Set through setGame and read by the subclass on each rebind. It is null until a game is set.
   */
  protected GameBean game;

  protected GameProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DownLoadProgress downloadPg, TextView nameTv, TextView sizeTv, TextView statusTv,
      TextView speedTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.downloadPg = downloadPg;
    this.nameTv = nameTv;
    this.sizeTv = sizeTv;
    this.statusTv = statusTv;
    this.speedTv = speedTv;
  }

  public abstract void setGame(@Nullable GameBean game);
}
