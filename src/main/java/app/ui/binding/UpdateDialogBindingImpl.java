/*
 * Finds the views of an update dialog layout and hands four of them to ImageTextBinding, keeping
 * the root LinearLayout itself. The layout has no variables, so executeBindings only clears
 * mDirtyFlags. hasPendingBindings reports that flag as pending from construction and after
 * invalidateAll.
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

import com.telvatia.common.R;

public class UpdateDialogBindingImpl extends ImageTextBinding {

  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The ids come from two different R classes. They fill slots 1 to 4, and slot 0 is the root,
    // found by its tag.
    sViewsWithIds.put(R.id.content, 1);
    sViewsWithIds.put(com.ttsdk.qchy.qcw.R.id.update_tip_tv, 2);
    sViewsWithIds.put(com.ttsdk.qchy.qcw.R.id.refuse_tv, 3);
    sViewsWithIds.put(com.ttsdk.qchy.qcw.R.id.confirm_tv, 4);
  }

  // views
  @NonNull
  private final LinearLayout rootLayout2;

  // dirty flag
  private long mDirtyFlags = -1;

  public UpdateDialogBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // There are five slots: the root plus the four id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private UpdateDialogBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The slots are cast to the types the ImageTextBinding constructor takes. A view of another
    // type at that slot in the layout would throw ClassCastException here.
    super(bindingComponent, root, 0, (ImageView) bindings[4], (RelativeLayout) bindings[1],
        (ImageView) bindings[3], (TextView) bindings[2]);
    this.rootLayout2 = (LinearLayout) bindings[0];
    this.rootLayout2.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Sets the one pending bit. There is no variable that would need more bits.
      mDirtyFlags = 1;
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
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // batch finished
  }

  // The layout declares no variables.
  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
