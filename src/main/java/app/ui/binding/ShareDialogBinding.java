/*
 * Maps the share dialog's views into ShareDialogBaseBinding and binds no data. invalidateAll sets
 * the single dirty bit, and executeBindings just clears it. Views are found by resource id and
 * placed into slots 1 to 7, with slot 0 the root, and the private constructor distributes the
 * slots to the base fields.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.telvatia.common.R;

public class ShareDialogBinding extends ShareDialogBaseBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is looked up through the content id of a different R class than the other six.
        sViewsWithIds.put(R.id.content, 1);
        sViewsWithIds.put(com.ttsdk.qchy.qcw.R.id.qq_iv, 2);
        sViewsWithIds.put(com.ttsdk.qchy.qcw.R.id.qq_tv, 3);
        sViewsWithIds.put(com.ttsdk.qchy.qcw.R.id.wx_iv, 4);
        sViewsWithIds.put(com.ttsdk.qchy.qcw.R.id.wx_tv, 5);
        sViewsWithIds.put(com.ttsdk.qchy.qcw.R.id.moments_iv, 6);
        sViewsWithIds.put(com.ttsdk.qchy.qcw.R.id.moments_tv, 7);
    }

    public ShareDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ShareDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Field names and ids differ here: qqIcon and qqText get the moments views (slots 6 and
        // 7), wxIcon and wxText get the qq views (2 and 3), momentsIcon and momentsText get the wx
        // views (4 and 5), and wxLayout gets the root in slot 0.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );

        // Only the root's tag is cleared, because the other seven views were located by id.
        this.wxLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Reports success for any id without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
