/*
 * Shows the image of a HomeAdBean in the adImage view. setHomeAd stores the bean, sets bit 0 of
 * mDirtyFlags and requests a rebind; invalidateAll sets bit 1 instead. executeBindings takes and
 * clears the flags under the lock and loads the image url when either bit was set. A close view is
 * found by id and passed to the base class without any binding.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telvatia.platform.gamebox.model.protocol.bean.HomeAdBean;
import com.telvatia.platform.gamebox.ui.bindingadapter.CommonBindingAdapter;
import com.ttsdk.qchy.qcw.R;

public class HomeAdBindingImpl extends HomeAdBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags;
    private final LinearLayout mboundView0;

    @Override
    public void setHomeAd(HomeAdBean homeAd) {
        this.homeAd = homeAd;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Id 8 is the one setVariable routes to this setter.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        String str;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        HomeAdBean homeAdBean = this.homeAd;
        long j = 3 & dirtyFlags;
        // A null bean yields a null url, which is still handed to loadUrl on a dirty pass.
        if (j == 0 || homeAdBean == null) {
            str = null;
        } else {
            str = homeAdBean.getImage();
        }
        if (j != 0) {
            CommonBindingAdapter.loadUrl(this.adImage, str);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites with 2, because bit 1 alone makes the next pass reload the image.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        // close_iv has no binding expression, so it is found by id and placed in slot 2.
        sViewsWithIds.put(R.id.close_iv, 2);
    }

    public HomeAdBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Three slots: the root layout, adImage and the close view.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    private HomeAdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1], (ImageView) bindings[2]);
        // Starts fully dirty; invalidateAll below narrows this to bit 1 and schedules the first
        // image load.
        this.mDirtyFlags = -1L;
        this.adImage.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    // Only variable id 8 is accepted; anything else returns false.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (8 == variableId) {
            setHomeAd((com.telvatia.platform.gamebox.model.protocol.bean.HomeAdBean) variable);
            return true;
        }
        return false;
    }
}
