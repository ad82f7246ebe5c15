/*
 * Binds the real-name verification screen. mapBindings gathers the LinearLayout root into slot 0
 * and the five views with ids into slots 1 to 5. The private constructor passes those views to
 * RealNameBaseBinding, then attaches itself to the root and requests a rebind. executeBindings
 * does nothing beyond resetting its dirty flags, since the layout has no variables or observable
 * fields.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.telvatia.platform.gamebox.ui.view.topbar.TopBarView;
import com.ttsdk.qchy.qcw.R;

/**
 * @desc 实名认证页面
 */
public class RealNameBinding extends RealNameBaseBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Ids map to slots as follows: toolbar 1 becomes topBar, tip 2 becomes tipText, name 3
        // becomes realNameEdit, ID card 4 becomes idCardEdit and submit 5 becomes submitText. The
        // count of 6 passed to mapBindings is these five plus the root.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.tip_tv, 2);
        sViewsWithIds.put(R.id.real_name_et, 3);
        sViewsWithIds.put(R.id.id_card_et, 4);
        sViewsWithIds.put(R.id.submit_tv, 5);
    }
    private long mDirtyFlags = -1L;
    private final LinearLayout rootLayout;

    public RealNameBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private RealNameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (EditText)bindings[4]
                , (EditText)bindings[3]
                , (TextView)bindings[5]
                , (TextView)bindings[2]
                , (TopBarView)bindings[1]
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
                // Any nonzero value makes hasPendingBindings true until executeBindings clears it.
                // This class uses 2 where the other bindings here use 1, and no code in this class
                // tests individual bits.
                this.mDirtyFlags = 2L;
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
