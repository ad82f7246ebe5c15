/*
 * Gives the catalog screen typed access to its views. A subclass looks the views up in the
 * inflated layout and passes them through the protected constructor, together with the binding
 * component, the root view and the count of observed local fields. The constructor forwards those
 * first three to ViewDataBinding and stores each view once in a public final field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RadioButton;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telvatia.platform.gamebox.ui.view.recyclerview.RefreshRecyclerView;
import com.telvatia.platform.gamebox.ui.view.topbar.TopBarView;

/**
 * Binding base for the game catalog screen: the tag list on the left, the newest/hottest switch
 * and the refreshable game list.
 */
public abstract class GameListBaseBinding extends ViewDataBinding {
    public final RefreshRecyclerView gameRecyclerView;
    public final RadioButton hottestRb;
    public final RadioButton newestRb;
    public final RecyclerView tabRecyclerView;
    public final TopBarView toolbar;

    protected GameListBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RefreshRecyclerView gameRecyclerView, RadioButton hottestRb, RadioButton newestRb,
            RecyclerView tabRecyclerView, TopBarView toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.gameRecyclerView = gameRecyclerView;
        this.hottestRb = hottestRb;
        this.newestRb = newestRb;
        this.tabRecyclerView = tabRecyclerView;
        this.toolbar = toolbar;
    }
}
