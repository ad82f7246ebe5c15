/*
 * Abstract base holding the six bind-phone views and the view model. A subclass finds the views,
 * passes them in the constructor's parameter order, and implements setViewModel. This class itself
 * only stores the views and offers the getter.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.telvatia.platform.gamebox.ui.view.topbar.TopBarView;
import com.telvatia.platform.gamebox.ui.viewmodel.BindPhoneViewModel;

/**
 * 绑定手机页面 (activity_bind_phone). Parameters come in alphabetical order; ActivityBindPhoneBinding2
 * passes the views found by id.
 */
public abstract class ActivityBindPhoneBinding extends ViewDataBinding {

    public final ImageView deleteMobileIv;
    public final TextView getValidateCodeTv;
    public final EditText phoneNumberEt;
    public final TextView submitTv;
    public final TopBarView toolbar;
    public final EditText validateCodeEt;

    protected BindPhoneViewModel mViewModel;

    /**
     * Two EditTexts and two TextViews share types. A swapped argument still compiles but binds the
     * wrong view, so callers must follow the parameter order exactly.
     */
    protected ActivityBindPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView deleteMobileIv
            , TextView getValidateCodeTv
            , EditText phoneNumberEt
            , TextView submitTv
            , TopBarView toolbar
            , EditText validateCodeEt
    ) {
        // _localFieldCount is how many observable slots the base class sets up for this binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.deleteMobileIv = deleteMobileIv;
        this.getValidateCodeTv = getValidateCodeTv;
        this.phoneNumberEt = phoneNumberEt;
        this.submitTv = submitTv;
        this.toolbar = toolbar;
        this.validateCodeEt = validateCodeEt;
    }

    public abstract void setViewModel(BindPhoneViewModel viewModel);

    public BindPhoneViewModel getViewModel() {
        // Returns whatever the subclass last stored; it is null until one is set.
        return mViewModel;
    }
}
