/*
 * Concrete binding for a layout with no variables, made of a LinearLayout root that holds an
 * id-tagged recyclerView. The public constructor maps the tree into a two-slot array, with the
 * root in slot 0 and the recycler in slot 1, and the private constructor unpacks it.
 * invalidateAll, hasPendingBindings and executeBindings share one dirty flag under the instance
 * lock to record whether a rebind is pending.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telvatia.platform.gamebox.ui.view.NoScrollRecyclerView;
import com.ttsdk.qchy.qcw.R;

public class NoScrollRecyclerBindingImpl extends NoScrollRecyclerBinding{

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // R.id.recyclerView takes slot 1 because slot 0 holds the root, so mapBindings is given a
        // count of 2.
        sViewsWithIds.put(R.id.recyclerView, 1);
    }

    private long mDirtyFlags;
    private final LinearLayout rootLayout;


    public NoScrollRecyclerBindingImpl(DataBindingComponent bindingComponent, View root){
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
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


    private NoScrollRecyclerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings){
        super(bindingComponent, root, 0, (NoScrollRecyclerView) bindings[1]);
        this.mDirtyFlags=-1;
        this.rootLayout=(LinearLayout) bindings[0];
        // Clears the tag mapBindings used to find the root, before setRootTag records this binding
        // on the root view.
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
