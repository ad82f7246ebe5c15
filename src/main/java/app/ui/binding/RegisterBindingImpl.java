/*
 * Gives a registration form layout typed access to its views without binding any data. Ten views
 * are found by id into slots 1 to 10 of an 11-slot array, with the root in slot 0, and are passed
 * to RegisterFormBinding. No variables exist, so setVariable rejects every id, and executeBindings
 * only clears the flags that invalidateAll sets.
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

public class RegisterBindingImpl extends RegisterFormBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.account_et, 1);
        sViewsWithIds.put(R.id.delete_account_iv, 2);
        sViewsWithIds.put(R.id.password_et, 3);
        sViewsWithIds.put(R.id.eye_iv, 4);
        sViewsWithIds.put(R.id.password_again_et, 5);
        sViewsWithIds.put(R.id.eye_again_iv, 6);
        sViewsWithIds.put(R.id.accept_cb, 7);
        sViewsWithIds.put(R.id.user_agreement_tv, 8);
        sViewsWithIds.put(R.id.privacy_agreement_tv, 9);
        sViewsWithIds.put(R.id.register_tv, 10);
    }
    // dirty flag
    private long mDirtyFlags = -1L;
    // views
    private final LinearLayout mboundView0;

    public RegisterBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private RegisterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow RegisterFormBinding's parameter order: bindings[7] is accept_cb,
        // bindings[6] is eye_again_iv before bindings[4] eye_iv, and bindings[10] is register_tv.
        super(bindingComponent, root, 0
            , (CheckBox) bindings[7]
            , (EditText) bindings[1]
            , (ImageView) bindings[2]
            , (ImageView) bindings[6]
            , (ImageView) bindings[4]
            , (EditText) bindings[5]
            , (EditText) bindings[3]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[8]
            );
        // Slot 0 is the root LinearLayout; its tag is cleared and then this binding is attached to
        // the root view.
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
