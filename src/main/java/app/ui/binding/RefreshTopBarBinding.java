/*
 * Exposes a refreshable RecyclerView and a top bar as public final fields that a subclass such as
 * RecyclerToolbarBinding sets once through the protected constructor.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.telvatia.platform.gamebox.ui.view.recyclerview.RefreshRecyclerView;
import com.telvatia.platform.gamebox.ui.view.topbar.TopBarView;

public abstract class RefreshTopBarBinding extends ViewDataBinding {

    // 刷新recyclerView
    public final RefreshRecyclerView refreshRecyclerView;
    // 标题栏
    public final TopBarView topBar;

    /**
     * The RecyclerView comes before the top bar here, whatever slots the subclass reads them from.
     */
    protected RefreshTopBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   RefreshRecyclerView refreshRecyclerView, TopBarView topBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshRecyclerView = refreshRecyclerView;
        this.topBar = topBar;
    }

}
