package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telvatia.platform.gamebox.ui.view.topbar.TopBarView;
import com.ttsdk.qchy.qcw.R;

/**
 * Binding with no variables. It maps five views by id into ContactBindingBase.
 */
public class ContactBinding extends ContactBindingBase  {

    /**
     *  binding layouts and views sparse array
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids take slots 1 to 5; slot 0 stays the root LinearLayout.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     *  static set layout ids
     */
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.tel_tv, 2);
        sViewsWithIds.put(R.id.qq_tv, 3);
        sViewsWithIds.put(R.id.wechat_tv, 4);
        sViewsWithIds.put(R.id.wechar_iv, 5);
    }

    /**
     *  private field for layout root
     */
    private final LinearLayout rootLayout;

    /**
     *  flag is data invalidate
     */
    private long mDirtyFlags = -1L;

    /**
     *  invoke when data changed
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Read and reset inside the lock, so a flag set by invalidateAll is never
            // half-cleared.
            long dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
    }

    /**
     *  return whether bindings are pending
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Flags begin at -1L, so this is true right after construction.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     *  mark all bindings dirty and request a rebind
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Nonzero, so the binding counts as pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    /**
     *  no observed fields, so no change is handled
     */
    @Override
    protected boolean onFieldChange(int variableId, Object variable, int localFieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    /**
     *  constructor for this binding class
     * @param bindingComponent binding component
     * @param root             root view which set binding context
     */
    public ContactBinding(DataBindingComponent bindingComponent, View root) {
        // Size 6 is the root plus five ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ContactBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Mapping by slot: 3 qq_tv becomes actionTextView, 2 tel_tv becomes subtitleTextView, 1
        // toolbar becomes topBarView, 5 wechar_iv becomes iconImageView, and 4 wechat_tv becomes
        // titleTextView.
        super(bindingComponent, root, 0
        , (TextView) bindings[3]
        , (TextView) bindings[2]
        , (TopBarView) bindings[1]
        , (ImageView) bindings[5]
        , (TextView) bindings[4]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Last, so all fields exist before a rebind is asked for.
        invalidateAll();
    }

    // The layout declares no variables.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
