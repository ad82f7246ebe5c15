/*
 * Binds a GameBean to a FrameLayout holding an OvalImageView and a TextView. The game goes to
 * CommonBindingAdapter.setGameGo for the icon, and its name goes into the title text. setGame sets
 * dirty bit 0x1, invalidateAll sets 0x2, and executeBindings takes and clears both under the
 * object's lock before updating the views. The icon, titleTv and containerLayout fields are the
 * views mapped here and passed to GameDetailBaseBinding's constructor.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telvatia.platform.gamebox.model.protocol.bean.GameBean;
import com.telvatia.platform.gamebox.ui.bindingadapter.CommonBindingAdapter;

public class GameIconBinding extends GameDetailBaseBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    public GameIconBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills three slots: 0 is the FrameLayout root, 1 the icon and 2 the title.
        // The private constructor passes them to the base in icon, title, container order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private GameIconBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.telvatia.platform.gamebox.ui.view.OvalImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.FrameLayout) bindings[0]
            );
        this.icon.setTag(null);
        this.titleTv.setTag(null);
        this.containerLayout.setTag(null);
        setRootTag(root);
        // Schedules a first binding, so the title and icon handler are set even while no game is
        // present.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    protected boolean onFieldChange(int variableId, Object variable, int fieldId) {
        return false;
    }

    @Override
    public void setGame(GameBean GiftDetail) {
        this.game = GiftDetail;
        synchronized(this) {
            // The lock pairs with the locked read-and-clear in executeBindings, so this bit is not
            // lost mid-pass.
            mDirtyFlags |= 0x1L;
        }
        // 4 matches the id setVariable accepts for the game.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field/expression variables
        java.lang.String name = null;
        com.telvatia.platform.gamebox.model.protocol.bean.GameBean game = this.game;
        // Either flag triggers the update. A null game leaves name null, so the title is set from
        // null and setGameGo receives null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (game != null) {
                    // read game.name
                    name = game.getName();
                }

        }
        if ((dirtyFlags & 0x3L) != 0) {

            CommonBindingAdapter.setGameGo(this.icon, game);
            TextViewBindingAdapter.setText(this.titleTv, name);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): game
        flag 1 (0x2L): null
    */

    // Only variable id 4 is accepted; anything else returns false.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (4 == variableId) {
            setGame((com.telvatia.platform.gamebox.model.protocol.bean.GameBean) variable);
            return true;
        }
        return false;
    }
}
