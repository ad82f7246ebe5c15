/*
 * Keeps final references to eleven views of one layout: a checkbox, two images, three edit fields
 * and five text views. A subclass resolves the views and passes them in parameter order. The
 * constructor forwards the binding component, root and observed-field count to ViewDataBinding,
 * then stores each reference once. No variables are declared, so everything these views do is
 * wired up by callers.
 */
package app.ui.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class RegisterBinding2 extends ViewDataBinding {

    @NonNull
    public final CheckBox acceptCheckBox;
    @NonNull
    public final ImageView deleteMobileImage;
    @NonNull
    public final ImageView eyeImage;
    @NonNull
    public final TextView getValidateCodeText;
    @NonNull
    public final TextView goLoginText;
    @NonNull
    public final EditText passwordEdit;
    @NonNull
    public final EditText phoneNumberEdit;
    @NonNull
    public final TextView privacyAgreementText;
    @NonNull
    public final TextView registerText;
    @NonNull
    public final TextView userAgreementText;
    @NonNull
    public final EditText validateCodeEdit;

    /**
     * Views are matched by position. Three EditTexts and five TextViews share types, so a
     * misordered call compiles yet binds the wrong views.
     */
    protected RegisterBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , CheckBox acceptCheckBox
        , ImageView deleteMobileImage
        , ImageView eyeImage
        , TextView getValidateCodeText
        , TextView goLoginText
        , EditText passwordEdit
        , EditText phoneNumberEdit
        , TextView privacyAgreementText
        , TextView registerText
        , TextView userAgreementText
        , EditText validateCodeEdit
        ) {
        // Java requires the superclass constructor to run first, before any field is stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.acceptCheckBox = acceptCheckBox;
        this.deleteMobileImage = deleteMobileImage;
        this.eyeImage = eyeImage;
        this.getValidateCodeText = getValidateCodeText;
        this.goLoginText = goLoginText;
        this.passwordEdit = passwordEdit;
        this.phoneNumberEdit = phoneNumberEdit;
        this.privacyAgreementText = privacyAgreementText;
        this.registerText = registerText;
        this.userAgreementText = userAgreementText;
        this.validateCodeEdit = validateCodeEdit;
    }
}
