/*
 * Exposes nine views of a phone-and-code form as public final fields, set once by a concrete
 * binding such as MobileResetBinding through the protected constructor, so screens can read the
 * views directly instead of looking them up.
 */
package app.ui.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AuthFormBinding extends ViewDataBinding {

    public final CheckBox acceptCheckBox;
    public final ImageView deleteImage;
    public final TextView getCodeText;
    public final EditText passwordEdit;
    public final EditText phoneEdit;
    public final TextView privacyText;
    public final TextView resetText;
    public final TextView userAgreementText;
    public final EditText validateCodeEdit;

    /**
     * Three parameters are EditText and four are TextView, so passing them in the wrong order
     * still compiles but wires the wrong view. Callers must follow this exact order, which differs
     * from the slot order MobileResetBinding reads them from.
     */
    protected AuthFormBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CheckBox acceptCheckBox
            , ImageView deleteImage
            , TextView getCodeText
            , EditText passwordEdit
            , EditText phoneEdit
            , TextView privacyText
            , TextView resetText
            , TextView userAgreementText
            , EditText validateCodeEdit
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.acceptCheckBox = acceptCheckBox;
        this.deleteImage = deleteImage;
        this.getCodeText = getCodeText;
        this.passwordEdit = passwordEdit;
        this.phoneEdit = phoneEdit;
        this.privacyText = privacyText;
        this.resetText = resetText;
        this.userAgreementText = userAgreementText;
        this.validateCodeEdit = validateCodeEdit;
    }

}
