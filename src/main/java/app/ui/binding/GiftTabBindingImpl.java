/*
 * Builds the view holders for a tab layout. mapBindings finds the root by tag and nine views by
 * id, filling a ten-slot array, and the constructor hands those views to the base class.
 * invalidateAll and executeBindings still run the usual dirty-flag cycle, but with nothing bound,
 * the pass only clears the flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.ttsdk.qchy.qcw.R;

/**
 * This layout has no bound values. Its views are looked up once and never written by executeBindings().
 */
public class GiftTabBindingImpl extends GiftTabBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // These numbers are slots 1 to 9 of the bindings array; slot 0 is the root.
        sViewsWithIds.put(R.id.first_rg, 1);
        sViewsWithIds.put(R.id.one_rb, 2);
        sViewsWithIds.put(R.id.two_rb, 3);
        sViewsWithIds.put(R.id.three_rb, 4);
        sViewsWithIds.put(R.id.four_rb, 5);
        sViewsWithIds.put(R.id.second_rg, 6);
        sViewsWithIds.put(R.id.five_rb, 7);
        sViewsWithIds.put(R.id.six_rb, 8);
        sViewsWithIds.put(R.id.recyclerView, 9);
    }

    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public GiftTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 10, sIncludes, sViewsWithIds));
    }

    private GiftTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order: fiveRb is
        // passed second but comes from slot 7, and recyclerView comes from slot 9.
        super(bindingComponent, root, 0
                , (android.widget.RadioGroup) bindings[1]
                , (android.widget.RadioButton) bindings[7]
                , (android.widget.RadioButton) bindings[5]
                , (android.widget.RadioButton) bindings[2]
                , (com.telvatia.platform.gamebox.ui.view.recyclerview.RefreshRecyclerView) bindings[9]
                , (android.widget.RadioGroup) bindings[6]
                , (android.widget.RadioButton) bindings[8]
                , (android.widget.RadioButton) bindings[4]
                , (android.widget.RadioButton) bindings[3]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the single dirty bit, and hasPendingBindings reports true until the
                // next executeBindings clears it.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable is registered, no id can match and every
        // change is ignored.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing without binding still matters: it lets hasPendingBindings() return false after the first
            // pass.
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
