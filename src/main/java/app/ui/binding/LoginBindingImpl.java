/*
 * Gives a login form layout typed access to its views without binding any data. The ten views are
 * found by id into slots 1 to 10 of an 11-slot array, with slot 0 holding the root, and are passed
 * to LoginFormBinding. No variables exist, so setVariable rejects every id, and executeBindings
 * only clears the dirty flags that invalidateAll sets.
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

public class LoginBindingImpl extends LoginFormBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.phone_number_et, 1);
        sViewsWithIds.put(R.id.delete_mobile_iv, 2);
        sViewsWithIds.put(R.id.password_et, 3);
        sViewsWithIds.put(R.id.eye_iv, 4);
        sViewsWithIds.put(R.id.accept_cb, 5);
        sViewsWithIds.put(R.id.user_agreement_tv, 6);
        sViewsWithIds.put(R.id.privacy_agreement_tv, 7);
        sViewsWithIds.put(R.id.login_tv, 8);
        sViewsWithIds.put(R.id.phone_login_tv, 9);
        sViewsWithIds.put(R.id.forget_pwd_tv, 10);
    }
    // dirty flag
    private long mDirtyFlags = -1L;
    // views
    private final LinearLayout mboundView0;

    public LoginBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private LoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow LoginFormBinding's parameter order rather than slot order: bindings[5]
        // is accept_cb, bindings[10] is forget_pwd_tv and bindings[1] is phone_number_et.
        super(bindingComponent, root, 0
            , (CheckBox) bindings[5]
            , (ImageView) bindings[2]
            , (ImageView) bindings[4]
            , (TextView) bindings[10]
            , (TextView) bindings[8]
            , (EditText) bindings[3]
            , (TextView) bindings[9]
            , (EditText) bindings[1]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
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
                // The pass that follows writes nothing to the views; setting the bit only makes
                // hasPendingBindings true until that pass runs.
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
