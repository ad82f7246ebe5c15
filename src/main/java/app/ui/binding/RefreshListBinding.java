/*
 * Base binding for a list layout that pairs a refreshable recycler view with an included reload
 * layout. That layout's ItemLayoutBinding is registered as a contained binding in the constructor.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.telvatia.platform.gamebox.ui.view.recyclerview.RefreshRecyclerView;

public abstract class RefreshListBinding extends ViewDataBinding {
    public final RefreshRecyclerView recyclerView;
    public final ItemLayoutBinding reloadBinding;

    protected RefreshListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 RefreshRecyclerView recyclerView, ItemLayoutBinding reloadBinding) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.reloadBinding = reloadBinding;
        // Registering the child routes its rebind requests through this binding, so it is rebound
        // as part of this one.
        setContainedBinding(this.reloadBinding);
    }

}
