package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telvatia.platform.gamebox.ui.view.SettingItemView;
import com.telvatia.platform.gamebox.ui.view.topbar.TopBarView;
import com.telvatia.platform.gamebox.ui.viewmodel.SettingViewModel;
import com.ttsdk.qchy.qcw.R;

/**
 * Binding for the settings layout. It maps six views and holds a SettingViewModel.
 */
public class SettingBinding extends SettingBindingBase  {

    /**
     *  binding layouts and views sparse array
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids use slots 1 to 6; slot 0 is the root, here a RelativeLayout.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     *  static set layout ids
     */
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topBarView, 1);
        sViewsWithIds.put(R.id.update_itemView, 2);
        sViewsWithIds.put(R.id.about_itemView, 3);
        sViewsWithIds.put(R.id.float_cb, 4);
        sViewsWithIds.put(R.id.change_account_tv, 5);
        sViewsWithIds.put(R.id.version_status_tv, 6);
    }

    /**
     *  private field for layout root
     */
    private final RelativeLayout rootLayout;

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
            // Clearing under the lock makes hasPendingBindings false until the next invalidateAll.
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
            // True from construction, because the flags begin at -1L.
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
                // Uses 0x2L where the other bindings use 0x1L. Either is nonzero, so
                // hasPendingBindings reports true after this call.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    /**
     *  no observed fields, so no change is handled
     */
    @Override
    protected boolean onFieldChange(int variableId, Object variable, int localFieldId) {
        switch (localFieldId) {
            // No field is observed, so every id returns false, matching the localFieldCount of 0.
            default:
                return false;
        }
    }

    /**
     *  input this variables for binding view in xml
     * @param settingViewModel
     */
    @Override
    public void setViewModel(SettingViewModel settingViewModel) {
        // Stores the reference only; mDirtyFlags and the rebind state are left unchanged.
        this.settingViewModel = settingViewModel;
    }

    /**
     *  constructor for this binding class
     * @param bindingComponent binding component
     * @param root             root view which set binding context
     */
    public SettingBinding(DataBindingComponent bindingComponent, View root) {
        // Size 7 is the root plus six ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private SettingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots in base parameter order: 3 about_itemView, 5 change_account_tv, 4 float_cb, 1
        // topBarView, 2 update_itemView, 6 version_status_tv.
        super(bindingComponent, root, 0
        , (SettingItemView) bindings[3]
        , (TextView) bindings[5]
        , (CheckBox) bindings[4]
        , (TopBarView) bindings[1]
        , (SettingItemView) bindings[2]
        , (TextView) bindings[6]
        );
        // The root must be a RelativeLayout, unlike the LinearLayout roots elsewhere.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Last, so every field is set before the rebind request.
        invalidateAll();
    }

    // 13 is the view-model id; the layout has no other variable.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (13 == variableId) {
            setViewModel((SettingViewModel) variable);
            return true;
        }
        return false;
    }
}
