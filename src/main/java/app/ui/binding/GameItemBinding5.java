/*
 * Binds one game item row: setGame stores a GameBean, marks it dirty and requests a rebind, and
 * executeBindings later passes the bean and its name and logo to the icon, progress and name views
 * through binding adapters. A long dirtyFlags mask, guarded by synchronizing on this, carries
 * pending work between those calls.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telvatia.platform.gamebox.model.protocol.bean.GameBean;
import com.telvatia.platform.gamebox.ui.bindingadapter.CommonBindingAdapter;
import com.telvatia.platform.gamebox.ui.view.OvalImageView;
import com.telvatia.platform.gamebox.ui.view.download.DownLoadProgress;

public class GameItemBinding5 extends GameDownloadItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final android.widget.FrameLayout rootLayout;
    /**
     * Starts at -1 so every bit is set; bit 1 marks a new game, bit 2 a full invalidation, and
     * executeBindings acts when either is set.
     */
    private long dirtyFlags = -1L;

    public GameItemBinding5(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects four views: index 0 the root FrameLayout, 1 the icon, 2 the name
        // text, 3 the download progress.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    @Override
    public void setGame(GameBean bean) {
        this.mGame = bean;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            // Reading and clearing under one lock means a setGame arriving during a pass sets a
            // fresh bit for the next pass.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        com.telvatia.platform.gamebox.model.protocol.bean.GameBean bean = this.mGame;
        String name = null;
        String logo = null;
        long changed = flags & 3L;
        // With a null bean, name and logo stay null, yet the adapters below still run with the
        // null bean and null strings.
        if (changed != 0L && bean != null) {
            name = bean.getName();
            logo = bean.getLogo();
        }

        if (changed != 0L) {
            CommonBindingAdapter.setGameGo(this.iconView, bean);
            CommonBindingAdapter.loadUrl(this.iconView, logo);
            CommonBindingAdapter.setDownloadInfo(this.progressView, bean);
            TextViewBindingAdapter.setText(this.nameView, name);
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 2 rather than OR-ing, so flags & 3 is nonzero and the next pass rebinds the
            // icon, progress and name views.
            this.dirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, matching the field count of 0 passed to the super
        // constructor.
        return false;
    }

    private GameItemBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (OvalImageView) bindings[1], (DownLoadProgress) bindings[3], (TextView) bindings[2]);
        iconView.setTag(null);
        progressView.setTag(null);
        nameView.setTag(null);
        rootLayout = (FrameLayout) bindings[0];
        rootLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll(); // 更新UI
    }

    // Variable id 4 is the BR id the setter notifies; anything else returns false.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (4 == variableId) {
            setGame((com.telvatia.platform.gamebox.model.protocol.bean.GameBean) variable);
            return true;
        }
        return false;
    }
}
