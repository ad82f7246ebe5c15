package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ttsdk.qchy.qcw.R;

/**
 * Binding with no variables for a layout that holds one RecyclerView.
 */
public class ListBinding extends ListBindingBase  {

    /**
     *  binding layouts and views sparse array
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 1 is R.id.recyclerView; slot 0 is reserved for the root.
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
            // Clearing under the lock lets hasPendingBindings read a consistent value.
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
            // True until the first executeBindings, because the flags start at -1L.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     *  mark all bindings dirty and request a rebind
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means a rebind is pending.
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
    public ListBinding(DataBindingComponent bindingComponent, View root) {
        // Size 2 covers the root and the single id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        , (RecyclerView) bindings[1]
        );
        // The root must be a LinearLayout in the layout, or this cast fails.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Called last, after every field is assigned.
        invalidateAll();
    }

    // The layout declares no variables.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
