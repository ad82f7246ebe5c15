/*
 * Gives a phone reset form layout typed access to its views without binding any data. Nine views
 * are found by id into slots 1 to 9 of a 10-slot array, with the root in slot 0, and are passed to
 * ResetFormBinding. No variables exist, so setVariable rejects every id, and executeBindings only
 * clears the flags that invalidateAll sets.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ttsdk.qchy.qcw.R;

public class PhoneResetBindingImpl extends ResetFormBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.phone_number_et, 1);
        sViewsWithIds.put(R.id.delete_mobile_iv, 2);
        sViewsWithIds.put(R.id.validate_code_et, 3);
        sViewsWithIds.put(R.id.get_validate_code_tv, 4);
        sViewsWithIds.put(R.id.password_et, 5);
        sViewsWithIds.put(R.id.accept_cb, 6);
        sViewsWithIds.put(R.id.user_agreement_tv, 7);
        sViewsWithIds.put(R.id.privacy_agreement_tv, 8);
        sViewsWithIds.put(R.id.reset_tv, 9);
    }
    // dirty flag
    private long mDirtyFlags = -1L;
    // views
    private final LinearLayout mboundView0;

    public PhoneResetBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Ten slots: the root plus the nine id-mapped views in slots 1 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private PhoneResetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow ResetFormBinding's parameter order: bindings[6] is accept_cb,
        // bindings[4] is get_validate_code_tv and bindings[3] is validate_code_et, each cast
        // matching that view's type.
        super(bindingComponent, root, 0
            , (CheckBox) bindings[6]
            , (ImageView) bindings[2]
            , (TextView) bindings[4]
            , (EditText) bindings[5]
            , (EditText) bindings[1]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[7]
            , (EditText) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The pass that follows writes nothing; the bit only keeps hasPendingBindings true
                // until that pass runs.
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
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
        }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Nothing is bound, so the pass only takes and clears the flags under the lock.
        synchronized(this) {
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
