package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base for a layout whose only bound view is a RecyclerView. The subclass passes that view in
 * after mapping.
 */
public abstract class SearchResultBindingBase extends ViewDataBinding {

    /**
     *  Fields
     */
    public final RecyclerView recyclerView;

    /**
     *  constructor for this binding class
     * @param bindingComponent binding component
     * @param root             root view which set binding context
     */
    protected SearchResultBindingBase(Object bindingComponent, View root, int localFieldCount
        , RecyclerView recyclerView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }
}
