/*
 * Binds the main screen layout, whose RelativeLayout root holds a tab layout, icons, search
 * containers, a ViewPager and an included layout_reload. mapBindings fills nine slots, with the
 * included binding in slot 1. There are no variables; the binding passes the lifecycle owner,
 * invalidation, pending checks and executeBindings on to the included binding. It marks bit 0x1
 * when that binding reports a change.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager.widget.ViewPager;

import com.telvatia.platform.gamebox.ui.view.slidingtablayout.SlidingTabLayout;
import com.ttsdk.qchy.qcw.R;

public class MainBinding extends MainBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // 9 is the total slot count, the same one passed to mapBindings. setIncludes places
        // layout_reload inside the root view at slot 0 and assigns its binding to slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, new String[]{"layout_reload"}, new int[]{1}, new int[]{R.layout.layout_reload});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.main_ly, 2);
        sViewsWithIds.put(R.id.tabLayout, 3);
        sViewsWithIds.put(R.id.email_iv, 4);
        sViewsWithIds.put(R.id.search_parent_ly, 5);
        sViewsWithIds.put(R.id.search_ly, 6);
        sViewsWithIds.put(R.id.download_iv, 7);
        sViewsWithIds.put(R.id.viewPager, 8);
    }

    // views
    private final RelativeLayout mboundView0;

    public MainBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private MainBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 matches the single field id 0 that onFieldChange handles for
        // the included binding.
        super(bindingComponent, root, 1, (ImageView) bindings[7]
                , (ImageView) bindings[4]
                , (LinearLayout) bindings[2]
                , (ItemLayoutBinding) bindings[1]
                , (LinearLayout) bindings[6]
                , (LinearLayout) bindings[5]
                , (SlidingTabLayout) bindings[3]
                , (ViewPager) bindings[8]
        );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);

        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding is given the same owner as this one.
        reloadLayout.setLifecycleOwner(lifecycleOwner);
    }

    private long mDirtyFlags = -1L;

    @Override
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Runs the included binding's pending work after this binding's own flags are cleared.
        executeBindingsOn(reloadLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, even when mDirtyFlags is 0.
        if (reloadLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x2L;
        }
        reloadLayout.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int bindingComponentLayoutId) {
        switch (localFieldId) {
            case 0:
                return onReloadLayoutChanged((ItemLayoutBinding) variable, bindingComponentLayoutId);
        }
        return false;
    }

    private boolean onReloadLayoutChanged(ItemLayoutBinding ReloadLayout, int id) {
        // Only id 0 sets bit 0x1 and returns true; any other id leaves the flags alone and returns
        // false.
        if (id == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    // The layout declares no variables, so there is nothing to set.
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for every id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }
}
