/*
 * Binds a game's logo URL into the icon of a layout whose root is a LinearLayout. The constructor
 * maps both views, clears their tags and calls invalidateAll, which marks the binding dirty and
 * schedules executeBindings. That pass snapshots and clears the dirty bits, reads the logo from
 * the inherited game field and hands it to CommonBindingAdapter.loadUrl. Nothing in this class
 * assigns game, so each pass binds whatever that inherited field already holds.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public class GameIconBindingImpl extends GameIconBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }

    private final LinearLayout mboundView0;
    /**
     * Starts at -1, so every bit is set, but the constructor's invalidateAll replaces it with 2
     * before the first pass runs.
     */
    private long mDirtyFlags = -1L;

    public GameIconBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // mapBindings fills a two-slot array: slot 0 is the root layout and slot 1 is the icon.
        // Both are found by layout tag, because sViewsWithIds is null.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 2, sIncludes, sViewsWithIds));
    }

    private GameIconBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.telvatia.platform.gamebox.ui.view.OvalImageView) bindings[1]
        );
        this.icon.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 forces a full rebind, which the 0x3 mask in executeBindings() picks up even when game
                // is unchanged.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field com.telvatia.platform.gamebox.model.protocol.bean.GameBean game
        com.telvatia.platform.gamebox.model.protocol.bean.GameBean game = this.game;
        java.lang.String gameLogo = null;

        // With a null game the logo stays null, and loadUrl is still called with that null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (game != null) {
                    // read com.telvatia.platform.gamebox.model.protocol.bean.GameBean.logo
                    gameLogo = game.getLogo();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.telvatia.platform.gamebox.ui.bindingadapter.CommonBindingAdapter.loadUrl(this.icon, gameLogo);
        }
    }

    // The layout's game has no setter here, so no variable is accepted.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

}
