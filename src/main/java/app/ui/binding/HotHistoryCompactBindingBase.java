/*
 * Holds four views as public final fields, one fewer flow layout than the hot and history binding
 * base. The constructor fills each view once, after ViewDataBinding receives the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zhy.view.flowlayout.TagFlowLayout;

public abstract class HotHistoryCompactBindingBase extends ViewDataBinding {

    /**
     *  Fields
     */
    public final ImageView deleteIv;
    public final TextView emptyHistoryTv;
    public final TagFlowLayout historyFlowLayout;
    public final TagFlowLayout hotFlowLayout;

    /**
     *  constructor for this binding class
     * @param bindingComponent binding component
     * @param root             root view which set binding context
     */
    protected HotHistoryCompactBindingBase(Object bindingComponent, View root, int localFieldCount
        , ImageView deleteIv
        , TextView emptyHistoryTv
        , TagFlowLayout historyFlowLayout
        , TagFlowLayout hotFlowLayout
        ) {
        // HotHistoryCompactBinding passes bindings[2], [4], [3], [1]. historyFlowLayout and
        // hotFlowLayout share a type, so swapping their arguments still compiles.
        super(bindingComponent, root, localFieldCount);
        this.deleteIv = deleteIv;
        this.emptyHistoryTv = emptyHistoryTv;
        this.historyFlowLayout = historyFlowLayout;
        this.hotFlowLayout = hotFlowLayout;
    }
}
