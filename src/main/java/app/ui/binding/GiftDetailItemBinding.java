/*
 * Binds a GiftBean to a row with a logo, name, gift name, detail text, progress bar, percentage
 * and status label. setGift and invalidateAll mark mDirtyFlags. executeBindings reads every needed
 * field at once, derives the percentage text and the label from them, then writes every view,
 * including the click targets CommonBindingAdapter sets up from the gift id. The logo image and
 * the detail layout both get the same gift-detail handler, while the status label opens the gift
 * dialog.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telvatia.platform.gamebox.model.protocol.bean.GiftBean;
import com.telvatia.platform.gamebox.ui.bindingadapter.CommonBindingAdapter;

public class GiftDetailItemBinding extends GiftDetailBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout rootLayout;
    private final com.telvatia.platform.gamebox.ui.view.OvalImageView logoView;
    private final android.widget.LinearLayout detailLayout;

    public GiftDetailItemBinding(DataBindingComponent bindingComponent, View root) {
        // Nine slots: 0 root LinearLayout, 1 logo image, 2 detail layout, 3 name, 4 gift name, 5
        // detail, 6 progress bar, 7 percent, 8 status. Slots 0, 1 and 2 stay private here; the
        // rest go to the base constructor in its parameter order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private GiftDetailItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ProgressBar) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        this.progressBar.setTag(null);
        this.detailView.setTag(null);
        this.giftNameView.setTag(null);
        this.nameView.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.logoView = (com.telvatia.platform.gamebox.ui.view.OvalImageView) bindings[1];
        this.logoView.setTag(null);
        this.detailLayout = (android.widget.LinearLayout) bindings[2];
        this.detailLayout.setTag(null);
        this.percentView.setTag(null);
        this.statusView.setTag(null);
        setRootTag(root);
        // Schedules the first binding. Until a gift is set, the row shows progress 0, the text
        // "0%" and the "领取" label, because checked defaults to 0.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    protected boolean onFieldChange(int variableId, Object variable, int fieldId) {
        return false;
    }

    @Override
    public void setGift(GiftBean GiftDetail) {
        this.mGift = GiftDetail;
        synchronized(this) {
            // The lock pairs with the locked read-and-clear in executeBindings, so a change made
            // during a pass is kept for the next one.
            mDirtyFlags |= 0x1L;
        }
        // 12 is the id setVariable accepts for the gift.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field/expression variables
        java.lang.String detail = null;
        java.lang.String progressPercent = null;
        int progressValue = 0;
        java.lang.String name = null;
        java.lang.String id = null;
        java.lang.String logo = null;
        int checked = 0;
        java.lang.String id1 = null;
        java.lang.String giftName = null;
        com.telvatia.platform.gamebox.model.protocol.bean.GiftBean gift = this.mGift;
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null gift every string stays null and the ints stay 0, yet the percentage
                // and label are still computed from those defaults.
                if (gift != null) {
                    // read gift.detail
                    detail = gift.getDetail();
                    // read gift.gift_name
                    giftName = gift.getGift_name();
                    // read gift.progress
                    progressValue = gift.getProgress();
                    // read gift.name
                    name = gift.getName();
                    // read gift.logo
                    id = gift.getLogo();
                    // read gift.id
                    id1 = gift.getId();
                    // read gift.checked
                    checked = gift.getChecked();
                }


                // read String.valueOf(progressValue)
                progressPercent = java.lang.String.valueOf(progressValue);


                // read gift.checked == 1
                boolean giftTv = checked == 1;
            if((dirtyFlags & 0x3L) != 0) {
                if(giftTv) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read String.valueOf(progressValue) + "%"
                progressPercent = java.lang.String.valueOf(progressValue) + "%";


                // read gift.checked == 1 ? "查看" : "领取"
                if (giftTv) {
                    // read "查看"
                    logo = "查看";
                }
                else {
                    // read "领取"
                    logo = "领取";
                }
        }
        // Example: a gift with progress 45 and checked 1 sets the bar to 45, the percent view to
        // "45%" and the status label to "查看". Any checked value other than exactly 1, including 0
        // from a null gift, gives "领取".
        if ((dirtyFlags & 0x3L) != 0) {

            this.progressBar.setProgress(progressValue);
            TextViewBindingAdapter.setText(this.detailView, detail);
            TextViewBindingAdapter.setText(this.giftNameView, giftName);
            TextViewBindingAdapter.setText(this.nameView, name);
            // The local named id holds the logo URL and id1 holds the gift id. The image and the
            // detail layout both get a click target built from id1.
            CommonBindingAdapter.loadUrl(this.logoView, id);
            CommonBindingAdapter.goGiftDetail(this.logoView, id1);
            CommonBindingAdapter.goGiftDetail(this.detailLayout, id1);
            TextViewBindingAdapter.setText(this.percentView, progressPercent);
            // The status label gets the dialog action keyed by the gift id, then its text on the
            // next line.
            CommonBindingAdapter.openGiftDialog(this.statusView, id1);
            TextViewBindingAdapter.setText(this.statusView, logo);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): gift
        flag 1 (0x2L): null
    */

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
