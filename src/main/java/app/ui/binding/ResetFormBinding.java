/*
 * Holds direct references to the nine views of a phone reset form: phone number, validate code and
 * password fields, the accept checkbox, the delete_mobile image, and the get-code, reset and
 * agreement texts. PhoneResetBindingImpl supplies them through the constructor, and no data
 * variable is declared.
 */
package app.ui.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ResetFormBinding extends ViewDataBinding {
    public final CheckBox acceptCb;
    public final ImageView deleteMobileIv;
    public final TextView getValidateCodeTv;
    public final EditText passwordEt;
    public final EditText phoneNumberEt;
    public final TextView privacyAgreementTv;
    public final TextView resetTv;
    public final TextView userAgreementTv;
    public final EditText validateCodeEt;
    /**
     * Parameters are in alphabetical order of field name, so a subclass must pass each view in
     * that order, as PhoneResetBindingImpl does.
     */
    protected ResetFormBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox acceptCb, ImageView deleteMobileIv, TextView getValidateCodeTv, EditText passwordEt, EditText phoneNumberEt, TextView privacyAgreementTv, TextView resetTv, TextView userAgreementTv, EditText validateCodeEt) {
        super(_bindingComponent, _root, _localFieldCount);
        this.acceptCb = acceptCb;
        this.deleteMobileIv = deleteMobileIv;
        this.getValidateCodeTv = getValidateCodeTv;
        this.passwordEt = passwordEt;
        this.phoneNumberEt = phoneNumberEt;
        this.privacyAgreementTv = privacyAgreementTv;
        this.resetTv = resetTv;
        this.userAgreementTv = userAgreementTv;
        this.validateCodeEt = validateCodeEt;
    }
}
