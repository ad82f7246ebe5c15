/*
 * Abstract binding exposing one RecyclerView as the public final recyclerView field, which a
 * concrete subclass passes in through the constructor.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerViewBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;

    protected RecyclerViewBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView recyclerView) {
        super(bindingComponent,root,localFieldCount);
        this.recyclerView=recyclerView;
    }

}
