/*
 * Binds a list layout whose root RelativeLayout includes a reload layout and holds a refreshable
 * recycler view. The included ItemLayoutBinding is driven as a child: invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each forward to it, so a full
 * invalidation or rebind here also covers the reload views. This binding declares no variables, so
 * its pass only runs the child's pending bindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.telvatia.platform.gamebox.ui.view.recyclerview.RefreshRecyclerView;
import com.ttsdk.qchy.qcw.R;

public class RefreshListBindingImpl extends RefreshListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // Root slot 0 contains one include, layout_reload, which goes into slot 1 and is inflated
        // from R.layout.layout_reload. The recycler view takes slot 2, making three slots in all.
        sIncludes.setIncludes(0, new String[]{"layout_reload"}, new int[]{1}, new int[]{R.layout.layout_reload});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 2);
    }

    private final RelativeLayout rootLayout;
    private long dirtyFlags = -1L;

    public RefreshListBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    private RefreshListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 means reloadBinding is watched as local field 0, and its changes
        // arrive in onFieldChange().
        super(bindingComponent, root, 1, (RefreshRecyclerView) bindings[2], (ItemLayoutBinding) bindings[1]);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding makes the included layout observe with the same owner as this binding.
        this.reloadBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        // Invalidating the child as well means a full rebind also rebinds the reload layout.
        reloadBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A pending child counts as pending here, because this binding's pass is what runs the
        // child's bindings.
        if (reloadBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onReloadBindingChanged((ItemLayoutBinding) object, fieldId);
        }
        return false;
    }

    private boolean onReloadBindingChanged(ItemLayoutBinding reloadBinding, int fieldId) {
        switch (fieldId) {
            // Field id 0 raises bit 0x1 and returns true to report that a rebind is needed; any
            // other id returns false.
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Runs the child's pending bindings inside this pass.
        executeBindingsOn(reloadBinding);
    }

    // The layout declares no variables.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
