/*
 * Binds the about screen. The constructor casts the root and four id'd views out of the mapped
 * slots, then marks everything dirty. setViewModel, and any change reported by the observed
 * version field, set dirty bits and request a rebind. executeBindings snapshots and clears those
 * bits under the lock, re-registers the observer on the current model's version field, and writes
 * that field's value into the version text. The three other views are only exposed for the
 * activity to use.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telvatia.platform.gamebox.ui.view.topbar.TopBarView;
import com.telvatia.platform.gamebox.ui.viewmodel.SettingViewModel;
import com.ttsdk.qchy.qcw.R;

/**
 * Binding of activity_about: the top bar, the version text bound to viewModel.version, and the two
 * agreement links. Every view is found by id; slot 0 is the LinearLayout root.
 */
public class ActivityAboutBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to its slot in the array mapBindings returns. The constructor casts slot n
        // to the matching field, so an id's number here and the index there must change together.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.version_status_tv, 2);
        sViewsWithIds.put(R.id.user_agreement_tv, 3);
        sViewsWithIds.put(R.id.privacy_agreement_tv, 4);
    }

    @NonNull
    public final TopBarView toolbar;
    @NonNull
    public final TextView versionStatusTv;
    @NonNull
    public final TextView userAgreementTv;
    @NonNull
    public final TextView privacyAgreementTv;

    @NonNull
    private final LinearLayout rootLayout;

    @Nullable
    protected SettingViewModel mViewModel;

    /**
     * Starts with every bit set, until the constructor's invalidateAll replaces it with the
     * full-rebind bit.
     */
    private long mDirtyFlags = -1L;

    public ActivityAboutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 5 is the root plus four ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivityAboutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed slot: viewModel.version.
        super(bindingComponent, root, 1);
        this.toolbar = (TopBarView) bindings[1];
        this.versionStatusTv = (TextView) bindings[2];
        this.userAgreementTv = (TextView) bindings[3];
        this.privacyAgreementTv = (TextView) bindings[4];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Schedules the first bind. With no model set yet, executeBindings leaves the version text
        // as the layout gives it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment, not OR: any pending bits are replaced by the full-rebind bit,
            // which the 0x7 mask in executeBindings still covers.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 13 is the view-model id, as in the other bindings with a view model.
        if (13 == variableId) {
            // A non-null value that is not a SettingViewModel throws ClassCastException. Null is
            // accepted and clears the model.
            setViewModel((SettingViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable SettingViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells anything observing this binding that variable 13 changed. The rebind then runs
        // with the model bit set.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Nullable
    public SettingViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the registration made by updateRegistration(0, ...) in
        // executeBindings. fieldId 0 is the whole-object change an ObservableField reports when
        // its value is set.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            // Returning true tells the base class the change matters to this binding, so it
            // schedules a rebind.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing under one lock means a bit set by another thread after this
            // point starts a fresh rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SettingViewModel viewModel = mViewModel;
        ObservableField<String> viewModelVersion = null;
        String viewModelVersionGet = null;

        // 0x7 covers the version field, the model reference and invalidate-all.
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                viewModelVersion = viewModel.getVersion();
            }
            // Runs even when viewModelVersion is null. Registering null drops the listener on a
            // previous model's field, so a replaced model stops marking this binding dirty.
            updateRegistration(0, viewModelVersion);
            if (viewModelVersion != null) {
                viewModelVersionGet = viewModelVersion.get();
            }
            // With no model the layout's own text stays.
            if (viewModel != null) {
                TextViewBindingAdapter.setText(this.versionStatusTv, viewModelVersionGet);
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.version
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
