/*
 * Binds a GiftCodeBean to a gift code screen. setGiftCode and invalidateAll set a bit in
 * mDirtyFlags and request a rebind. executeBindings then copies the bean's code, detail and
 * convert strings into codeTv, detailTv and convertTv. mDirtyFlags is shared between callers and
 * the binding pass, and every read or write of it is under synchronized(this). Starting at -1
 * makes the first pass bind even with no bean set, writing null to all three text views.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ttsdk.qchy.qcw.R;

public class GiftCodeBindingImpl extends GiftCodeBinding {

  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // These are the ids of the six views reached by id, at slots 4 to 9. Slots 0 to 3, the root
    // and the three bound text views, are found by their binding tags.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.back_iv, 4);
    sViewsWithIds.put(R.id.content_ry, 5);
    sViewsWithIds.put(R.id.code_ly, 6);
    sViewsWithIds.put(R.id.mode_ly, 7);
    sViewsWithIds.put(R.id.copy_success_ly, 8);
    sViewsWithIds.put(R.id.copy_tv, 9);
  }

  // dirty flag
  private long mDirtyFlags = -1;

  public GiftCodeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private GiftCodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order differs from parameter order. For example, codeTv is slot 1, while codeLy, passed
    // second, is slot 6.
    super(bindingComponent, root, 0, (ImageView) bindings[4], (LinearLayout) bindings[6], (TextView) bindings[1], (RelativeLayout) bindings[5], (TextView) bindings[2], (LinearLayout) bindings[8], (TextView) bindings[9], (LinearLayout) bindings[7], (TextView) bindings[3], (LinearLayout) bindings[0]);
    this.codeTv.setTag(null);
    this.detailTv.setTag(null);
    this.convertTv.setTag(null);
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
  public void setGiftCode(@Nullable com.telvatia.platform.gamebox.model.protocol.bean.GiftCodeBean giftCode) {
    this.giftCode = giftCode;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Tells property-change listeners on this binding that variable 6 changed. The views
    // themselves change only on the rebind requested next.
    notifyPropertyChanged(6);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Clearing inside the lock means a setGiftCode that races with this pass sets a new bit and
      // gets another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String giftCodeDetail = null;
    java.lang.String giftCodeCode = null;
    com.telvatia.platform.gamebox.model.protocol.bean.GiftCodeBean giftCode = this.giftCode;
    java.lang.String giftCodeConvert = null;

    // Mask 0x3 covers both the bean bit 0x1 and the full-rebind bit 0x2. For example, after
    // invalidateAll the flags are 2, and 2 & 3 = 2, so all three views are rewritten.
    if ((dirtyFlags & 0x3L) != 0) {

        if (giftCode != null) {
          // read giftCode.detail
          giftCodeDetail = giftCode.getDetail();
          // read giftCode.code
          giftCodeCode = giftCode.getCode();
          // read giftCode.convert
          giftCodeConvert = giftCode.getConvert();
        }
    }
    // batch finished
    if ((dirtyFlags & 0x3L) != 0) {

      TextViewBindingAdapter.setText(this.codeTv, giftCodeCode);
      TextViewBindingAdapter.setText(this.detailTv, giftCodeDetail);
      TextViewBindingAdapter.setText(this.convertTv, giftCodeConvert);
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
