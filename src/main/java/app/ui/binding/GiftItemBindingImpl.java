/*
 * Binds a GiftBean into a gift row: its name, the two labelled counts, the logo image, and the
 * views that receive its appid or gift id through CommonBindingAdapter. setGift and setVariable
 * with id 12 both store the bean, raise dirty bit 0x1 and request a rebind. executeBindings then
 * reads six fields, builds the two count labels by prefixing fixed text, and applies seven adapter
 * calls. firstLetterTv is found by its id and never written here.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.telvatia.platform.gamebox.ui.view.OvalImageView;
import com.ttsdk.qchy.qcw.R;

public class GiftItemBindingImpl extends GiftItemBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The only id-mapped view. It takes slot 7, so it is neither tag-cleared nor bound below.
        sViewsWithIds.put(R.id.first_letter_tv, 7);
    }

    private final LinearLayout mboundView0;
    private final OvalImageView mboundView1;
    private final RelativeLayout mboundView2;
    private long mDirtyFlags = -1L;

    public GiftItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // Eight slots: root 0, image 1, container 2, name 3, today count 4, total count 5, detail
        // 6 and first-letter view 7. The super call reorders them into the base class's parameter
        // order.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 8, sIncludes, sViewsWithIds));
    }

    private GiftItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[6]
        );
        this.giftNameTv.setTag(null);
        this.totalCountTv.setTag(null);
        this.todayCountTv.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (OvalImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.giftDetailTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 forces a full rebind, and bit 0x1 is raised by setGift. The 0x3 mask in
                // executeBindings() covers both.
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
    public void setGift(com.telvatia.platform.gamebox.model.protocol.bean.GiftBean Gift) {
        // The bean is stored before the dirty bit, so the pass scheduled below reads it.
        this.gift = Gift;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers under id 12, the same id setVariable accepts.
        notifyPropertyChanged(12);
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
            // Snapshot and clear under the lock, so a setGift during the pass raises a new bit and
            // another rebind.
            mDirtyFlags = 0;
        }
        // field com.telvatia.platform.gamebox.model.protocol.bean.GiftBean gift
        com.telvatia.platform.gamebox.model.protocol.bean.GiftBean gift = this.gift;
        // Held as Object because it only feeds string concatenation, which uses its toString, or
        // writes null when it is null.
        java.lang.Object giftTotal = null;
        java.lang.String giftToday = null;
        java.lang.String giftAppid = null;
        java.lang.String giftName = null;
        java.lang.String giftLogo = null;
        java.lang.String giftId = null;

        java.lang.String totalStr = null;
        java.lang.String todayStr = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (gift != null) {
                    // read com.telvatia.platform.gamebox.model.protocol.bean.GiftBean.total
                    giftTotal = gift.getTotal();
                    // read com.telvatia.platform.gamebox.model.protocol.bean.GiftBean.today
                    giftToday = gift.getToday();
                    // read com.telvatia.platform.gamebox.model.protocol.bean.GiftBean.appid
                    giftAppid = gift.getAppid();
                    // read com.telvatia.platform.gamebox.model.protocol.bean.GiftBean.name
                    giftName = gift.getName();
                    // read com.telvatia.platform.gamebox.model.protocol.bean.GiftBean.logo
                    giftLogo = gift.getLogo();
                    // read com.telvatia.platform.gamebox.model.protocol.bean.GiftBean.id
                    giftId = gift.getId();
                }


                // read ("礼包总数：") + (giftTotal)
                totalStr = "礼包总数："+(giftTotal);
                // read ("今日数量：") + (giftToday)
                todayStr = "今日数量："+(giftToday);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.giftNameTv, giftName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalCountTv, totalStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.todayCountTv, todayStr);
            com.telvatia.platform.gamebox.ui.bindingadapter.CommonBindingAdapter.loadUrl(this.mboundView1, giftLogo);
            // The image and the RelativeLayout in slot 2 both receive the appid through
            // goGameDetail.
            com.telvatia.platform.gamebox.ui.bindingadapter.CommonBindingAdapter.goGameDetail(this.mboundView1, giftAppid);
            com.telvatia.platform.gamebox.ui.bindingadapter.CommonBindingAdapter.goGameDetail(this.mboundView2, giftAppid);
            // The detail text view gets the gift id through goGiftDetail instead of the appid.
            com.telvatia.platform.gamebox.ui.bindingadapter.CommonBindingAdapter.goGiftDetail(this.giftDetailTv, giftId);
        }
    }

    // Variable id 12 is the BR id the setter notifies; anything else returns false.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (12 == variableId) {
            setGift((com.telvatia.platform.gamebox.model.protocol.bean.GiftBean) variable);
            return true;
        }
        return false;
    }
}
