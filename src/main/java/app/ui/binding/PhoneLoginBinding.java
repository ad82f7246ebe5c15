/*
 * Declares the typed views of a phone login screen: two EditText inputs, a delete icon, an accept
 * CheckBox and five TextViews. No variable is declared, so a subclass only has to find the views,
 * and nothing here binds data or listeners to them.
 */
package app.ui.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class PhoneLoginBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox acceptCb;

  @NonNull
  public final ImageView deleteMobileIv;

  @NonNull
  public final TextView getValidateCodeTv;

  @NonNull
  public final TextView goAccountLoginTv;

  @NonNull
  public final TextView loginTv;

  @NonNull
  public final EditText phoneNumberEt;

  @NonNull
  public final TextView privacyAgreementTv;

  @NonNull
  public final TextView userAgreementTv;

  @NonNull
  public final EditText validateCodeEt;

  /**
   * Receives the views the subclass has already found. _localFieldCount is passed straight to
   * ViewDataBinding. Two views of the same type passed in swapped order would compile and be
   * stored in each other's fields.
   */
  protected PhoneLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox acceptCb, ImageView deleteMobileIv, TextView getValidateCodeTv,
      TextView goAccountLoginTv, TextView loginTv, EditText phoneNumberEt,
      TextView privacyAgreementTv, TextView userAgreementTv, EditText validateCodeEt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acceptCb = acceptCb;
    this.deleteMobileIv = deleteMobileIv;
    this.getValidateCodeTv = getValidateCodeTv;
    this.goAccountLoginTv = goAccountLoginTv;
    this.loginTv = loginTv;
    this.phoneNumberEt = phoneNumberEt;
    this.privacyAgreementTv = privacyAgreementTv;
    this.userAgreementTv = userAgreementTv;
    this.validateCodeEt = validateCodeEt;
  }
}
