/*
 * Binds one GiftCodeBean into a row of text views. setGiftCode and setVariable with id 6 both
 * store the bean, raise dirty bit 0x1 and request a rebind; invalidateAll, called by the
 * constructor, raises bit 0x2 instead. Either bit makes executeBindings read the bean's name, code
 * and id. Name and code become the texts of the first two text views, and the id goes to
 * CommonBindingAdapter.openGiftDialog on the label.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public class GiftCodeItemBindingImpl extends GiftCodeBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }

    private final LinearLayout mboundView0;
    private final TextView mboundView1;
    private final TextView mboundView2;
    private long mDirtyFlags = -1L;

    public GiftCodeItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // Four slots, all found by layout tag because sViewsWithIds is null: 0 is the root, 1 and
        // 2 are the name and code views, and 3 is the label.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    private GiftCodeItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The label comes from slot 3 and is the only view the base class exposes publicly.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[3]
        );
        this.label.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 requests a full rebind, and bit 0x1 is set by setGiftCode. executeBindings() acts on
                // either bit.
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
    public void setGiftCode(com.telvatia.platform.gamebox.model.protocol.bean.GiftCodeBean GiftCode) {
        // The bean is stored before the dirty bit, so the pass triggered below reads it. Passing
        // null is allowed and makes the next pass hand null to all three adapters.
        this.giftCode = GiftCode;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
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
            // Clearing while holding the lock means a setGiftCode arriving during the pass raises
            // a new bit and queues another rebind.
            mDirtyFlags = 0;
        }
        // field com.telvatia.platform.gamebox.model.protocol.bean.GiftCodeBean giftCode
        com.telvatia.platform.gamebox.model.protocol.bean.GiftCodeBean giftCode = this.giftCode;
        java.lang.String giftCodeName = null;
        java.lang.String giftCodeCode = null;
        java.lang.String giftCodeId = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (giftCode != null) {
                    // read com.telvatia.platform.gamebox.model.protocol.bean.GiftCodeBean.name
                    giftCodeName = giftCode.getName();
                    // read com.telvatia.platform.gamebox.model.protocol.bean.GiftCodeBean.code
                    giftCodeCode = giftCode.getCode();
                    // read com.telvatia.platform.gamebox.model.protocol.bean.GiftCodeBean.id
                    giftCodeId = giftCode.getId();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // openGiftDialog receives only the gift id, not the bean, and gets null when no bean
            // is set.
            com.telvatia.platform.gamebox.ui.bindingadapter.CommonBindingAdapter.openGiftDialog(this.label, giftCodeId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, giftCodeName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, giftCodeCode);
        }
    }

    // Variable id 6 is the BR id the setter notifies; anything else returns false.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (6 == variableId) {
            setGiftCode((com.telvatia.platform.gamebox.model.protocol.bean.GiftCodeBean) variable);
            return true;
        }
        return false;
    }
}
