/*
 * Fills a gift row from a GiftBean. setGift stores the bean, raises bit 0x1 and requests a rebind;
 * executeBindings takes and clears the bits under the lock, derives the display values and writes
 * all five views in one step. The progress is used both as the bar value and as a percent string,
 * and the action label is picked from the checked field. The root LinearLayout is kept in a
 * private field because the base class has no field for it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public class GiftItemBinding extends GiftBaseBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final LinearLayout rootLayout;

    public GiftItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Six slots: 0 is the root layout, 1 the gift name, 2 the detail, 3 the progress bar, 4
        // the percent text and 5 the action text.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private GiftItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // The root is assigned here rather than in super because the base constructor takes no
        // layout argument.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.percentView.setTag(null);
        this.actionView.setTag(null);

        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Resets the flags to the full-refresh bit alone; 0x2 passes the 0x3 test, so the
                // next pass rewrites every view.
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
        // Only variable id 12 is accepted; anything else returns false.
        if (12 == variableId) {
            // The cast is unchecked, so a non-null object of another type fails with
            // ClassCastException.
            setGift((com.telvatia.platform.gamebox.model.protocol.bean.GiftBean) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setGift(com.telvatia.platform.gamebox.model.protocol.bean.GiftBean Gift) {
        // Sets bit 0x1, announces property id 12 and schedules a rebind. A null gift is kept and
        // bound with default values.
        this.mGift = Gift;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear happen under the lock, so bits set by a concurrent setGift are not
            // wiped after this pass has read them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int giftProgress = 0;
        java.lang.String giftDetail = null;
        int giftChecked = 0;
        boolean giftCheckedInt0 = false;
        java.lang.String giftGiftName = null;
        java.lang.String giftId = null;
        com.telvatia.platform.gamebox.model.protocol.bean.GiftBean Gift = mGift;

        java.lang.String stringValueOfGiftProgressInt01 = null;
        java.lang.String giftProgressInt0String = null;
        // With a null gift the defaults stand: progress 0, checked 0 and null text fields. The row
        // then shows "0%", a null name and detail, and the second action label.
        if ((dirtyFlags & 0x3L) != 0) {

                if (Gift != null) {
                    // read Gift.detail
                    giftDetail = Gift.getDetail();
                    // read Gift.gift_name
                    giftGiftName = Gift.getGift_name();
                    // read Gift.progress
                    giftProgress = Gift.getProgress();
                    // read Gift.id
                    giftId = Gift.getId();
                    // read Gift.checked
                    giftChecked = Gift.getChecked();
                }


                // read String.valueOf(Gift.progress)
                stringValueOfGiftProgressInt01 = java.lang.String.valueOf(giftProgress);
                // read String.valueOf(Gift.progress) + "%"
                giftProgressInt0String = stringValueOfGiftProgressInt01 + "%";


                // read Gift.checked == 1
                giftCheckedInt0 = giftChecked == 1;
            if((dirtyFlags & 0x3L) != 0) {
                if(giftCheckedInt0) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }

        java.lang.String giftCheckedInt0String = null;
        // Label rule: checked equal to exactly 1 picks the first label, and any other value, such
        // as 0 or 2, picks the second.
        if ((dirtyFlags & 0x3L) != 0) {

                // read Gift.checked == 1 ? "查看" : "领取"
                giftCheckedInt0String = ((giftCheckedInt0) ? ("查看") : ("领取"));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The same progress feeds both the bar and the percent text; for example, 45 sets the
            // bar to 45 and the text to "45%".
            this.progressBar.setProgress(giftProgress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailView, giftDetail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.giftNameView, giftGiftName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.percentView, giftProgressInt0String);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionView, giftCheckedInt0String);
            // The action view is handed the gift id, which is null when no gift is set.
            com.telvatia.platform.gamebox.ui.bindingadapter.CommonBindingAdapter.openGiftDialog(this.actionView, giftId);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): gift
        flag 1 (0x2L): null
    flag mapping end*/
}
