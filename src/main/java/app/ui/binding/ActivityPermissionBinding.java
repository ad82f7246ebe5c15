/*
 * Binds a layout with no ids and no variables. mapBindings gets one slot and no id table, so only
 * the root FrameLayout is found. invalidateAll sets the dirty bit, and executeBindings clears it
 * without touching any view.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of activity_permission: the permission screen binds nothing, so only the root is kept.
 */
public class ActivityPermissionBinding extends ViewDataBinding {

    @NonNull
    private final android.widget.FrameLayout rootLayout;

    private long dirtyFlags = -1L;

    public ActivityPermissionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // With a size of 1 and null include and id tables, no view other than the root is mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private ActivityPermissionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Throws ClassCastException if the layout's root is not a FrameLayout.
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces pending bits with the one bit this layout uses, then schedules a rebind
            // that only clears it.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every id is refused. False tells the caller this layout has no such variable.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
