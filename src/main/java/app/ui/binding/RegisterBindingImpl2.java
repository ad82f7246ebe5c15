/*
 * Finds the eleven id-mapped views of the registration layout plus its root, and passes them to
 * RegisterBinding. With no variables, executeBindings only clears mDirtyFlags. The flag still
 * drives hasPendingBindings, which is true from construction (-1) and after invalidateAll (1)
 * until a binding pass runs.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ttsdk.qchy.qcw.R;

public class RegisterBindingImpl2 extends RegisterBinding {

  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // The ids map to slots 1 to 11. Slot 0, the root LinearLayout, is found by its tag, which
    // gives the array size of 12 used below.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.phone_number_et, 1);
    sViewsWithIds.put(R.id.delete_mobile_iv, 2);
    sViewsWithIds.put(R.id.validate_code_et, 3);
    sViewsWithIds.put(R.id.get_validate_code_tv, 4);
    sViewsWithIds.put(R.id.password_et, 5);
    sViewsWithIds.put(R.id.eye_iv, 6);
    sViewsWithIds.put(R.id.accept_cb, 7);
    sViewsWithIds.put(R.id.user_agreement_tv, 8);
    sViewsWithIds.put(R.id.privacy_agreement_tv, 9);
    sViewsWithIds.put(R.id.register_tv, 10);
    sViewsWithIds.put(R.id.go_login_tv, 11);
  }

  // views
  @NonNull
  private final LinearLayout rootLayout2;

  // dirty flag
  private long mDirtyFlags = -1;

  public RegisterBindingImpl2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private RegisterBindingImpl2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots do not follow parameter order. For example, acceptCb is slot 7, passwordEt is slot 5,
    // phoneNumberEt is slot 1 and registerTv is slot 10.
    super(bindingComponent, root, 0, (CheckBox) bindings[7], (ImageView) bindings[2], (ImageView) bindings[6], (TextView) bindings[4], (TextView) bindings[11], (EditText) bindings[5], (EditText) bindings[1], (TextView) bindings[9], (TextView) bindings[10], (TextView) bindings[8], (EditText) bindings[3]);
    this.rootLayout2 = (LinearLayout) bindings[0];
    // The root's lookup tag is cleared once the view is held.
    this.rootLayout2.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // A single bit is enough, because no variable can mark itself dirty.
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
      // Nothing follows the reset, so a pass only ends the pending state.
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
