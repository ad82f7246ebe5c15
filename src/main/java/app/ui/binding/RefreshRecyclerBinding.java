/*
 * Holds the single RefreshRecyclerView of a refreshable list layout for direct use;
 * RefreshRecyclerBindingImpl passes it in, and no data is bound.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.telvatia.platform.gamebox.ui.view.recyclerview.RefreshRecyclerView;

public abstract class RefreshRecyclerBinding extends ViewDataBinding {
    public final RefreshRecyclerView refreshRecyclerView;
    protected RefreshRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount, RefreshRecyclerView refreshRecyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshRecyclerView = refreshRecyclerView;
    }
}
