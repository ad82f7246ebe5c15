/*
 * Binds a GameBean to a LinearLayout holding one OvalImageView, handing the game's image URL and
 * the game itself to CommonBindingAdapter for that image. setGame and invalidateAll set bits in
 * mDirtyFlags under the object's lock and ask for a rebind. executeBindings later takes and clears
 * those bits and applies the values. Bit 0x1 means the game changed and bit 0x2 means redraw
 * everything; either one triggers the full update.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telvatia.platform.gamebox.model.protocol.bean.GameBean;
import com.telvatia.platform.gamebox.ui.bindingadapter.CommonBindingAdapter;

public class GameBannerBinding2 extends GameImageBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout rootLayout;

    public GameBannerBinding2(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a 2-slot array from the inflated root: slot 0 is the root LinearLayout
        // and slot 1 is the image view passed up as iconView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private GameBannerBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.telvatia.platform.gamebox.ui.view.OvalImageView) bindings[1]
            );
        this.iconView.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Ending the constructor with invalidateAll schedules a first binding, so the image
        // adapters run even before any game is supplied.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning rather than OR-ing replaces whatever the field initializer held with just
            // the redraw bit 0x2.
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
        this.mGame = GiftDetail;
        synchronized(this) {
            // Flag 0x1 records the new game. The lock keeps this OR from racing with
            // executeBindings, which reads and zeroes the flags in one locked step.
            mDirtyFlags |= 0x1L;
        }
        // 4 is the id setVariable accepts, so observers of that id hear about the change.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing in the same locked block means a setGame arriving while views
            // are being updated leaves its bit set for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field/expression variables
        java.lang.String id = null;
        com.telvatia.platform.gamebox.model.protocol.bean.GameBean game = this.mGame;
        // Mask 0x3 covers both flags, so the URL is read after setGame (0x1) or invalidateAll
        // (0x2). With a null game, id stays null and both adapters receive null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (game != null) {
                    // read game.img_url
                    id = game.getImg_url();
                }

        }
        if ((dirtyFlags & 0x3L) != 0) {

            CommonBindingAdapter.loadUrl(this.iconView, id);
            CommonBindingAdapter.setGameGo(this.iconView, game);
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
