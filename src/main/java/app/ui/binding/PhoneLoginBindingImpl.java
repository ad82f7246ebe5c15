/*
 * Finds the views of the phone login layout and passes them to PhoneLoginBinding. The layout has
 * no variables or expressions, so executeBindings only clears mDirtyFlags. The flag still matters:
 * it starts at -1 and is reset to 1 by invalidateAll, and it makes hasPendingBindings report true
 * until the next binding pass clears it.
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

public class PhoneLoginBindingImpl extends PhoneLoginBinding {

  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Nine views are reached by id, at slots 1 to 9. Slot 0 is the root LinearLayout, found by its
    // tag, which gives the array size of 10.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.phone_number_et, 1);
    sViewsWithIds.put(R.id.delete_mobile_iv, 2);
    sViewsWithIds.put(R.id.validate_code_et, 3);
    sViewsWithIds.put(R.id.get_validate_code_tv, 4);
    sViewsWithIds.put(R.id.accept_cb, 5);
    sViewsWithIds.put(R.id.user_agreement_tv, 6);
    sViewsWithIds.put(R.id.privacy_agreement_tv, 7);
    sViewsWithIds.put(R.id.login_tv, 8);
    sViewsWithIds.put(R.id.go_account_login_tv, 9);
  }

  // views
  @NonNull
  private final LinearLayout rootLayout2;

  // dirty flag
  private long mDirtyFlags = -1;

  public PhoneLoginBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private PhoneLoginBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The constructor's parameter order differs from slot order. For example, acceptCb is slot 5
    // and phoneNumberEt is slot 1.
    super(bindingComponent, root, 0, (CheckBox) bindings[5], (ImageView) bindings[2], (TextView) bindings[4], (TextView) bindings[9], (TextView) bindings[8], (EditText) bindings[1], (TextView) bindings[7], (TextView) bindings[6], (EditText) bindings[3]);
    this.rootLayout2 = (LinearLayout) bindings[0];
    this.rootLayout2.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // One bit is enough, since there is no variable to track separately.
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
      // Clearing is the whole pass. With nothing to bind, it only ends the pending state that
      // hasPendingBindings reports.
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
