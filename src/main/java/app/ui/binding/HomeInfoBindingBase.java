/*
 * Holds the home info layout's root LinearLayout and RefreshRecyclerView as public final fields.
 * It also keeps a protected HomeInfoViewModel, which the subclass stores through the abstract
 * setViewModel.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.telvatia.platform.gamebox.ui.view.recyclerview.RefreshRecyclerView;
import com.telvatia.platform.gamebox.ui.viewmodel.HomeInfoViewModel;

public abstract class HomeInfoBindingBase extends ViewDataBinding {

    // variables
    protected HomeInfoViewModel viewModel;
    public final LinearLayout rootLayout;
    /**
     * Both view fields are set once from the views the subclass mapped and are never reassigned.
     */
    public final RefreshRecyclerView recyclerView;

    protected HomeInfoBindingBase(Object bindingComponent, View root, int localFieldCount
            , LinearLayout rootLayout, RefreshRecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
    }

    /**
     * Sets the variable viewModel.
     *
     * @param viewModel the viewModel
     */
    public abstract void setViewModel(HomeInfoViewModel viewModel);
}
