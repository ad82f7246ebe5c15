/*
 * Binds a game bean to an oval image, a download progress and a name label. setGame stores the
 * bean, raises bit 0x1 and requests a rebind. executeBindings snapshots and clears the bits under
 * the lock, and when bit 0x1 or the full-refresh bit 0x2 is set, it reads the name and logo and
 * updates all three views. The constructor calls invalidateAll, so the first pass runs even before
 * a game is set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public class OvalGameItemBinding extends OvalGameBaseBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final LinearLayout rootLayout;

    public OvalGameItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Four slots: 0 is the root LinearLayout, 1 the oval image, 2 the name text and 3 the
        // download progress.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private OvalGameItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.telvatia.platform.gamebox.ui.view.OvalImageView) bindings[1]
            , (com.telvatia.platform.gamebox.ui.view.download.DownLoadProgress) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.imageView.setTag(null);
        this.downloadProgress.setTag(null);
        this.nameView.setTag(null);
        // The root goes into a private field because the base constructor takes only the three
        // bound views.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs the flags; 0x2 alone is enough to pass the 0x3 test.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setGame(com.telvatia.platform.gamebox.model.protocol.bean.GameBean Game) {
        // Property id 4 is announced to listeners before the rebind is scheduled, and a null game
        // is stored as is.
        this.mGame = Game;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String name = null;
        java.lang.String logo = null;
        synchronized(this) {
            // Taking and zeroing the flags under the lock means a setGame during this pass sets
            // new bits and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telvatia.platform.gamebox.model.protocol.bean.GameBean Game = mGame;


        if ((dirtyFlags & 0x3L) != 0) {

                // With a null game, name and logo stay null, and the click and download adapters
                // receive null.
                if (Game != null) {
                    // read Game.name
                    name = Game.getName();
                    // read Game.logo
                    logo = Game.getLogo();
                }

        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The single image view carries both the logo image and the click behaviour from
            // setGameGo.
            com.telvatia.platform.gamebox.ui.bindingadapter.CommonBindingAdapter.loadUrl(this.imageView, logo);
            com.telvatia.platform.gamebox.ui.bindingadapter.CommonBindingAdapter.setGameGo(this.imageView, Game);
            com.telvatia.platform.gamebox.ui.bindingadapter.CommonBindingAdapter.setDownloadInfo(this.downloadProgress, Game);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, name);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): game
        flag 1 (0x2L): null
    flag mapping end*/

    // Only variable id 4 is accepted; anything else returns false.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (4 == variableId) {
            // The cast is unchecked, so a non-null object of another type fails with
            // ClassCastException.
            setGame((com.telvatia.platform.gamebox.model.protocol.bean.GameBean) variable);
            return true;
        }
        return false;
    }
}
