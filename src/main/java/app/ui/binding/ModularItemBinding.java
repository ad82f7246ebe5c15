/*
 * Holds the single RadioButton of a list item and the ModularBean it shows; a subclass supplies
 * setModular and the binding logic.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RadioButton;

import androidx.databinding.ViewDataBinding;

import com.telvatia.platform.gamebox.model.protocol.bean.ModularBean;

public abstract class ModularItemBinding extends ViewDataBinding {
    protected ModularBean modular;
    public final RadioButton radioButton;

    public abstract void setModular(ModularBean modularBean);

    protected ModularItemBinding(Object _bindingComponent, View _root, int _localFieldCount, RadioButton radioButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.radioButton = radioButton;
    }
}
