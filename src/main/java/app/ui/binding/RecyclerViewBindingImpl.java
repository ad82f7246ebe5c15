/*
 * Concrete binding for a layout with no variables: a LinearLayout root in slot 0 and the id-tagged
 * RecyclerView in slot 1. The public constructor maps the tree into a two-slot array, and the
 * private constructor unpacks it, tags the root and invalidates. One dirty flag, read and written
 * under the instance lock, tracks whether a binding pass is still pending.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ttsdk.qchy.qcw.R;

public class RecyclerViewBindingImpl extends RecyclerViewBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.recyclerView, 1);
    }

    /**
     * Starts at -1 at the field rather than in the constructor; invalidateAll then sets it to 1,
     * so the binding reports pending work until its first binding pass.
     */
    private long mDirtyFlags = -1;
    private final LinearLayout rootLayout;

    public RecyclerViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags=0;
        synchronized (this){
            dirtyFlags=mDirtyFlags;
            mDirtyFlags=0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this){
            if(mDirtyFlags!=0){
                return true;
            }
        }
        return false;
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    private RecyclerViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings){
        // Slot 1 holds the recyclerView, as set in the static id table; slot 0 is the root
        // LinearLayout.
        super(bindingComponent, root, 0, (RecyclerView) bindings[1]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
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
