/*
 * Base for a gift-code binding that exposes a label view and a protected GiftCodeBean. Subclasses
 * implement setGiftCode, which the shown implementation uses to store the bean and schedule a
 * rebind.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.telvatia.platform.gamebox.model.protocol.bean.GiftCodeBean;

public abstract class GiftCodeBaseBinding extends ViewDataBinding {
    public final TextView label;
    protected GiftCodeBean giftCode;

    protected GiftCodeBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView label) {
        super(_bindingComponent, _root, _localFieldCount);
        this.label = label;
    }

    public abstract void setGiftCode(GiftCodeBean giftCode);

}
