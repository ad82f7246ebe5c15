/*
 * Abstract base for a game list item binding: it keeps, as public final fields, the eight views a
 * subclass resolves, and the GameBean that the subclass's setGameBean stores and its
 * executeBindings reads.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.telvatia.platform.gamebox.model.protocol.bean.GameBean;
import com.telvatia.platform.gamebox.ui.view.OvalImageView;
import com.telvatia.platform.gamebox.ui.view.download.DownLoadProgress;

public abstract class GameItemBaseBinding2 extends ViewDataBinding {
            public final TextView categoryText;
            public final TextView descriptionText;
            public final DownLoadProgress downloadProgress;
            public final TextView giftTag;
            public final TextView infoText;
    public final LinearLayout gameLayout;
    public final OvalImageView logoImageView;
    public final TextView nameText;
    /**
     * Protected so the subclass can write it in setGameBean; null until set.
     */
    protected GameBean gameBean;

    /**
     * Parameter order, not field order, decides which view lands in which field; GameItemBinding4
     * passes slots 1, 8, 6, 7, 9, 4, 5 and 3 in this order.
     */
    protected GameItemBaseBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , OvalImageView logoImageView
        , DownLoadProgress downloadProgress
        , TextView infoText
        , TextView descriptionText
        , LinearLayout gameLayout
        , TextView categoryText
        , TextView giftTag
        , TextView nameText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.logoImageView = logoImageView;
        this.downloadProgress = downloadProgress;
        this.infoText = infoText;
        this.descriptionText = descriptionText;
        this.gameLayout = gameLayout;
        this.categoryText = categoryText;
        this.giftTag = giftTag;
        this.nameText = nameText;
    }

    public abstract void setGameBean(GameBean gameBean);
}
