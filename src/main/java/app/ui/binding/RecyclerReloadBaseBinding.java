/*
 * Base binding for a layout pairing a refreshable recycler view with an included reload layout,
 * whose own generated binding is exposed as reloadLayout.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.telvatia.platform.gamebox.ui.view.recyclerview.RefreshRecyclerView;

public abstract class RecyclerReloadBaseBinding extends ViewDataBinding {

    // views

    public final RefreshRecyclerView recyclerView;

    public final ItemLayoutBinding reloadLayout;

    protected RecyclerReloadBaseBinding(Object bindingComponent, View root, int localFieldId, RefreshRecyclerView recyclerView, ItemLayoutBinding reloadLayout) {
        super(bindingComponent, root, localFieldId);
        this.recyclerView = recyclerView;
        this.reloadLayout = reloadLayout;
        // Registers the included binding as a child so it is tracked and rebound together with
        // this one.
        setContainedBinding(this.reloadLayout);
    }

}
