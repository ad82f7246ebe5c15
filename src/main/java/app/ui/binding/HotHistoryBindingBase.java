/*
 * Keeps five views of one inflated layout as public final fields: an image, a text view and three
 * TagFlowLayouts. A subclass maps the layout into an array and passes entries to the constructor,
 * which initialises ViewDataBinding with the root before storing the views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zhy.view.flowlayout.TagFlowLayout;

public abstract class HotHistoryBindingBase extends ViewDataBinding {

    /**
     *  Fields
     */
    public final ImageView deleteIv;
    public final TextView emptyHistoryTv;
    public final TagFlowLayout historyFlowLayout;
    public final TagFlowLayout hotCatalogFlowLayout;
    public final TagFlowLayout hotFlowLayout;

    /**
     *  constructor for this binding class
     * @param bindingComponent binding component
     * @param root             root view which set binding context
     */
    protected HotHistoryBindingBase(Object bindingComponent, View root, int localFieldCount
        , ImageView deleteIv
        , TextView emptyHistoryTv
        , TagFlowLayout historyFlowLayout
        , TagFlowLayout hotCatalogFlowLayout
        , TagFlowLayout hotFlowLayout
        ) {
        // HotHistoryBinding passes bindings[3], [5], [4], [2], [1] in parameter order. The three
        // adjacent TagFlowLayout parameters accept each other's views, so an ordering mistake
        // compiles without error.
        super(bindingComponent, root, localFieldCount);
        this.deleteIv = deleteIv;
        this.emptyHistoryTv = emptyHistoryTv;
        this.historyFlowLayout = historyFlowLayout;
        this.hotCatalogFlowLayout = hotCatalogFlowLayout;
        this.hotFlowLayout = hotFlowLayout;
    }
}
