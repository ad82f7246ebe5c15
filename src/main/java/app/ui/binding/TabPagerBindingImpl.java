/*
 * Collects the views of a tab pager layout for its base class. mapBindings finds the root by tag
 * and seven views by id, filling an eight-slot array, and the constructor passes them on in the
 * base class's parameter order. The dirty-flag cycle still runs once after construction, and
 * executeBindings only clears the flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.ttsdk.qchy.qcw.R;

/**
 * This layout has no bound values. Views are only looked up, so the pass in executeBindings() writes nothing.
 */
public class TabPagerBindingImpl extends TabPagerBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // These numbers index the bindings array, with slot 0 reserved for the root. The
        // constructor then reorders them: download_iv in slot 6, for example, becomes the first
        // argument.
        sViewsWithIds.put(R.id.top_fy, 1);
        sViewsWithIds.put(R.id.tabLayout, 2);
        sViewsWithIds.put(R.id.gift_receive_tv, 3);
        sViewsWithIds.put(R.id.search_parent_ly, 4);
        sViewsWithIds.put(R.id.search_ly, 5);
        sViewsWithIds.put(R.id.download_iv, 6);
        sViewsWithIds.put(R.id.viewPager, 7);
    }

    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public TabPagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 8, sIncludes, sViewsWithIds));
    }

    private TabPagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[6]
                , (android.widget.TextView) bindings[3]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.LinearLayout) bindings[4]
                , (com.telvatia.platform.gamebox.ui.view.slidingtablayout.SlidingTabLayout) bindings[2]
                , (android.widget.FrameLayout) bindings[1]
                , (androidx.viewpager.widget.ViewPager) bindings[7]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only dirty bit here. invalidateAll, called from the constructor, sets it
            // and schedules a single pass that binds nothing.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable is registered, this switch has no cases and
        // the method returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are cleared even though nothing is bound, so hasPendingBindings() stops reporting pending work
        // after one pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    // The layout declares no variables.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
