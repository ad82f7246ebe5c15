/*
 * Holds a binding whose single exposed view is a LinearLayout, kept in a public final field that
 * the constructor assigns once after the base binding is built.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ContainerBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout layoutRoot;

    protected ContainerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout layoutRoot) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutRoot = layoutRoot;
    }

}
