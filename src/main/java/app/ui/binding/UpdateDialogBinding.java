/*
 * Resolves the update dialog's views by id and hands five of them to UpdateDialogBaseBinding,
 * binding no data. The constructor maps six slots, keeps the root LinearLayout from slot 0 and
 * calls invalidateAll; executeBindings just consumes the single dirty bit.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telvatia.common.R;
import com.telvatia.platform.gamebox.ui.view.download.UpdateProgress;

public class UpdateDialogBinding extends UpdateDialogBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The content id comes from the imported com.telvatia.common.R, while the other four ids
        // are fully qualified from com.ttsdk.qchy.qcw.R.
        sViewsWithIds.put(R.id.content, 1);
        sViewsWithIds.put(com.ttsdk.qchy.qcw.R.id.close_iv, 2);
        sViewsWithIds.put(com.ttsdk.qchy.qcw.R.id.update_tip_tv, 3);
        sViewsWithIds.put(com.ttsdk.qchy.qcw.R.id.update_pg, 4);
        sViewsWithIds.put(com.ttsdk.qchy.qcw.R.id.update_tv, 5);
    }
    /**
     * With no variable, 0x1 is the only bit in use, set by invalidateAll; the initial -1 also
     * counts as pending.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout rootLayout;

    public UpdateDialogBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private UpdateDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[1]
            , (UpdateProgress) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // Stores nothing and returns true for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing the flag under the lock is all a rebind does, so hasPendingBindings becomes
            // false after one pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
