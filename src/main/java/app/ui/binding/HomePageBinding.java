/*
 * Binds a layout whose root RelativeLayout holds a RefreshRecyclerView. Only the recycler view
 * goes to HomePageBinding2; the root is kept here in mboundView0 with its tag cleared. setVariable
 * accepts id 13, and setViewModel stores the model in mViewModel without marking anything dirty.
 * invalidateAll sets flag 0x2 and executeBindings clears it, touching no views.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telvatia.platform.gamebox.ui.view.recyclerview.RefreshRecyclerView;
import com.telvatia.platform.gamebox.ui.viewmodel.HomePageViewModel;
import com.ttsdk.qchy.qcw.R;

public class HomePageBinding extends HomePageBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * This map is created in its initializer and filled in the static block. Slot 1 for
     * recyclerView must stay below the count of 2 given to mapBindings.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.recyclerView, 1);
    }

    // views
    private final RelativeLayout mboundView0;

    public HomePageBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private HomePageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RefreshRecyclerView) bindings[1]
        );
        // The superclass takes no root view, so this class holds it itself. Clearing its tag
        // removes the marker that mapBindings used.
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);

        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }

    /**
     * Starts at -1 once field initializers run, and the constructor's invalidateAll then sets it
     * to 0x2.
     */
    private long mDirtyFlags = -1L;

    @Override
    public void setViewModel(HomePageViewModel viewModel) {
        this.mViewModel = viewModel;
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

    // Only variable id 13 is accepted; anything else returns false.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (13 == variableId) {
            setViewModel((com.telvatia.platform.gamebox.ui.viewmodel.HomePageViewModel) variable);
            return true;
        }
        return false;
    }
}
