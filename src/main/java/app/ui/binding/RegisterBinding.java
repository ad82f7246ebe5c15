/*
 * Declares the typed views of a registration screen: phone number, validation code and password
 * inputs, a delete icon, an eye icon, an accept CheckBox and five TextViews. No variable is
 * declared, so a subclass only finds the views, and nothing here binds data or listeners.
 */
package app.ui.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class RegisterBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox acceptCb;

  @NonNull
  public final ImageView deleteMobileIv;

  @NonNull
  public final ImageView eyeIv;

  @NonNull
  public final TextView getValidateCodeTv;

  @NonNull
  public final TextView goLoginTv;

  @NonNull
  public final EditText passwordEt;

  @NonNull
  public final EditText phoneNumberEt;

  @NonNull
  public final TextView privacyAgreementTv;

  @NonNull
  public final TextView registerTv;

  @NonNull
  public final TextView userAgreementTv;

  @NonNull
  public final EditText validateCodeEt;

  /**
   * Takes the views the subclass has already found, in a fixed parameter order the subclass must
   * match. Passing two views of the same type in swapped order would compile and store each in the
   * other's field.
   */
  protected RegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox acceptCb, ImageView deleteMobileIv, ImageView eyeIv, TextView getValidateCodeTv,
      TextView goLoginTv, EditText passwordEt, EditText phoneNumberEt, TextView privacyAgreementTv,
      TextView registerTv, TextView userAgreementTv, EditText validateCodeEt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acceptCb = acceptCb;
    this.deleteMobileIv = deleteMobileIv;
    this.eyeIv = eyeIv;
    this.getValidateCodeTv = getValidateCodeTv;
    this.goLoginTv = goLoginTv;
    this.passwordEt = passwordEt;
    this.phoneNumberEt = phoneNumberEt;
    this.privacyAgreementTv = privacyAgreementTv;
    this.registerTv = registerTv;
    this.userAgreementTv = userAgreementTv;
    this.validateCodeEt = validateCodeEt;
  }
}
