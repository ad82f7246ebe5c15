/*
 * Binds a game to a download row. The constructor collects six views. setGame and invalidateAll
 * set bits in mDirtyFlags and request a rebind. Later, executeBindings copies the game's name and
 * logo into gameNameTv and logoView. mDirtyFlags is shared state that is only read or written
 * under synchronized(this). Bit 0x1 means the game changed, and bit 0x2 means everything must be
 * rebound. The starting value of -1 has every bit set, so the first pass binds even before any
 * game is set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telvatia.platform.gamebox.ui.view.OvalImageView;
import com.telvatia.platform.gamebox.ui.view.download.DownLoadButton;
import com.telvatia.platform.gamebox.ui.view.download.DownLoadLongProgress;
import com.ttsdk.qchy.qcw.R;

public class GameDownloadBindingImpl extends GameDownloadBinding {

  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps view ids to slots in the array that mapBindings fills. Slots 0 to 2 have no entry here
    // and are found through their binding tags instead.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.download_long_pg, 3);
    sViewsWithIds.put(R.id.download_size_tv, 4);
    sViewsWithIds.put(R.id.download_btn, 5);
  }

  // views
  @NonNull
  private final LinearLayout rootLayout2;

  // views
  @NonNull
  private final OvalImageView logoView;

  // dirty flag
  private long mDirtyFlags = -1;

  public GameDownloadBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // There are six slots: the root layout, the logo, the name, then the three id-mapped views at
    // slots 3 to 5.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private GameDownloadBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (DownLoadButton) bindings[5], (DownLoadLongProgress) bindings[3], (TextView) bindings[4], (TextView) bindings[2]);
    // The binding tags were only needed to find these views, so they are cleared once the views
    // are held.
    this.gameNameTv.setTag(null);
    this.rootLayout2 = (LinearLayout) bindings[0];
    this.rootLayout2.setTag(null);
    this.logoView = (OvalImageView) bindings[1];
    this.logoView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // This overwrites rather than ORs. The value 2 alone already passes the 0x3 test in
      // executeBindings.
      mDirtyFlags = 2;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void setGame(@Nullable com.telvatia.platform.gamebox.model.protocol.bean.GameBean game) {
    this.game = game;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Only variable id 4 is accepted; anything else returns false.
    if (4 == variableId) {
      setGame((com.telvatia.platform.gamebox.model.protocol.bean.GameBean) variable);
      return true;
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are copied and cleared under the lock. A setGame that runs during this pass sets
      // a fresh bit and gets another pass, so it is not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String gameName = null;
    com.telvatia.platform.gamebox.model.protocol.bean.GameBean game = this.game;
    java.lang.String gameLogo = null;

    // For example, after setGame on a clean binding the flags are 1, and 1 & 3 = 1, so both views
    // are rewritten. A null game sends null to both.
    if ((dirtyFlags & 0x3L) != 0) {

        if (game != null) {
          // read game.name
          gameName = game.getName();
          // read game.logo
          gameLogo = game.getLogo();
        }
    }
    // batch finished
    if ((dirtyFlags & 0x3L) != 0) {

      TextViewBindingAdapter.setText(this.gameNameTv, gameName);
      com.telvatia.platform.gamebox.ui.bindingadapter.CommonBindingAdapter.loadUrl(this.logoView, gameLogo);
    }
  }
}
