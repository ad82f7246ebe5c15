/*
 * Exposes a layout's root LinearLayout and its RecyclerView as public fields. It declares no
 * variables, so nothing here fills the list.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ShareListBinding extends ViewDataBinding {
    public final LinearLayout root;
    public final RecyclerView shareList;

    protected ShareListBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout root, RecyclerView shareList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.shareList = shareList;
    }
}
