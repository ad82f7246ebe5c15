/*
 * Exposes a single RefreshRecyclerView as a public final field, set once by a subclass through the
 * protected constructor while the remaining arguments go straight to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.telvatia.platform.gamebox.ui.view.recyclerview.RefreshRecyclerView;

public abstract class RefreshRecyclerBaseBinding extends ViewDataBinding {

    public final RefreshRecyclerView recyclerView;

    protected RefreshRecyclerBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RefreshRecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

}
