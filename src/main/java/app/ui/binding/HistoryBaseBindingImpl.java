/*
 * Binds a layout with no variables by finding its root LinearLayout and four id-tagged child
 * views, then handing the children to the TagListBinding constructor. The public constructor maps
 * the tree into a five-slot array using the id-to-slot table from the static block, and the
 * private constructor unpacks that array. invalidateAll, hasPendingBindings and executeBindings
 * share one dirty flag under the instance lock: invalidation sets it and requests a rebind, and
 * the binding pass clears it.
 */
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

public class HistoryBaseBindingImpl extends TagListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is kept for the root, so the four ids take slots 1 to 4, which is why mapBindings
        // is asked for 5 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.hot_flowLayout, 1);
        sViewsWithIds.put(R.id.delete_iv, 2);
        sViewsWithIds.put(R.id.history_flowLayout, 3);
        sViewsWithIds.put(R.id.empty_history_tv, 4);
    }

    private long mDirtyFlags;
    private final LinearLayout rootLayout;


    public HistoryBaseBindingImpl(DataBindingComponent bindingComponent, View root){
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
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

    private HistoryBaseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings){
        // Slots go to the superclass in the order 2, 4, 3, 1 rather than slot order; for example
        // delete_iv sits in slot 2 and is passed first.
        super(bindingComponent, root, 0, (ImageView) bindings[2], (TextView) bindings[4], (TagFlowLayout) bindings[3], (TagFlowLayout) bindings[1]);
        this.mDirtyFlags=-1;
        this.rootLayout=(LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // The layout declares no variables, so there is nothing to set.
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }
}
