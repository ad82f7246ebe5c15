/*
 * Holds a single recycler view for a layout binding; the view is fixed once, in the constructor,
 * and exposed for screen code to set up.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

abstract public class RecyclerViewBindingBase extends ViewDataBinding {
    public final RecyclerView recyclerView;

    protected RecyclerViewBindingBase(Object bindingComponent, View root, int localFieldCount
        , RecyclerView recyclerView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }
}
