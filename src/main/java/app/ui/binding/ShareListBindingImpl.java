/*
 * Connects a share list layout to its binding fields without binding any data, since
 * executeBindings only clears the dirty flags. The constructor finds the RecyclerView by id
 * through sViewsWithIds and takes the root from slot 0. It then runs invalidateAll, which sets bit
 * 1 and requests a pass that writes nothing.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ttsdk.qchy.qcw.R;

public class ShareListBindingImpl extends ShareListBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags;

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flags is all a pass does, and it makes hasPendingBindings return false
            // afterwards.
            long j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        // The RecyclerView has no binding expression, so it is found by id and put in slot 1.
        sViewsWithIds.put(R.id.share_recycle, 1);
    }

    public ShareListBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 2, sIncludes, sViewsWithIds));
    }

    private ShareListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayout) bindings[0], (RecyclerView) bindings[1]);
        // Starts fully dirty; invalidateAll below narrows this to bit 1.
        this.mDirtyFlags = -1L;
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
