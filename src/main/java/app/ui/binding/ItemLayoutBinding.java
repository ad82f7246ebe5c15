/*
 * Abstract binding exposing a layout's LinearLayout content container and title TextView as final
 * fields, set once in the constructor after ViewDataBinding receives the component, root and field
 * count.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemLayoutBinding extends ViewDataBinding {

    public final LinearLayout contentLayout;
    public final TextView titleText;

    protected ItemLayoutBinding(Object component, View root, int fieldCount,
                                LinearLayout contentLayout,
                                TextView titleText) {
        super(component, root, fieldCount);
        this.contentLayout = contentLayout;
        this.titleText = titleText;
    }
}
