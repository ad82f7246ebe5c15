package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ttsdk.qchy.qcw.R;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Binding with no variables. It maps four views by id into HotHistoryCompactBindingBase.
 */
public class HotHistoryCompactBinding extends HotHistoryCompactBindingBase  {

    /**
     *  binding layouts and views sparse array
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 4 for the ids, with slot 0 for the root; each must match the cast of the same
     * slot below.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     *  static set layout ids
     */
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.hot_flowLayout, 1);
        sViewsWithIds.put(R.id.delete_iv, 2);
        sViewsWithIds.put(R.id.history_flowLayout, 3);
        sViewsWithIds.put(R.id.empty_history_tv, 4);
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
            // Read and reset under the lock, so a concurrent invalidateAll is not lost mid-update.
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
            // Flags start at -1L, so this reports pending before the first pass.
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
                // Nonzero marks the binding as pending.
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
    public HotHistoryCompactBinding(DataBindingComponent bindingComponent, View root) {
        // Size 5 is the root plus four ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private HotHistoryCompactBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots in base parameter order: 2 delete_iv, 4 empty_history_tv, 3 history_flowLayout, 1
        // hot_flowLayout.
        super(bindingComponent, root, 0
        , (ImageView) bindings[2]
        , (TextView) bindings[4]
        , (TagFlowLayout) bindings[3]
        , (TagFlowLayout) bindings[1]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Last, so the rebind request comes after all fields are set.
        invalidateAll();
    }

    // The layout declares no variables, so there is nothing to set.
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }
}
