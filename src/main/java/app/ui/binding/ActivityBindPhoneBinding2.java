/*
 * Concrete binding of the bind-phone layout. mapBindings fills seven slots. The constructor passes
 * slots 1 to 6 to the parent in its parameter order, keeps slot 0 as the root, and calls
 * invalidateAll. No expression is bound, so executeBindings only clears the bits, and setViewModel
 * marks nothing dirty.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.telvatia.platform.gamebox.ui.view.topbar.TopBarView;
import com.telvatia.platform.gamebox.ui.viewmodel.BindPhoneViewModel;
import com.ttsdk.qchy.qcw.R;

/**
 * Binding for activity_bind_phone: six views found by id; the view model is only held.
 */
public class ActivityBindPhoneBinding2 extends ActivityBindPhoneBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, so six ids need seven slots.
        sViewsWithIds = new SparseIntArray();
        // The numbers are the indexes the constructor reads. For example, delete_mobile_iv at slot
        // 3 becomes the parent's first view argument.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.phone_number_et, 2);
        sViewsWithIds.put(R.id.delete_mobile_iv, 3);
        sViewsWithIds.put(R.id.validate_code_et, 4);
        sViewsWithIds.put(R.id.get_validate_code_tv, 5);
        sViewsWithIds.put(R.id.submit_tv, 6);
    }
    private final LinearLayout rootLayout;
    private long mDirtyFlags = -1L;

    public ActivityBindPhoneBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActivityBindPhoneBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts reorder slots to the parent's alphabetical parameter list, in the order 3, 5,
        // 2, 6, 1, 4.
        super(bindingComponent, root, 0
                , (ImageView) bindings[3]
                , (TextView) bindings[5]
                , (EditText) bindings[2]
                , (TextView) bindings[6]
                , (TopBarView) bindings[1]
                , (EditText) bindings[4]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root view's tag before setRootTag ties that view to this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only invalidateAll ever sets a bit. A later setViewModel stores the model but
            // requests no rebind.
            mDirtyFlags = 0x2L;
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
        // 13 is the view-model variable id (BR "vm").
        if (13 == variableId) {
            // A non-null value of another type throws ClassCastException; null is accepted.
            setViewModel((BindPhoneViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(BindPhoneViewModel viewModel) {
        // No expression reads the view model, so it is only stored.
        this.mViewModel = viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to bind. Clearing the bits makes hasPendingBindings false until the
            // next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
