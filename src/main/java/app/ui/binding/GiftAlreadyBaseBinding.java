/*
 * Abstract base for a gift item binding that keeps six views handed in by a subclass and a
 * GiftAlreadyBean field that the subclass's setGiftAlreadyBean fills.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.telvatia.platform.gamebox.model.protocol.bean.GiftAlreadyBean;
import com.telvatia.platform.gamebox.ui.view.NoScrollRecyclerView;
import com.telvatia.platform.gamebox.ui.view.download.DownLoadProgress;

public abstract class GiftAlreadyBaseBinding extends ViewDataBinding {
            public final TextView giftStatusText;
            public final TextView giftCountText;
    public final DownLoadProgress downloadProgress;
    public final NoScrollRecyclerView giftRecyclerView;
    public final TextView giftNameText;
    public final TextView giftTimeText;
    /**
     * Protected so the subclass setter can write it; null until set.
     */
    protected GiftAlreadyBean giftBean;

    /**
     * Argument order is download progress, count, name, status, time, then recycler view;
     * subclasses must pass views in exactly that order, which differs from the field declaration
     * order.
     */
    protected GiftAlreadyBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , DownLoadProgress downloadProgress
        , TextView giftCountText
        , TextView giftNameText
        , TextView giftStatusText
        , TextView giftTimeText
        , NoScrollRecyclerView giftRecyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.downloadProgress = downloadProgress;
        this.giftCountText = giftCountText;
        this.giftNameText = giftNameText;
        this.giftRecyclerView = giftRecyclerView;
        this.giftStatusText = giftStatusText;
        this.giftTimeText = giftTimeText;
    }

    public abstract void setGiftAlreadyBean(GiftAlreadyBean giftBean);
}
