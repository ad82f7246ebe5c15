/*
 * Binds a layout with no variables by locating a LinearLayout root and four id-tagged children and
 * passing the children up to SearchHistoryBinding. The static block maps each id to a slot, the
 * public constructor fills a five-slot array through mapBindings, and the private constructor
 * casts and forwards the slots. One dirty flag under the instance lock is set by invalidateAll,
 * reported by hasPendingBindings and cleared by executeBindings.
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

public class SearchHistoryBindingImpl extends SearchHistoryBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is reserved for the root, so the four ids take slots 1 to 4 and mapBindings is
        // asked for 5 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.hot_flowLayout, 1);
        sViewsWithIds.put(R.id.delete_iv, 2);
        sViewsWithIds.put(R.id.history_flowLayout, 3);
        sViewsWithIds.put(R.id.empty_history_tv, 4);
    }

    private long mDirtyFlags;
    private final LinearLayout rootLayout;


    public SearchHistoryBindingImpl(DataBindingComponent bindingComponent, View root){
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


    private SearchHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings){
        // Forwards slots 2, 4, 3, 1 to match the parameters: delete_iv in slot 2 becomes deleteIv,
        // empty_history_tv in slot 4 becomes emptyHistoryTv, history_flowLayout in slot 3 becomes
        // historyFlowLayout and hot_flowLayout in slot 1 becomes hotFlowLayout.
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
