package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ttsdk.qchy.qcw.R;

/**
 * Binding with no variables for a layout holding one RecyclerView.
 */
public class HistoryListBinding extends HistoryListBindingBase  {

    /**
     *  binding layouts and views sparse array
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * R.id.recyclerView is slot 1, because the root takes slot 0.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     *  static set layout ids
     */
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 1);
    }

    /**
     *  private field for layout root
     */
    private final LinearLayout rootLayout;

    /**
     *  flag is data invalidate
     */
    private long mDirtyFlags = -1L;

    /**
     *  invoke when data changed
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Read and reset inside the lock that invalidateAll also takes.
            long dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
    }

    /**
     *  return whether bindings are pending
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Starts true, because the flags are -1L before the first pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     *  mark all bindings dirty and request a rebind
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Nonzero, so a rebind counts as pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    /**
     *  no observed fields, so no change is handled
     */
    @Override
    protected boolean onFieldChange(int variableId, Object variable, int localFieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    /**
     *  constructor for this binding class
     * @param bindingComponent binding component
     * @param root             root view which set binding context
     */
    public HistoryListBinding(DataBindingComponent bindingComponent, View root) {
        // Size 2 is the root plus one id; there are no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private HistoryListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        , (RecyclerView) bindings[1]
        );
        // The root must be a LinearLayout, or this cast fails.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Kept last, after all fields are assigned.
        invalidateAll();
    }

}
