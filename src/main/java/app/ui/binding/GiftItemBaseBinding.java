/*
 * Base for a gift row binding that holds five text views and a protected GiftBean, which
 * subclasses receive through setGift. In the shown implementation four of the views are driven by
 * that bean, while firstLetterTv is only looked up by id and left untouched by the binding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.telvatia.platform.gamebox.model.protocol.bean.GiftBean;

public abstract class GiftItemBaseBinding extends ViewDataBinding {
    public final TextView firstLetterTv;
    public final TextView giftNameTv;
    public final TextView totalCountTv;
    public final TextView todayCountTv;
    public final TextView giftDetailTv;
    protected GiftBean gift;

    protected GiftItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView firstLetterTv, TextView giftNameTv, TextView totalCountTv, TextView todayCountTv, TextView giftDetailTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstLetterTv = firstLetterTv;
        this.giftNameTv = giftNameTv;
        this.totalCountTv = totalCountTv;
        this.todayCountTv = todayCountTv;
        this.giftDetailTv = giftDetailTv;
    }

    public abstract void setGift(GiftBean gift);

}
