/*
 * Binds an InfoBean to an info list item. setInfo and invalidateAll set bits in mDirtyFlags under
 * synchronized(this) and request a rebind. executeBindings then reads the bean's publish time,
 * type, type name, title and image and pushes them into the five views. No ids are mapped, so
 * mapBindings finds all five views through their binding tags, and the constructor then clears
 * those tags. The starting flags of -1 make the first pass bind even with no bean, passing nulls
 * through.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telvatia.platform.gamebox.model.protocol.bean.InfoBean;
import com.telvatia.platform.gamebox.ui.view.OvalImageView;

public class InfoItemBindingImpl extends InfoItemBinding {

  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // No view is reached by id, so every slot in the bindings array comes from a binding tag.
    sViewsWithIds = null;
  }

  // dirty flag
  private long mDirtyFlags = -1;

  public InfoItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private InfoItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The slots are: 0 detailLayout (the root), 1 coverImage, 2 typeBadgeTv, 3 titleTv, 4
    // publishTimeTv.
    super(bindingComponent, root, 0, (TextView) bindings[2], (OvalImageView) bindings[1], (RelativeLayout) bindings[0], (TextView) bindings[4], (TextView) bindings[3]);
    this.typeBadgeTv.setTag(null);
    this.coverImage.setTag(null);
    this.detailLayout.setTag(null);
    this.publishTimeTv.setTag(null);
    this.titleTv.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 2 is the full-rebind bit. It replaces any pending value rather than adding to it, and 2 &
      // 0x3 is not zero.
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
    // Notifies property listeners with variable id 5. View updates wait for the rebind requested
    // next.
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
      // The flags are copied and cleared under the lock, so a setInfo that runs during this pass
      // is kept for the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String infoPublish_time1 = null;
    java.lang.String infoType_name = null;
    java.lang.Integer infoType = null;
    java.lang.String infoTitle = null;
    com.telvatia.platform.gamebox.model.protocol.bean.InfoBean info = this.info;
    java.lang.String infoImage = null;

    if ((dirtyFlags & 0x3L) != 0) {

        if (info != null) {
          // read info.publish_time
          infoPublish_time1 = info.getPublish_time();
          // read info.type_name
          infoType_name = info.getType_name();
          // read info.type
          infoType = info.getType();
          // read info.title
          infoTitle = info.getTitle();
          // read info.image
          infoImage = info.getImage();
        }
    }
    // batch finished
    if ((dirtyFlags & 0x3L) != 0) {

      // The type and type name reach the badge in one adapter call. A null info passes two nulls.
      com.telvatia.platform.gamebox.ui.bindingadapter.CommonBindingAdapter.setInfoBg(this.typeBadgeTv, infoType, infoType_name);
      com.telvatia.platform.gamebox.ui.bindingadapter.CommonBindingAdapter.loadUrl(this.coverImage, infoImage);
      TextViewBindingAdapter.setText(this.publishTimeTv, infoPublish_time1);
      TextViewBindingAdapter.setText(this.titleTv, infoTitle);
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
