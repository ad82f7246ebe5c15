/*
 * Holds typed references to the views of a game download row and the game they show. A subclass
 * finds the views and copies the game into them when it rebinds.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telvatia.platform.gamebox.model.protocol.bean.GameBean;
import com.telvatia.platform.gamebox.ui.view.download.DownLoadButton;
import com.telvatia.platform.gamebox.ui.view.download.DownLoadLongProgress;

public abstract class GameDownloadBinding extends ViewDataBinding {
  @NonNull
  public final DownLoadButton downloadBtn;

  @NonNull
  public final DownLoadLongProgress downloadLongPg;

  @NonNull
  public final TextView downloadSizeTv;

  @NonNull
  public final TextView gameNameTv;

  /**
   * The game that is shown. The subclass reads it when it rebinds. It is null until a game is set.
   */
  protected GameBean game;

  protected GameDownloadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DownLoadButton downloadBtn, DownLoadLongProgress downloadLongPg, TextView downloadSizeTv,
      TextView gameNameTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.downloadBtn = downloadBtn;
    this.downloadLongPg = downloadLongPg;
    this.downloadSizeTv = downloadSizeTv;
    this.gameNameTv = gameNameTv;
  }

  /**
   * Implementations store the game, mark it dirty and schedule a rebind. They do not update the
   * views inside this call.
   */
  public abstract void setGame(@Nullable GameBean game);
}
