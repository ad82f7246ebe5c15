/*
 * Abstract binding exposing an ImageView, a TextView and three TagFlowLayout views as public final
 * fields. A concrete subclass finds the views and hands them to the constructor, which assigns
 * each once; the three flow layouts share one type, so their argument order decides which field
 * each lands in.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zhy.view.flowlayout.TagFlowLayout;

public abstract class SearchHotHistoryBinding extends ViewDataBinding{

    public final ImageView deleteIv;
    public final TextView emptyHistoryTv;
    public final TagFlowLayout historyFlowLayout;
    public final TagFlowLayout hotCatalogFlowLayout;
    public final TagFlowLayout hotFlowLayout;


    protected SearchHotHistoryBinding(Object bindingComponent, View root, int localFieldCount, ImageView deleteIv, TextView emptyHistoryTv, TagFlowLayout historyFlowLayout, TagFlowLayout hotCatalogFlowLayout, TagFlowLayout hotFlowLayout) {
        super(bindingComponent, root, localFieldCount);
        this.deleteIv=deleteIv;
        this.emptyHistoryTv=emptyHistoryTv;
        this.historyFlowLayout=historyFlowLayout;
        this.hotCatalogFlowLayout=hotCatalogFlowLayout;
        this.hotFlowLayout=hotFlowLayout;
    }
}
