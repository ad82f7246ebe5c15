/*
 * Exposes one NoScrollRecyclerView as a public final field that a subclass binding sets once
 * through the protected constructor, passing the other arguments straight to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.telvatia.platform.gamebox.ui.view.NoScrollRecyclerView;

public abstract class NoScrollRecyclerBaseBinding extends ViewDataBinding {

    public final NoScrollRecyclerView noScrollRecycler;

    protected NoScrollRecyclerBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , NoScrollRecyclerView noScrollRecycler
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.noScrollRecycler = noScrollRecycler;
    }

}
