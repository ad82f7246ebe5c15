/*
 * Binds a VoucherBean to a voucher card with price, mix_money text, name, validity period,
 * description and an icon; the voucher's status picks the price area's background and the icon.
 * setVoucher sets dirty bit 0x1 and invalidateAll sets 0x2. executeBindings takes and clears those
 * bits under the lock, builds display strings by concatenation, and pushes them through
 * TextViewBindingAdapter and CommonBindingAdapter.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telvatia.platform.gamebox.model.protocol.bean.VoucherBean;
import com.telvatia.platform.gamebox.ui.bindingadapter.CommonBindingAdapter;
import com.ttsdk.qchy.qcw.R;

public class VoucherDetailBinding extends VoucherItemBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // price_ly is the only view found by id. It goes to slot 8 and becomes the base class's
        // rootLayout, while the other slots are filled from tagged views.
        sViewsWithIds.put(R.id.price_ly, 8);
    }
    // views
    private final android.widget.FrameLayout rootFrame;
    private final android.widget.RelativeLayout priceLayout;
    private final android.widget.TextView priceView;
    private final android.widget.TextView usableView;
    private final com.telvatia.platform.gamebox.ui.view.ExpandTextView descView;
    /**
     * This private iconView is the ImageView in slot 7 that voucherImage updates.
     */
    private final android.widget.ImageView iconView;

    public VoucherDetailBinding(DataBindingComponent bindingComponent, View root) {
        // Nine slots: 0 root FrameLayout, 1 price layout, 2 price, 3 usable text, 4 name, 5 time,
        // 6 description, 7 icon, 8 price_ly. Slots 5, 4 and 8 go to the base constructor in that
        // order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private VoucherDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            );
        this.timeView.setTag(null);
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.priceLayout = (android.widget.RelativeLayout) bindings[1];
        this.priceLayout.setTag(null);
        this.priceView = (android.widget.TextView) bindings[2];
        this.priceView.setTag(null);
        this.usableView = (android.widget.TextView) bindings[3];
        this.usableView.setTag(null);
        this.descView = (com.telvatia.platform.gamebox.ui.view.ExpandTextView) bindings[6];
        this.descView.setTag(null);
        this.iconView = (android.widget.ImageView) bindings[7];
        this.iconView.setTag(null);
        this.nameView.setTag(null);
        setRootTag(root);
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
    public void setVoucher(VoucherBean GiftDetail) {
        this.mVoucher = GiftDetail;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 14 is the id setVariable accepts for the voucher.
        notifyPropertyChanged(14);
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
        com.telvatia.platform.gamebox.model.protocol.bean.VoucherBean voucher = this.mVoucher;
        java.lang.String mixMoney = null;
        java.lang.String denomination = null;
        java.lang.Integer status = null;
        java.lang.String etime = null;
        int templateMoney = 0;
        java.lang.String name = null;
        java.lang.String desc = null;
        java.lang.String stime = null;
        // When either bit is set, the fields are read and combined. mix_money is wrapped as "满" +
        // value + "可用", stime and etime are joined with " - ", and desc gets the "使用说明" prefix and
        // a newline. status is unboxed with safeUnbox, which turns null into 0, and the result
        // goes into templateMoney.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null voucher every field stays null. The concatenations then join their
                // literal parts with the text "null", and status unboxes to 0.
                if (voucher != null) {
                    // read voucher.mix_money
                    mixMoney = voucher.getMix_money();
                    // read voucher.denomination
                    denomination = voucher.getDenomination();
                    // read voucher.status
                    status = voucher.getStatus();
                    // read voucher.etime
                    etime = voucher.getEtime();
                    // read voucher.name
                    name = voucher.getName();
                    // read voucher.desc
                    desc = voucher.getDesc();
                    // read voucher.stime
                    stime = voucher.getStime();
                }


                // read "满" + mixMoney
                mixMoney = "满" + mixMoney;


                // read "" + denomination
                denomination = "" + denomination;


                // read safeUnbox(status)
                templateMoney = safeUnbox(status);


                // read "使用说明\n" + desc
                desc = "使用说明\n" + desc;


                // read stime + " - "
                stime = stime + " - ";


                // read mixMoney + "可用"
                mixMoney = mixMoney + "可用";


                // read stime + etime
                etime = stime + etime;
        }
        // Example: mix_money "100", denomination "10", stime "A", etime "B", desc "D" and status 2
        // produce usable text "满100可用", price "10", time "A - B" and description "使用说明" followed
        // by a newline and "D". Both voucherBackground and voucherImage receive 2.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.timeView, etime);
            // voucherBackground and voucherImage both take the unboxed status, so the background
            // and the icon change together with it.
            CommonBindingAdapter.voucherBackground(this.priceLayout, templateMoney);
            CommonBindingAdapter.voucherPrice(this.priceView, denomination);
            TextViewBindingAdapter.setText(this.usableView, mixMoney);
            TextViewBindingAdapter.setText(this.descView, desc);
            CommonBindingAdapter.voucherImage(this.iconView, templateMoney);
            TextViewBindingAdapter.setText(this.nameView, name);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): voucher
        flag 1 (0x2L): null
    */

    // 14 is the voucher variable id, the one setVoucher notifies.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (14 == variableId) {
            setVoucher((VoucherBean) variable);
            return true;
        }
        return false;
    }
}
