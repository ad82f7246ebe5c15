/*
 * Binds an InfoBean to an item layout through the fields of InfoBinding. Unlike the plain info
 * item, it also hands the bean's id to goInfoDetail on itemLayout. setInfo and invalidateAll set
 * bits in mDirtyFlags under synchronized(this) and request a rebind. executeBindings copies and
 * clears those bits, reads six bean fields once and calls the adapters. The starting flags of -1
 * make the first pass run even before a bean is set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telvatia.platform.gamebox.model.protocol.bean.InfoBean;
import com.telvatia.platform.gamebox.ui.bindingadapter.CommonBindingAdapter;

public class InfoItemWithIdBindingImpl extends InfoBinding {

  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // No ids are mapped, so all five views are found by their binding tags.
    sViewsWithIds = null;
  }

  // dirty flag
  private long mDirtyFlags = -1;

  public InfoItemWithIdBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private InfoItemWithIdBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The five slots are cast to the types the InfoBinding constructor takes. Slot 0 is the root,
    // cast to RelativeLayout.
    super(bindingComponent, root, 0, (TextView) bindings[2], (ImageView) bindings[1],
        (RelativeLayout) bindings[0], (TextView) bindings[4], (TextView) bindings[3]);
    this.titleText.setTag(null);
    this.iconImage.setTag(null);
    this.itemLayout.setTag(null);
    this.subtitleText.setTag(null);
    this.valueText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // The full-rebind bit 2 replaces any pending bits. Either bit passes the 0x3 test in
      // executeBindings.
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
  public void setInfo(@Nullable InfoBean info) {
    this.info = info;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies property listeners with variable id 5. The views update only on the rebind
    // requested next.
    notifyPropertyChanged(5);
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
      dirtyFlags = mDirtyFlags;
      // Clearing under the lock means a setInfo during this pass leaves a bit for the next pass.
      mDirtyFlags = 0;
    }
    java.lang.String infoPublish_time = null;
    java.lang.String infoType_name = null;
    java.lang.Integer infoType = null;
    java.lang.String infoId = null;
    // Reading this.info once keeps every adapter call in this pass on the same bean, even if
    // setInfo runs meanwhile.
    InfoBean info = this.info;
    java.lang.String infoTitle = null;
    java.lang.String infoImage = null;

    if ((dirtyFlags & 0x3L) != 0) {

        if (info != null) {
          // read info.publish_time
          infoPublish_time = info.getPublish_time();
          // read info.type_name
          infoType_name = info.getType_name();
          // read info.type
          infoType = info.getType();
          // read info.id
          infoId = info.getId();
          // read info.title
          infoTitle = info.getTitle();
          // read info.image
          infoImage = info.getImage();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      CommonBindingAdapter.setInfoBg(this.titleText, infoType, infoType_name);
      CommonBindingAdapter.loadUrl(this.iconImage, infoImage);
      // The bean's id goes to goInfoDetail on itemLayout. With a null bean, the id passed is null
      // too.
      CommonBindingAdapter.goInfoDetail(this.itemLayout, infoId);
      TextViewBindingAdapter.setText(this.subtitleText, infoPublish_time);
      TextViewBindingAdapter.setText(this.valueText, infoTitle);
    }
  }

    // 5 is the info variable id, the one setInfo notifies.
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (5 == variableId) {
            setInfo((com.telvatia.platform.gamebox.model.protocol.bean.InfoBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
