/*
 * Binds a GameBean's name and logo, plus its download info, onto a small game item. With no id
 * map, every slot comes from binding tags; the constructor gives three views to
 * GameSimpleBaseBinding and keeps the root layout. setGameBean, or setVariable with id 4, records
 * the bean and dirty bit 0x1, and executeBindings later reads both fields and hands them to the
 * adapters.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telvatia.platform.gamebox.model.protocol.bean.GameBean;
import com.telvatia.platform.gamebox.ui.bindingadapter.CommonBindingAdapter;
import com.telvatia.platform.gamebox.ui.view.OvalImageView;
import com.telvatia.platform.gamebox.ui.view.download.DownLoadProgress;

public class GameSimpleBinding extends GameSimpleBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null because each view is found by its binding tag rather than by id; mapBindings still
        // sizes the array to four.
        sViewsWithIds = null;
    }
    /**
     * 0x1 records a new bean and 0x2 a full invalidate; the starting -1 keeps hasPendingBindings
     * true until invalidateAll sets 0x2.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout rootLayout;

    public GameSimpleBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private GameSimpleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is the download progress and slot 2 the name label, so the arguments are not in
        // slot order.
        super(bindingComponent, root, 0
            , (OvalImageView) bindings[1]
            , (DownLoadProgress) bindings[3]
            , (TextView) bindings[2]
            );
        this.logoImageView.setTag(null);
        this.downloadProgress.setTag(null);
        this.nameText.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            setGameBean((com.telvatia.platform.gamebox.model.protocol.bean.GameBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGameBean(com.telvatia.platform.gamebox.model.protocol.bean.GameBean GameBean) {
        this.gameBean = GameBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and then zeroing the flags under the lock means a setGameBean that runs during
        // this pass sets 0x1 again and requests another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String cast0 = null;
        java.lang.String cast1 = null;
        com.telvatia.platform.gamebox.model.protocol.bean.GameBean gameBean = this.gameBean;

        // With a null bean both strings stay null, and the adapters still receive the null bean.
        if ((dirtyFlags & 0x3L) != 0) {
            if (gameBean != null) {
                // read game.name
                cast0 = gameBean.getName();
                // read game.logo
                cast1 = gameBean.getLogo();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            CommonBindingAdapter.loadUrl(this.logoImageView, cast1);
            CommonBindingAdapter.setGameGo(this.logoImageView, gameBean);
            CommonBindingAdapter.setDownloadInfo(this.downloadProgress, gameBean);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, cast0);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
