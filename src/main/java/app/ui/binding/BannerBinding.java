/*
 * Binds a layout whose root RelativeLayout holds a view with id banner, and exposes both views
 * through the base class. mapBindings scans the root into a two-slot array, slot 0 for the root
 * and slot 1 for the banner. The private constructor hands these to BannerBindingBase. There are
 * no variables, so executeBindings only clears the flags that invalidateAll sets.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.stx.xhb.androidx.XBanner;
import com.ttsdk.qchy.qcw.R;

public class BannerBinding extends BannerBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Index 1 must match the slot the private constructor casts to XBanner, and it must stay
        // below the count of 2 passed to mapBindings.
        sViewsWithIds.put(R.id.banner, 1);
    }

    public BannerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private BannerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (XBanner) bindings[1]
                , (RelativeLayout) bindings[0]
        );
        this.rootLayout.setTag(null);

        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }

    /**
     * Field initializers run after the super constructor returns, so this starts as -1 with all
     * bits set. The constructor's invalidateAll then replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;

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
            // Bit 0x2 is the only flag here; hasPendingBindings reports true until executeBindings
            // resets it to zero.
            this.mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int bindingComponentLayoutId) {
        return false;
    }

    // The layout declares no variables.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
