/*
 * Binds the login-guide screen, which has no variables. The constructor maps the root and six id'd
 * views into a seven-slot array and casts them to public fields for the activity to use.
 * invalidateAll sets the single dirty bit, and executeBindings only clears it because no
 * expression is bound.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ttsdk.qchy.qcw.R;

/**
 * Binding for activity_login_guide: back, picture, login and register buttons and the agreement
 * links, all found by id. It declares no variables.
 */
public class ActivityLoginGuideBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // These slot numbers are the bindings[] indexes the constructor casts. Change an id and
        // its cast together.
        sViewsWithIds.put(R.id.back_iv, 1);
        sViewsWithIds.put(R.id.bg_login_iv, 2);
        sViewsWithIds.put(R.id.login_tv, 3);
        sViewsWithIds.put(R.id.register_tv, 4);
        sViewsWithIds.put(R.id.user_agreement_tv, 5);
        sViewsWithIds.put(R.id.privacy_agreement_tv, 6);
    }

    public final ImageView backIv;
    public final ImageView bgLoginIv;
    public final TextView loginTv;
    public final TextView registerTv;
    public final TextView userAgreementTv;
    public final TextView privacyAgreementTv;
    private final LinearLayout rootLayout;
    private long mDirtyFlags = -1L;

    public ActivityLoginGuideBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActivityLoginGuideBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are registered, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0);
        this.backIv = (ImageView) bindings[1];
        this.bgLoginIv = (ImageView) bindings[2];
        this.loginTv = (TextView) bindings[3];
        this.registerTv = (TextView) bindings[4];
        this.userAgreementTv = (TextView) bindings[5];
        this.privacyAgreementTv = (TextView) bindings[6];
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root view's tag before setRootTag ties that view to this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces pending bits with the one bit this layout uses, then schedules a rebind
            // that only clears it.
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
    public boolean setVariable(int variableId, Object variable) {
        // Every id is refused. False tells the caller this layout has no such variable.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the bit makes hasPendingBindings false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
