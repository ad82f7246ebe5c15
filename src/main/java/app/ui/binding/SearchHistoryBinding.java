/*
 * Abstract binding exposing an ImageView, a TextView and two TagFlowLayout views as public final
 * fields. A concrete subclass locates the views and passes them to the constructor, which assigns
 * each field once; callers must pass them in parameter order, since both flow layouts share one
 * type.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zhy.view.flowlayout.TagFlowLayout;

public abstract class SearchHistoryBinding extends ViewDataBinding{

    public final ImageView deleteIv;
    public final TextView emptyHistoryTv;
    public final TagFlowLayout historyFlowLayout;
    public final TagFlowLayout hotFlowLayout;

    protected SearchHistoryBinding(Object bindingComponent, View root, int localFieldCount, ImageView deleteIv, TextView emptyHistoryTv, TagFlowLayout historyFlowLayout, TagFlowLayout hotFlowLayout) {
        super(bindingComponent, root, localFieldCount);
        this.deleteIv=deleteIv;
        this.emptyHistoryTv=emptyHistoryTv;
        this.historyFlowLayout=historyFlowLayout;
        this.hotFlowLayout=hotFlowLayout;
    }

}
