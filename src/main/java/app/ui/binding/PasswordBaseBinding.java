/*
 * Holds the views shared by password screens as public final fields: three text inputs, three
 * image views, a submit label and a toolbar. ChangePasswordBinding fills them from its mapped
 * array. It passes the views in this constructor's parameter order, which differs from their slot
 * order.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.telvatia.platform.gamebox.ui.view.topbar.TopBarView;

public abstract class PasswordBaseBinding extends ViewDataBinding {

    public final EditText mNewPasswordEt;
    public final EditText mOldPasswordEt;
    public final EditText mPasswordAgainEt;
    public final ImageView mSeeFirstIv;
    public final ImageView mSeeOldIv;
    public final ImageView mSeeSecondIv;
    public final TextView mSubmitView;
    public final TopBarView mToolbar;

    // Constructors
    protected PasswordBaseBinding(Object bindingComponent, View view, int localFieldCount
        , EditText newPasswordEt
        , EditText oldPasswordEt
        , EditText passwordAgainEt
        , ImageView seeFirstIv
        , ImageView seeOldIv
        , ImageView seeSecondIv
        , TextView submitView
        , TopBarView toolbar
        ) {
        // The constructor only stores references. The views arrive already cast by the subclass,
        // so a view of the wrong type fails there with a ClassCastException, not here.
        super(bindingComponent, view, localFieldCount);
        this.mNewPasswordEt = newPasswordEt;
        this.mOldPasswordEt = oldPasswordEt;
        this.mPasswordAgainEt = passwordAgainEt;
        this.mSeeFirstIv = seeFirstIv;
        this.mSeeOldIv = seeOldIv;
        this.mSeeSecondIv = seeSecondIv;
        this.mSubmitView = submitView;
        this.mToolbar = toolbar;
    }
}
