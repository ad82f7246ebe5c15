/*
 * Holds the views and the info item shared by the info detail binding, which supplies the view
 * lookup, the setter and the binding pass.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.telvatia.platform.gamebox.model.protocol.bean.InfoDetailBean;
import com.telvatia.platform.gamebox.ui.view.NoScrollRecyclerView;
import com.telvatia.platform.gamebox.ui.view.topbar.TopBarView;

public abstract class InfoDetailBindingBase extends ViewDataBinding {
    public final NoScrollRecyclerView recyclerView;
    public final TopBarView topBarView;
    public final FrameLayout webviewFl;
    /**
     * Written by setInfo in the subclass and read back in its executeBindings; may be null.
     */
    protected InfoDetailBean mInfo;

    protected InfoDetailBindingBase(Object bindingComponent, View root, int localFieldCount
        , NoScrollRecyclerView recyclerView
        , TopBarView topBarView
        , FrameLayout webviewFl
    ) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.topBarView = topBarView;
        this.webviewFl = webviewFl;
    }
    /**
     * Implementations store the item, mark it dirty and request a rebind.
     */
    public abstract void setInfo(InfoDetailBean info);
}
