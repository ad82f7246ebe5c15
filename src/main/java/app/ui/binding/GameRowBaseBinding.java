/*
 * Holds the seven views of a game row as public final fields: an oval image, a download progress,
 * an info LinearLayout and four text views. The current game is kept in mGame. The constructor
 * only stores the views handed in by a subclass, and setGame is abstract, so a subclass decides
 * how the bean reaches these views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.telvatia.platform.gamebox.model.protocol.bean.GameBean;
import com.telvatia.platform.gamebox.ui.view.OvalImageView;
import com.telvatia.platform.gamebox.ui.view.download.DownLoadProgress;

public abstract class GameRowBaseBinding extends ViewDataBinding {
    public final OvalImageView imageView;
    public final DownLoadProgress downloadProgress;
    public final TextView introView;
    public final LinearLayout infoLayout;
    public final TextView categoryView;
    public final TextView typeView;
    public final TextView nameView;
    protected GameBean mGame;

  protected GameRowBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , OvalImageView imageView, DownLoadProgress downloadProgress, TextView introView
        , LinearLayout infoLayout, TextView categoryView, TextView typeView, TextView nameView
        ) {
    super(_bindingComponent, _root, _localFieldCount);
            this.imageView = imageView;
            this.downloadProgress = downloadProgress;
            this.introView = introView;
            this.infoLayout = infoLayout;
            this.categoryView = categoryView;
            this.typeView = typeView;
            this.nameView = nameView;
  }

  /**
   * Declared on the base so that callers holding this type can set a game without knowing the
   * concrete layout.
   */
  public abstract void setGame(GameBean gameBean);

}
