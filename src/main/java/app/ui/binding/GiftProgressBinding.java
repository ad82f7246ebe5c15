/*
 * Binds a GiftBean to a row showing gift name, detail text, a progress bar, a percentage and a
 * status label that opens the gift dialog. setGift sets dirty bit 0x1 and invalidateAll sets 0x2.
 * executeBindings snapshots and clears the bits under the lock, reads the bean's fields when
 * either bit is set, derives the percentage and label, then writes all views. It follows the same
 * steps as GiftDetailItemBinding but has no name view, logo or detail click targets.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telvatia.platform.gamebox.model.protocol.bean.GiftBean;
import com.telvatia.platform.gamebox.ui.bindingadapter.CommonBindingAdapter;

public class GiftProgressBinding extends GiftItemBinding2  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout rootLayout;

    public GiftProgressBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots: 0 root LinearLayout, 1 gift name, 2 detail, 3 progress bar, 4 percent, 5
        // status. Only the root stays private.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private GiftProgressBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.progressBar.setTag(null);
        this.detailView.setTag(null);
        this.giftNameView.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.percentView.setTag(null);
        this.statusView.setTag(null);
        setRootTag(root);
        // Schedules an initial binding, so before any gift arrives the row shows progress 0, "0%"
        // and the "领取" label.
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
            mDirtyFlags |= 0x1L;
        }
        // 12 is the gift id that setVariable accepts.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the same lock as the read means a setGift during binding leaves 0x1
            // set for the following pass instead of being wiped.
            mDirtyFlags = 0;
        }
        // field/expression variables
        java.lang.String detail = null;
        java.lang.String progressPercent = null;
        int progressValue = 0;
        java.lang.String id = null;
        java.lang.String statusText = null;
        int checked = 0;
        java.lang.String giftName = null;
        com.telvatia.platform.gamebox.model.protocol.bean.GiftBean gift = this.mGift;
        if ((dirtyFlags & 0x3L) != 0) {

                // A null gift leaves the strings null and progress and checked at 0; the derived
                // values are still built from those.
                if (gift != null) {
                    // read gift.detail
                    detail = gift.getDetail();
                    // read gift.gift_name
                    giftName = gift.getGift_name();
                    // read gift.progress
                    progressValue = gift.getProgress();
                    // read gift.id
                    id = gift.getId();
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
                statusText = giftTv ? "查看" : "领取";
        }
        // Example: progress 80 with checked 1 yields bar 80, "80%" and "查看". A checked value of 0
        // or 2 yields "领取", because only exactly 1 selects the first label.
        if ((dirtyFlags & 0x3L) != 0) {

            this.progressBar.setProgress(progressValue);
            TextViewBindingAdapter.setText(this.detailView, detail);
            TextViewBindingAdapter.setText(this.giftNameView, giftName);
            TextViewBindingAdapter.setText(this.percentView, progressPercent);
            TextViewBindingAdapter.setText(this.statusView, statusText);
            // The dialog action is keyed by the gift id, which is null when no gift is set.
            CommonBindingAdapter.openGiftDialog(this.statusView, id);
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
