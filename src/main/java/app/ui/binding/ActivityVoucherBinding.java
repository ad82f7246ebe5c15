/*
 * Binds the voucher screen. mapBindings fills seven slots, and the constructor casts slots 1 to 6
 * into public fields (top bar, three tab buttons, rules text and refreshable list) and keeps slot
 * 0 as the root. invalidateAll sets the single dirty bit and requests a rebind, and
 * executeBindings clears it without touching any view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telvatia.platform.gamebox.ui.view.recyclerview.RefreshRecyclerView;
import com.telvatia.platform.gamebox.ui.view.topbar.TopBarView;
import com.ttsdk.qchy.qcw.R;

/**
 * Binding of activity_voucher: the top bar, the three status tabs, the rules link and the voucher
 * list. The layout declares no variables; every view is found by id and slot 0 is the root.
 */
public class ActivityVoucherBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each number is the bindings[] index the constructor casts for that view. An id and its
        // cast must change together.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.first_rb, 2);
        sViewsWithIds.put(R.id.second_rb, 3);
        sViewsWithIds.put(R.id.third_rb, 4);
        sViewsWithIds.put(R.id.tip_view, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
    }

    @NonNull
    public final TopBarView toolbar;
    @NonNull
    public final RadioButton firstRb;
    @NonNull
    public final RadioButton secondRb;
    @NonNull
    public final RadioButton thirdRb;
    @NonNull
    public final TextView tipView;
    @NonNull
    public final RefreshRecyclerView recyclerView;

    @NonNull
    private final LinearLayout rootLayout;

    private long mDirtyFlags = -1L;

    public ActivityVoucherBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 7 is the root plus six ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActivityVoucherBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are registered, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0);
        this.toolbar = (TopBarView) bindings[1];
        this.firstRb = (RadioButton) bindings[2];
        this.secondRb = (RadioButton) bindings[3];
        this.thirdRb = (RadioButton) bindings[4];
        this.tipView = (TextView) bindings[5];
        this.recyclerView = (RefreshRecyclerView) bindings[6];
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root view's tag before setRootTag ties that view to this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces pending bits with the one bit this layout uses.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads under the same lock that invalidateAll and executeBindings use, so it sees
            // their latest value.
            return mDirtyFlags != 0;
        }
    }

    // The layout declares no variables.
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // False tells the caller the id was not taken, so a value passed here is dropped.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the bit makes hasPendingBindings false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
