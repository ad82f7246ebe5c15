/*
 * Binds a layout holding one logo image to a game bean: executeBindings reads the logo URL from
 * mGame and hands it to CommonBindingAdapter.loadUrl for the logo view. There are no id lookups.
 * mapBindings finds both views by tag and fills a two-slot array, with the root at 0 and the logo
 * at 1. A rebind is requested through invalidateAll, and the dirty-flag mask decides whether the
 * load runs.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public class GameLogoBinding extends GameLogoBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    private final LinearLayout mRootLayout;
    // bit 0: game changed, bit 1: full invalidate
    private long mDirtyFlags = -1L;

    public GameLogoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private GameLogoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.telvatia.platform.gamebox.ui.view.OvalImageView) bindings[1]
            );
        this.mLogoView.setTag(null);
        this.mRootLayout = (android.widget.LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String gameLogo = null;
        com.telvatia.platform.gamebox.model.protocol.bean.GameBean game = mGame;

        // Mask 0x3 covers both bits, so either a game change or a full invalidate triggers the
        // read. After invalidateAll the flags are 2, and 2 & 3 = 2. The initial value of -1 also
        // passes the mask.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null game leaves gameLogo null, and loadUrl below is still called with null
                // for the view.
                if (game != null) {
                    // read game.getLogo()
                    gameLogo = game.getLogo();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.telvatia.platform.gamebox.ui.bindingadapter.CommonBindingAdapter.loadUrl(this.mLogoView, gameLogo);
        }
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
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }
}
