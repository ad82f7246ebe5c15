/*
 * Binds one game bean into an icon: the bean's image URL is loaded into it, and the bean itself is
 * passed to CommonBindingAdapter.setGameGo. setGame and setVariable(4, ...) both store the bean,
 * raise dirty bit 0x1 and request a rebind, and executeBindings later reads the bean and applies
 * both adapters. invalidateAll raises bit 0x2 instead, which the same 0x3 mask accepts, so the
 * constructor's call binds once even before any bean is set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.telvatia.platform.gamebox.model.protocol.bean.GameBean;
import com.telvatia.platform.gamebox.ui.bindingadapter.CommonBindingAdapter;
import com.telvatia.platform.gamebox.ui.view.OvalImageView;

public class GameItemBindingImpl3 extends GameItemBaseBinding3 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }

    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public GameItemBindingImpl3(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 2, sIncludes, sViewsWithIds));
    }

    private GameItemBindingImpl3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (OvalImageView) bindings[1]
        );
        this.icon.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing drops a pending 0x1 bit. That is harmless, because 0x2
            // alone passes the 0x3 mask in executeBindings.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setGame(GameBean Game) {
        // The field is written before the dirty bit is raised, so the pass that bit schedules
        // reads the new bean.
        this.game = Game;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers under id 4, the same id setVariable accepts.
        notifyPropertyChanged(4);
        super.requestRebind();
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
        synchronized (this) {
            // Reading and clearing under the lock means a setGame that lands mid-pass sets a fresh
            // bit and queues another rebind, rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field com.telvatia.platform.gamebox.model.protocol.bean.GameBean game
        com.telvatia.platform.gamebox.model.protocol.bean.GameBean game = this.game;
        java.lang.String gameImg_url = null;

        if ((dirtyFlags & 0x3L) != 0) {


            if (game != null) {
                // read com.telvatia.platform.gamebox.model.protocol.bean.GameBean.img_url
                gameImg_url = game.getImg_url();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            CommonBindingAdapter.loadUrl(this.icon, gameImg_url);
            // setGameGo receives the whole bean, which is null when no game has been set yet.
            CommonBindingAdapter.setGameGo(this.icon, game);
        }
    }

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
