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
 * Binding with no variables. It finds five views by id and passes them to HotHistoryBindingBase.
 */
public class HotHistoryBinding extends HotHistoryBindingBase  {

    /**
     *  binding layouts and views sparse array
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 0 is the root, so the ids here use 1 to 5. Each entry must match the cast of the same
     * slot in the constructor.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     *  static set layout ids
     */
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.hot_flowLayout, 1);
        sViewsWithIds.put(R.id.hot_catalog_flowLayout, 2);
        sViewsWithIds.put(R.id.delete_iv, 3);
        sViewsWithIds.put(R.id.history_flowLayout, 4);
        sViewsWithIds.put(R.id.empty_history_tv, 5);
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
            // Clearing under the lock keeps the reset from overwriting a concurrent invalidateAll
            // half-way.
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
            // True from construction, because the flags start at -1L.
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
                // A nonzero value, so hasPendingBindings reports true until the next pass.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    /**
     *  no observed fields, so no change is handled
     */
    @Override
    protected boolean onFieldChange(int variableId, Object variable, int localFieldId) {
        // No field is observed, so this returns false for every id, matching the localFieldCount
        // of 0.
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
    public HotHistoryBinding(DataBindingComponent bindingComponent, View root) {
        // Size 6 is the root plus the five ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private HotHistoryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots in base parameter order: 3 delete_iv, 5 empty_history_tv, 4 history_flowLayout, 2
        // hot_catalog_flowLayout, 1 hot_flowLayout.
        super(bindingComponent, root, 0
        , (ImageView) bindings[3]
        , (TextView) bindings[5]
        , (TagFlowLayout) bindings[4]
        , (TagFlowLayout) bindings[2]
        , (TagFlowLayout) bindings[1]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Last, so every field is set before the rebind request.
        invalidateAll();
    }

    // The layout declares no variables, so there is nothing to set.
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }
}
