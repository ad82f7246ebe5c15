/*
 * Binds a linear-layout screen with two radio groups of buttons and a refreshable recycler view.
 * The layout has no variables and no included layouts, so the binding does nothing beyond looking
 * up views. The public constructor maps the view tree into ten slots: the root at 0 and nine
 * id-mapped views at 1 to 9. The private constructor casts those slots, hands them to the base
 * class, tags the root and marks everything dirty.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telvatia.platform.gamebox.ui.view.recyclerview.RefreshRecyclerView;
import com.ttsdk.qchy.qcw.R;

public class TabRecyclerBinding extends GiftListBaseBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Each slot number must match the cast applied to that slot in the private constructor and
        // fit within the ten slots requested.
        viewIdMap.put(R.id.first_rg, 1);
        viewIdMap.put(R.id.one_rb, 2);
        viewIdMap.put(R.id.two_rb, 3);
        viewIdMap.put(R.id.three_rb, 4);
        viewIdMap.put(R.id.four_rb, 5);
        viewIdMap.put(R.id.second_rg, 6);
        viewIdMap.put(R.id.five_rb, 7);
        viewIdMap.put(R.id.six_rb, 8);
        viewIdMap.put(R.id.recyclerView, 9);
    }

    // views

    private final LinearLayout rootLayout;

    private long dirtyFlags = -1;

    public TabRecyclerBinding(DataBindingComponent bindingComponent, View root) {

        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, includedLayouts, viewIdMap));
    }

    private TabRecyclerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base constructor's parameter order, not numerically; the 0 says
        // no observable fields are watched.
        super(bindingComponent, root, 0, (RadioGroup) bindings[1], (RadioButton) bindings[7], (RadioButton) bindings[5], (RadioButton) bindings[2], (RefreshRecyclerView) bindings[9], (RadioGroup) bindings[6], (RadioButton) bindings[8], (RadioButton) bindings[4], (RadioButton) bindings[3]);

        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tag the binding library left on the root for view lookup; setRootTag then
        // stores this binding on the root view.
        this.rootLayout.setTag(null);

        setRootTag(root);

        invalidateAll();

    }

    @Override

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    @Override

    public void invalidateAll() {
        synchronized (this) {
            // A single flag value is enough because there is nothing finer to track.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override

    protected boolean onFieldChange(
            int localFieldId, Object variable, int variableId) {

        // No observable fields are registered, so no change is ever handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;

        // Resetting the flags is all execution does, since no view depends on a variable.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;

            this.dirtyFlags = 0;
        }

    }

    // The layout declares no variables.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
