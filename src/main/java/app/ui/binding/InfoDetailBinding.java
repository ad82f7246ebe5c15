/*
 * Binds an info detail screen's header image to the ad inside an info item. setInfo stores the
 * item and sets a dirty bit; executeBindings clears the bits, takes the ad and its image URL from
 * the item, and hands both to the shared adapters that load the image and set where a tap leads.
 * The other views are only looked up and exposed for screen code to fill.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telvatia.platform.gamebox.model.protocol.bean.AdBean;
import com.telvatia.platform.gamebox.model.protocol.bean.InfoDetailBean;
import com.telvatia.platform.gamebox.ui.bindingadapter.CommonBindingAdapter;
import com.telvatia.platform.gamebox.ui.view.NoScrollRecyclerView;
import com.telvatia.platform.gamebox.ui.view.OvalImageView;
import com.telvatia.platform.gamebox.ui.view.topbar.TopBarView;
import com.ttsdk.qchy.qcw.R;

public class InfoDetailBinding extends InfoDetailBindingBase  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Views with an id but no binding expression take slots 2 to 4; slot 0 is the root and
        // slot 1 the header image.
        sViewsWithIds.put(R.id.top_bar_view, 2);
        sViewsWithIds.put(R.id.webview_fl, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
    }
    private final LinearLayout rootLayout;
    private final OvalImageView headerImage;

    public InfoDetailBinding(DataBindingComponent bindingComponent, View root) {
        // 5 is the size of the bindings array, slots 0 to 4, which the private constructor reads
        // by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    @Override
    public void setInfo(InfoDetailBean info) {
        this.mInfo = info;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    private InfoDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing is observed, so onFieldChange has nothing to react to.
        super(bindingComponent, root, 0
            , (NoScrollRecyclerView) bindings[4]
            , (TopBarView) bindings[2]
            , (FrameLayout) bindings[3]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tags mapBindings used to find these views, now that fields hold them.
        this.rootLayout.setTag(null);
        this.headerImage = (OvalImageView) bindings[1];
        this.headerImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 falls inside the 0x3 mask in executeBindings, so a full rebind reloads the
                // header just as a new info item does.
                mDirtyFlags = 0x2L;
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

    @Override
    protected void executeBindings() {
        // The flags are taken and cleared under the lock, so a setInfo call during the pass sets
        // its bit for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        InfoDetailBean info = mInfo;
        String infoGetAdImgUrl = null;
        AdBean infoGetAd = null;

        // A null info item or an item without an ad leaves both the URL and the ad null, and those
        // nulls are still passed to the adapters below.
        if ((dirtyFlags & 0x3L) != 0) {
            if (info != null) {
                infoGetAd = info.getAd();
            }
            if (infoGetAd != null) {
                infoGetAdImgUrl = infoGetAd.getImg_url();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The URL and the jump target come from the same ad, so the image and where a tap
            // leads stay in step.
            CommonBindingAdapter.loadUrl(this.headerImage, infoGetAdImgUrl);
            CommonBindingAdapter.adJump(this.headerImage, infoGetAd);
        }
    }
    // Bit 0: info changed, bit 1: full rebind.
    private  long mDirtyFlags = 0xffffffffffffffffL;

    // 10 is the info detail variable id, the one setInfo notifies.
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Reports whether the id was one this binding handles; any other id leaves the binding
        // unchanged.
        boolean variableSet = true;
        if (10 == variableId) {
            setInfo((com.telvatia.platform.gamebox.model.protocol.bean.InfoDetailBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
