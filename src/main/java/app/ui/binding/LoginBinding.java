/*
 * Keeps final references to nine views of one layout, so callers can reach them without lookups: a
 * checkbox, an image, two edit fields and five text views. A subclass resolves the views and
 * passes them to the constructor. The constructor hands the binding component, root and
 * observed-field count to ViewDataBinding, then stores each view once. No variables or setters are
 * declared.
 */
package app.ui.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LoginBinding extends ViewDataBinding {

    @NonNull
    public final CheckBox acceptCheckBox;
    @NonNull
    public final ImageView deleteMobileImage;
    @NonNull
    public final TextView getValidateCodeText;
    @NonNull
    public final TextView goAccountLoginText;
    @NonNull
    public final TextView loginText;
    @NonNull
    public final EditText phoneNumberEdit;
    @NonNull
    public final TextView privacyAgreementText;
    @NonNull
    public final TextView userAgreementText;
    @NonNull
    public final EditText validateCodeEdit;

    /**
     * Parameters are matched by position, so a subclass must pass the views in exactly this order.
     * The two EditTexts and five TextViews share types, so a swapped call would still compile.
     */
    protected LoginBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CheckBox acceptCheckBox
        , ImageView deleteMobileImage
        , TextView getValidateCodeText
        , TextView goAccountLoginText
        , TextView loginText
        , EditText phoneNumberEdit
        , TextView privacyAgreementText
        , TextView userAgreementText
        , EditText validateCodeEdit
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.acceptCheckBox = acceptCheckBox;
        this.deleteMobileImage = deleteMobileImage;
        this.getValidateCodeText = getValidateCodeText;
        this.goAccountLoginText = goAccountLoginText;
        this.loginText = loginText;
        this.phoneNumberEdit = phoneNumberEdit;
        this.privacyAgreementText = privacyAgreementText;
        this.userAgreementText = userAgreementText;
        this.validateCodeEdit = validateCodeEdit;
    }
}
