/*
 * Binds the phone password-reset screen. mapBindings collects the LinearLayout root into slot 0
 * and the nine views listed in sViewsWithIds into slots 1 to 9. The private constructor casts each
 * slot and passes it to AuthFormBinding in that class's parameter order. invalidateAll then flags
 * a pending rebind, which executeBindings merely clears, since the layout declares no variables
 * and no observable fields.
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

import com.ttsdk.qchy.qcw.R;

/**
 * @desc 手机重置密码
 */
public class MobileResetBinding extends AuthFormBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each id maps to a fixed slot in the array mapBindings returns; for example, the phone
        // input lands in slot 1 and is passed on as phoneEdit. The count of 10 covers the root
        // plus these nine views.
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
    private long mDirtyFlags = -1L;
    private final LinearLayout rootLayout;

    public MobileResetBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private MobileResetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow AuthFormBinding's order, not slot order: slot 6 (the accept box) goes
        // first and slot 3 (the code input) last. Any new view needs both a slot above and a
        // matching parameter position here.
        super(bindingComponent, root, 0
                , (CheckBox)bindings[6]
                , (ImageView)bindings[2]
                , (TextView)bindings[4]
                , (EditText)bindings[5]
                , (EditText)bindings[1]
                , (TextView)bindings[8]
                , (TextView)bindings[9]
                , (TextView)bindings[7]
                , (EditText)bindings[3]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                this.mDirtyFlags = 1L;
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
        return false;
    }

    // The layout declares no variables.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
