/*
 * Binds a list-item layout whose LinearLayout root holds one RecyclerView. The public constructor
 * has mapBindings collect the root and the RecyclerView into a two-slot array. The private
 * constructor then hands slot 1 to the parent class, keeps slot 0, and calls invalidateAll to
 * schedule a rebind. executeBindings only clears the dirty flags, since the layout has no
 * variables to push into views.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.ttsdk.qchy.qcw.R;

public class ItemHomeType4Binding extends RecyclerViewBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 1 of the array from mapBindings will hold the view with this id; slot 0 is taken by
        // the root, hence a size of 2.
        sViewsWithIds.put(R.id.recyclerView, 1);
    }
    /**
     * Starts with every bit set, so hasPendingBindings is true even before invalidateAll runs;
     * reads and writes are guarded by this object's monitor.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout rootLayout;

    public ItemHomeType4Binding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemHomeType4Binding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RecyclerView)bindings[1]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                this.mDirtyFlags = 1L;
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // The layout declares no variables.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
