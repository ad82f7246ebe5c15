/*
 * Binds a layout with no variables by locating a LinearLayout root and five id-tagged children,
 * which it passes up to SearchHotHistoryBinding. The static block maps each id to a slot, the
 * public constructor fills a six-slot array through mapBindings, and the private constructor casts
 * and forwards the slots in parameter order. invalidateAll, hasPendingBindings and executeBindings
 * share one dirty flag under the instance lock to track whether a binding pass is pending.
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

public class SearchHotHistoryBindingImpl extends SearchHotHistoryBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 holds the root, so the five ids take slots 1 to 5 and mapBindings is given a
        // count of 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.hot_flowLayout, 1);
        sViewsWithIds.put(R.id.hot_catalog_flowLayout, 2);
        sViewsWithIds.put(R.id.delete_iv, 3);
        sViewsWithIds.put(R.id.history_flowLayout, 4);
        sViewsWithIds.put(R.id.empty_history_tv, 5);
    }

    private long mDirtyFlags;
    private final LinearLayout rootLayout;


    public SearchHotHistoryBindingImpl(DataBindingComponent bindingComponent, View root){
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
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


    private SearchHotHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings){
        // Forwards slots 3, 5, 4, 2, 1: delete_iv in slot 3 becomes deleteIv, empty_history_tv in
        // slot 5 becomes emptyHistoryTv, history_flowLayout in slot 4 becomes historyFlowLayout,
        // hot_catalog_flowLayout in slot 2 becomes hotCatalogFlowLayout and hot_flowLayout in slot
        // 1 becomes hotFlowLayout.
        super(bindingComponent, root, 0, (ImageView) bindings[3], (TextView) bindings[5], (TagFlowLayout) bindings[4], (TagFlowLayout) bindings[2], (TagFlowLayout) bindings[1]);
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
