/*
 * Holds direct references to the ten views of a registration form: account, password and repeated
 * password fields, the accept checkbox, the delete_account, eye and eye_again images, the
 * agreement texts and the register text. RegisterBindingImpl supplies them through the
 * constructor. No data variable is declared, so these fields are the whole interface.
 */
package app.ui.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class RegisterFormBinding extends ViewDataBinding {
    public final CheckBox acceptCb;
    public final EditText accountEt;
    public final ImageView deleteAccountIv;
    public final ImageView eyeAgainIv;
    public final ImageView eyeIv;
    public final EditText passwordAgainEt;
    public final EditText passwordEt;
    public final TextView privacyAgreementTv;
    public final TextView registerTv;
    public final TextView userAgreementTv;
    /**
     * Parameters are in alphabetical order of field name, so a subclass must pass each view in
     * that order, as RegisterBindingImpl does.
     */
    protected RegisterFormBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox acceptCb, EditText accountEt, ImageView deleteAccountIv, ImageView eyeAgainIv, ImageView eyeIv, EditText passwordAgainEt, EditText passwordEt, TextView privacyAgreementTv, TextView registerTv, TextView userAgreementTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.acceptCb = acceptCb;
        this.accountEt = accountEt;
        this.deleteAccountIv = deleteAccountIv;
        this.eyeAgainIv = eyeAgainIv;
        this.eyeIv = eyeIv;
        this.passwordAgainEt = passwordAgainEt;
        this.passwordEt = passwordEt;
        this.privacyAgreementTv = privacyAgreementTv;
        this.registerTv = registerTv;
        this.userAgreementTv = userAgreementTv;
    }
}
