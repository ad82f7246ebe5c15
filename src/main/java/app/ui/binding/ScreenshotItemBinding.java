/*
 * Binds one screenshot entry, a GameDetailBean.Jietu, to an oval image inside a root FrameLayout.
 * setJietu writes the inherited jietu field, raises bit 0x1 and requests a rebind. executeBindings
 * snapshots and clears the bits under the lock, and when bit 0x1 or 0x2 is set, it loads the
 * entry's image URL into the image view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public class ScreenshotItemBinding extends ScreenshotBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // views
    private final FrameLayout rootLayout;

    public ScreenshotItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Two slots: 0 is the root FrameLayout, and 1 is the oval image passed to the base
        // constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ScreenshotItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.telvatia.platform.gamebox.ui.view.OvalImageView) bindings[1]
            );
        this.imageView.setTag(null);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full refresh sets only bit 0x2, which still passes the 0x3 test, so the first
                // pass loads a null URL until an entry is set.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 1 is accepted; anything else returns false.
        if (1 == variableId) {
            // The cast is unchecked, so a non-null object of another type fails with
            // ClassCastException.
            setJietu((com.telvatia.platform.gamebox.model.protocol.bean.GameDetailBean.Jietu) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setJietu(com.telvatia.platform.gamebox.model.protocol.bean.GameDetailBean.Jietu Jietu) {
        // Writes the base field jietu directly, then announces property id 1 and schedules a
        // rebind.
        this.jietu = Jietu;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copy and clear happen under the lock, so an entry set while this pass runs gets a
            // pass of its own.
            mDirtyFlags = 0;
        }
        java.lang.String jietuImgUrl = null;
        com.telvatia.platform.gamebox.model.protocol.bean.GameDetailBean.Jietu Jietu = this.jietu;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null entry leaves the URL null, and loadUrl receives it as is.
                if (Jietu != null) {
                    // read Jietu.imgUrl
                    jietuImgUrl = Jietu.getImg_url();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.telvatia.platform.gamebox.ui.bindingadapter.CommonBindingAdapter.loadUrl(this.imageView, jietuImgUrl);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): jietu
        flag 1 (0x2L): null
    flag mapping end*/
}
