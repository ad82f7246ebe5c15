/*
 * Binds a GiftAlreadyBean into a list row. Two text views show the bean's jianjie and name, the
 * round image loads its logo, and both the image and a RelativeLayout get goGameDetail with its
 * appid. setGiftAlreadyBean and setVariable with id 2 both store the bean in the inherited
 * giftBean field, raise bit 0x1 and request a rebind. executeBindings then snapshots and clears
 * the bits, reads the bean once and applies all five adapter calls. The views looked up by id,
 * such as the download progress and recycler views, are exposed to callers but never written here.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.telvatia.platform.gamebox.ui.view.OvalImageView;
import com.ttsdk.qchy.qcw.R;

public class GiftAlreadyItemBinding extends GiftAlreadyBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.game_tab1_tv, 5);
        sViewsWithIds.put(R.id.game_tab2_tv, 6);
        sViewsWithIds.put(R.id.game_download, 7);
        sViewsWithIds.put(R.id.recyclerView, 8);
    }

    private final LinearLayout mboundView0;
    private final OvalImageView mboundView1;
    private final RelativeLayout mboundView2;
    private long mDirtyFlags = -1L;

    public GiftAlreadyItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // Nine slots: index 0 is the root, 1 to 4 are the views that receive values, and 5 to 8
        // are the id-mapped views listed above.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 9, sIncludes, sViewsWithIds));
    }

    /**
     * The base constructor takes its views in its own parameter order. The download view from slot
     * 7 therefore comes first, and the recycler view from slot 8 comes last.
     */
    private GiftAlreadyItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observable is watched, so onFieldChange() has nothing to report.
        super(bindingComponent, root, 0
                , (com.telvatia.platform.gamebox.ui.view.download.DownLoadProgress) bindings[7]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[3]
                , (com.telvatia.platform.gamebox.ui.view.NoScrollRecyclerView) bindings[8]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Each bound view's lookup tag is cleared once it is mapped, leaving the tag unset for the
        // running app.
        this.mboundView0.setTag(null);
        this.mboundView1 = (OvalImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.giftCountText.setTag(null);
        this.giftTimeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 marks a new bean and bit 0x2 a full rebind. Assigning 2 replaces any
                // pending bits, and executeBindings() still acts because its mask 0x3 includes 0x2.
                mDirtyFlags = 2;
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
    public void setGiftAlreadyBean(com.telvatia.platform.gamebox.model.protocol.bean.GiftAlreadyBean GiftAlreadyBean) {
        // The bean is stored before bit 0x1 is raised, so the scheduled pass sees it. A null bean
        // is accepted, and the pass then binds every view with null.
        this.giftBean = GiftAlreadyBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers under id 2, the id setVariable matches.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock, so a setter call during the pass raises a fresh
            // bit and queues another rebind instead of being swallowed.
            mDirtyFlags = 0;
        }
        // field com.telvatia.platform.gamebox.model.protocol.bean.GiftAlreadyBean giftBean
        com.telvatia.platform.gamebox.model.protocol.bean.GiftAlreadyBean giftBean = this.giftBean;
        java.lang.String giftBeanLogo = null;
        java.lang.String giftBeanJianjie = null;
        java.lang.String giftBeanName = null;
        java.lang.String giftBeanAppid = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean all four strings stay null and still reach the adapters: the
                // text views are set to null and goGameDetail gets a null appid.
                if (giftBean != null) {
                    // read com.telvatia.platform.gamebox.model.protocol.bean.GiftAlreadyBean.logo
                    giftBeanLogo = giftBean.getLogo();
                    // read com.telvatia.platform.gamebox.model.protocol.bean.GiftAlreadyBean.jianjie
                    giftBeanJianjie = giftBean.getJianjie();
                    // read com.telvatia.platform.gamebox.model.protocol.bean.GiftAlreadyBean.name
                    giftBeanName = giftBean.getName();
                    // read com.telvatia.platform.gamebox.model.protocol.bean.GiftAlreadyBean.appid
                    giftBeanAppid = giftBean.getAppid();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.giftCountText, giftBeanJianjie);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.giftTimeText, giftBeanName);
            com.telvatia.platform.gamebox.ui.bindingadapter.CommonBindingAdapter.loadUrl(this.mboundView1, giftBeanLogo);
            // The image and its enclosing RelativeLayout both receive the same appid through
            // goGameDetail.
            com.telvatia.platform.gamebox.ui.bindingadapter.CommonBindingAdapter.goGameDetail(this.mboundView1, giftBeanAppid);
            com.telvatia.platform.gamebox.ui.bindingadapter.CommonBindingAdapter.goGameDetail(this.mboundView2, giftBeanAppid);
        }
    }

    // Variable id 2 is the BR id the setter notifies; anything else returns false.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (2 == variableId) {
            setGiftAlreadyBean((com.telvatia.platform.gamebox.model.protocol.bean.GiftAlreadyBean) variable);
            return true;
        }
        return false;
    }
}
