/*
 * Exposes the views of an identity-verification form (two text inputs, a submit label, a tip label
 * and a top bar) as public final fields, set once by a subclass such as RealNameBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.telvatia.platform.gamebox.ui.view.topbar.TopBarView;

public abstract class RealNameBaseBinding extends ViewDataBinding {

    public final EditText idCardEdit;
    public final EditText realNameEdit;
    public final TextView submitText;
    public final TextView tipText;
    // 标题栏
    public final TopBarView topBar;

    /**
     * The two EditText and two TextView parameters can be swapped without a compile error, so this
     * order must be kept exactly by every caller.
     */
    protected RealNameBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , EditText idCardEdit
            , EditText realNameEdit
            , TextView submitText
            , TextView tipText
            , TopBarView topBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.idCardEdit = idCardEdit;
        this.realNameEdit = realNameEdit;
        this.submitText = submitText;
        this.tipText = tipText;
        this.topBar = topBar;
    }

}
