/*
 * Abstract binding for a home page layout that exposes one RefreshRecyclerView and holds a
 * HomePageViewModel; subclasses implement setViewModel, and the constructor hands the component,
 * root and field count to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.telvatia.platform.gamebox.ui.view.recyclerview.RefreshRecyclerView;
import com.telvatia.platform.gamebox.ui.viewmodel.HomePageViewModel;

public abstract class HomePageBinding2 extends ViewDataBinding {

    public final RefreshRecyclerView recyclerView;

    protected HomePageViewModel mViewModel;

    protected HomePageBinding2(Object _bindingComponent, View _root, int _localFieldCount,
        RefreshRecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(com.telvatia.platform.gamebox.ui.viewmodel.HomePageViewModel viewModel);

}
