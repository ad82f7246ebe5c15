/*
 * Gives a layout with one RefreshRecyclerView typed access to it. mapBindings fills a 2-slot array
 * with the root LinearLayout in slot 0 and the view with id recyclerView in slot 1, and the
 * constructor passes slot 1 to RefreshRecyclerBinding. invalidateAll sets bit 0x1 and schedules a
 * pass that only clears the flags, since nothing is bound.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telvatia.platform.gamebox.ui.view.recyclerview.RefreshRecyclerView;
import com.ttsdk.qchy.qcw.R;

public class RefreshRecyclerBindingImpl extends RefreshRecyclerBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 1);
    }
    // dirty flag
    private long mDirtyFlags = -1L;
    // views
    private final LinearLayout mboundView0;

    public RefreshRecyclerBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private RefreshRecyclerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast needs the recyclerView-id view in this layout to be a RefreshRecyclerView,
        // while the list layout that uses the same id holds a plain RecyclerView.
        super(bindingComponent, root, 0
            , (RefreshRecyclerView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The pass that follows writes nothing; the bit only keeps hasPendingBindings true
                // until that pass runs.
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

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
        }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Nothing is bound, so the pass only takes and clears the flags under the lock.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    // The layout declares no variables, so there is nothing to set.
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }
}
