package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base for a layout whose only bound view is a RecyclerView, passed in already mapped.
 */
public abstract class HistoryListBindingBase extends ViewDataBinding {

    /**
     *  Fields
     */
    public final RecyclerView recyclerView;

    /**
     *  constructor for this binding class
     * @param bindingComponent binding component
     * @param root             root view which set binding context
     */
    protected HistoryListBindingBase(Object bindingComponent, View root, int localFieldCount
        , RecyclerView recyclerView
        ) {
        // The superclass call must come first; the view is then stored once.
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }
}
