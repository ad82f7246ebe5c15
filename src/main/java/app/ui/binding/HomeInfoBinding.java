/*
 * Binds a layout whose root LinearLayout holds a RefreshRecyclerView, and exposes both through
 * HomeInfoBindingBase. setVariable routes id 13 to setViewModel, which only stores the model: it
 * sets no dirty flag and requests no rebind. executeBindings reads nothing from the model.
 * invalidateAll and executeBindings only set and clear flag 0x2.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telvatia.platform.gamebox.ui.view.recyclerview.RefreshRecyclerView;
import com.telvatia.platform.gamebox.ui.viewmodel.HomeInfoViewModel;
import com.ttsdk.qchy.qcw.R;

public class HomeInfoBinding extends HomeInfoBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // recyclerView takes slot 1 and the root takes slot 0, matching the casts in the private
        // constructor.
        sViewsWithIds.put(R.id.recyclerView, 1);
    }

    public HomeInfoBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private HomeInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayout) bindings[0]
                , (RefreshRecyclerView) bindings[1]
        );
        this.rootLayout.setTag(null);

        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }

    private long mDirtyFlags = -1L;

    @Override
    public void setViewModel(HomeInfoViewModel viewModel) {
        // mDirtyFlags is left as it was, so hasPendingBindings is unaffected by this call.
        this.viewModel = viewModel;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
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
            this.mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int bindingComponentLayoutId) {
        return false;
    }

    // 13 is the view model variable id.
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Starts true and drops to false only for an id other than 13. A non-null value of the
        // wrong type throws ClassCastException in the cast.
        boolean variableSet = true;
        if (13 == variableId) {
            setViewModel((com.telvatia.platform.gamebox.ui.viewmodel.HomeInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
