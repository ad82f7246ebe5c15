/*
 * Binds activity_account, which has no variables. The constructor maps the root and two id'd views
 * into a three-slot array and casts them to fields. It then calls invalidateAll, which sets the
 * single dirty bit and requests a rebind. executeBindings has nothing to write, so it only clears
 * that bit, and hasPendingBindings then turns false.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telvatia.platform.gamebox.ui.view.topbar.TopBarView;
import com.ttsdk.qchy.qcw.R;

/**
 * Binding for activity_account: the top bar and the container of the account fragments. It declares
 * no variables.
 */
public class ActivityAccountBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // These slot numbers must match the bindings[] indexes the constructor casts.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.fragment_fy, 2);
    }

    public final FrameLayout fragmentFy;
    public final TopBarView toolbar;
    private final LinearLayout rootLayout;
    private long mDirtyFlags = -1L;

    public ActivityAccountBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ActivityAccountBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are registered, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0);
        this.toolbar = (TopBarView) bindings[1];
        this.fragmentFy = (FrameLayout) bindings[2];
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tag on the root view, then setRootTag ties that view to this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces whatever was pending with the one bit this layout uses.
            mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is refused. False tells the caller this layout has no such variable.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
