/*
 * Abstract binding exposing a single NoScrollRecyclerView as the public final recyclerView field,
 * assigned once from the view a concrete subclass locates.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.telvatia.platform.gamebox.ui.view.NoScrollRecyclerView;

public abstract class NoScrollRecyclerBinding extends ViewDataBinding{

    public final NoScrollRecyclerView recyclerView;

    protected NoScrollRecyclerBinding(Object bindingComponent, View root, int localFieldCount, NoScrollRecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView=recyclerView;
    }
}
