/*
 * Binds a relative-layout screen holding a refreshable recycler view and an included reload
 * layout, with no variables of its own. The public constructor maps the inflated view tree into
 * three slots: the root, the included binding and the recycler. The private constructor hands
 * those slots to the base class. invalidateAll and changes reported by the included binding set
 * dirty flags, and executeBindings clears them and forwards execution to the included binding.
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

public class RecyclerReloadBinding extends RecyclerReloadBaseBinding {

    private static final IncludedLayouts includedLayouts;

    private static final SparseIntArray viewIdMap;

    static {
        includedLayouts = new IncludedLayouts(3);

        // Slot 0, the root, includes layout_reload, and that layout's binding is stored in slot 1.
        includedLayouts.setIncludes(0, new String[]{"layout_reload"}, new int[]{1}, new int[]{R.layout.layout_reload});

        viewIdMap = new SparseIntArray();

        // The recycler is found by id and stored in slot 2, which is why mapBindings is asked for
        // three slots.
        viewIdMap.put(R.id.recyclerView, 2);
    }

    // views

    private final RelativeLayout rootLayout;

    /**
     * Value 1 marks a change reported by the included layout and value 2 a full invalidation; the
     * initial -1 is replaced by the constructor's call to invalidateAll.
     */
    private long dirtyFlags = -1;

    public RecyclerReloadBinding(DataBindingComponent bindingComponent, View root) {

        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewIdMap));
    }

    private RecyclerReloadBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields: the included reload binding, watched as
        // field 0.
        super(bindingComponent, root, 1, (RefreshRecyclerView) bindings[2], (ItemLayoutBinding) bindings[1]);

        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the tag the binding library left on the root for view lookup; setRootTag then
        // stores this binding on the root view.
        this.rootLayout.setTag(null);

        setRootTag(root);

        invalidateAll();

    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);

        // Passes the same owner down so the included layout observes with the same lifecycle as
        // this binding.
        reloadLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }

        // Pending work in the included layout also counts, so callers see one answer for the whole
        // tree.
        if (reloadLayout.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override

    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }

        // The included binding is invalidated too, so a full rebind refreshes both layouts.
        reloadLayout.invalidateAll();

        requestRebind();
    }

    @Override

    protected boolean onFieldChange(
            int localFieldId, Object variable, int variableId) {

        switch (localFieldId) {

            case 0:

                return onReloadChanged((ItemLayoutBinding) variable, variableId);
        }

        return false;
    }

    // any change of the included reload layout marks this binding dirty
    private boolean onReloadChanged(
            ItemLayoutBinding reloadLayout, int fieldId) {

        switch (fieldId) {

            case 0:
                synchronized (this) {

                    // Field id 0 means every property of the included binding changed, so this
                    // binding must rebind.
                    dirtyFlags |= 1;
                }

                return true;
        }

        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;

        synchronized (this) {
            dirtyFlags = this.dirtyFlags;

            this.dirtyFlags = 0;
        }

        // Runs the included layout's pending bindings now, in the same pass as this one.
        ViewDataBinding.executeBindingsOn(this.reloadLayout);

    }

}
