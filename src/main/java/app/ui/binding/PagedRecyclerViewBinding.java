/*
 * Abstract binding exposing one RecyclerView as the public final recyclerView field, which a
 * concrete subclass supplies through the constructor.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class PagedRecyclerViewBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;

    protected PagedRecyclerViewBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView=recyclerView;
    }

}
