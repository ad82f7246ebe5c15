/*
 * Binds one game bean to a card of six views using dirty-flag bookkeeping. setGame or
 * invalidateAll marks bits in mDirtyFlags and asks for a rebind; executeBindings later takes and
 * clears those bits under the object lock, reads the bean's fields and pushes them to the views.
 * Bit 0x1 marks a new game and bit 0x2 a full refresh, and either one causes every view to be
 * rewritten. The constructor runs invalidateAll after the views are stored, so the first pass
 * fills them even before any game is set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telvatia.platform.gamebox.ui.bindingadapter.CommonBindingAdapter;

public class GameItemBinding3 extends GameItemBaseBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    public GameItemBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a six-slot array with the views under root, and the private
        // constructor below casts each slot to its view type.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    /**
     * Slot order fixes which view lands in which field: 0 is the frame layout, 1 and 2 the two
     * images, 3 the name text, 4 the tag text and 5 the download progress.
     */
    private GameItemBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (com.telvatia.platform.gamebox.ui.view.download.DownLoadProgress) bindings[5]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (android.widget.FrameLayout) bindings[0]
        );
        // mapBindings locates these views by their tags, and clearing them afterwards leaves each
        // tag free for other uses.
        this.imageView.setTag(null);
        this.downloadProgress.setTag(null);
        this.logoView.setTag(null);
        this.tagView.setTag(null);
        this.nameView.setTag(null);
        this.rootLayout.setTag(null);

        // Attaches this binding to root, then marks everything dirty so the first rebind runs with
        // a null game.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR: a full refresh replaces any pending bits, and 0x2
            // alone is enough to pass the 0x3 test in executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setGame(com.telvatia.platform.gamebox.model.protocol.bean.GameBean Game) {
        // Stores the bean first, then sets bit 0x1 under the lock, notifies listeners of property
        // id 4 and schedules a rebind. A null game is accepted and is later bound as a null name
        // and an empty tag.
        this.mGame = Game;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        String tag = null;
        String name = null;
        String logo = null;
        String cate = null;
        String imgUrl = null;
        synchronized (this) {
            // Snapshot and clear happen under the lock, so a setGame that arrives while the views
            // are being updated sets fresh bits and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telvatia.platform.gamebox.model.protocol.bean.GameBean Game = mGame;

        // The two flag bits are not told apart here, so a new game and a full refresh both
        // recompute every value.
        if ((dirtyFlags & 0x3L) != 0) {

            if (Game != null) {
                cate = Game.getCata();
                name = Game.getName();
                logo = Game.getLogo();
                tag = Game.getGtype();
                imgUrl = Game.getImg_url();
            }
            // Type and category are joined only when both exist; for example, gtype "RPG" and cata
            // "Card" give "RPG | Card". If either one is null, or the game itself is null, the tag
            // text is an empty string.
            tag = (tag != null && cate != null) ? tag + " | " + cate : "";
        }
        if ((dirtyFlags & 0x3L) != 0) {
            CommonBindingAdapter.loadUrl(this.imageView, imgUrl);
            CommonBindingAdapter.setDownloadInfo(this.downloadProgress, Game);
            CommonBindingAdapter.loadUrl(this.logoView, logo);
            // The logo view gets both the logo image and the click behaviour from setGameGo.
            CommonBindingAdapter.setGameGo(this.logoView, Game);
            TextViewBindingAdapter.setText(this.tagView, tag);
            TextViewBindingAdapter.setText(this.nameView, name);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): game
        flag 1 (0x2L): null
    flag mapping end*/

    // Only variable id 4 is accepted; anything else returns false.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (4 == variableId) {
            // The cast is unchecked, so a non-null object of another type fails here with
            // ClassCastException.
            setGame((com.telvatia.platform.gamebox.model.protocol.bean.GameBean) variable);
            return true;
        }
        return false;
    }
}
