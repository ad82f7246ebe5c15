/*
 * Holds direct references to the ten views of a login form: phone number and password fields, the
 * accept checkbox, the user and privacy agreement texts, the delete_mobile and eye images, and the
 * login, phone-login and forget_pwd texts. LoginBindingImpl supplies the views through the
 * constructor. No data variable is declared, so these fields are the whole interface.
 */
package app.ui.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class LoginFormBinding extends ViewDataBinding {
    public final CheckBox acceptCb;
    public final ImageView deleteMobileIv;
    public final ImageView eyeIv;
    public final TextView forgetPwdTv;
    public final TextView loginTv;
    public final EditText passwordEt;
    public final TextView phoneLoginTv;
    public final EditText phoneNumberEt;
    public final TextView privacyAgreementTv;
    public final TextView userAgreementTv;
    /**
     * Parameters are in alphabetical order of field name, so a subclass must pass each view in
     * that order, as the casts in LoginBindingImpl do.
     */
    protected LoginFormBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox acceptCb, ImageView deleteMobileIv, ImageView eyeIv, TextView forgetPwdTv, TextView loginTv, EditText passwordEt, TextView phoneLoginTv, EditText phoneNumberEt, TextView privacyAgreementTv, TextView userAgreementTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.acceptCb = acceptCb;
        this.deleteMobileIv = deleteMobileIv;
        this.eyeIv = eyeIv;
        this.forgetPwdTv = forgetPwdTv;
        this.loginTv = loginTv;
        this.passwordEt = passwordEt;
        this.phoneLoginTv = phoneLoginTv;
        this.phoneNumberEt = phoneNumberEt;
        this.privacyAgreementTv = privacyAgreementTv;
        this.userAgreementTv = userAgreementTv;
    }
}
