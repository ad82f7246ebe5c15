/*
 * Holds the views and data shared by the game detail bindings: the public view references that
 * screen code reads, and the game and ad values the subclass setters write. The subclass supplies
 * the view lookup and the binding pass.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.telvatia.platform.gamebox.model.protocol.bean.AdBean;
import com.telvatia.platform.gamebox.model.protocol.bean.GameBean;
import com.telvatia.platform.gamebox.ui.view.NoScrollRecyclerView;
import com.telvatia.platform.gamebox.ui.view.OvalImageView;
import com.telvatia.platform.gamebox.ui.view.download.DownLoadProgress;
import com.telvatia.platform.gamebox.ui.view.topbar.TopBarView;

public abstract class GameDetailBindingBase extends ViewDataBinding {
    public final OvalImageView avatar;
    public final TextView changeTv;
    public final ImageView downloadIv;
    public final DownLoadProgress downloadProgress;
    public final TextView downloadedText;
    public final TextView nameText;
    public final TextView receiveTv;
    public final NoScrollRecyclerView recommendRecycler;
    public final NoScrollRecyclerView recyclerView;
    public final TopBarView topBarView;
    /**
     * Written by setGame and setAd in the subclass and read back in its executeBindings; either
     * may be null.
     */
    protected GameBean mGame;
    protected AdBean mAd;

    protected GameDetailBindingBase(Object bindingComponent, View root, int localFieldCount
        , OvalImageView avatar
        , TextView changeTv
        , ImageView downloadIv
        , DownLoadProgress downloadProgress
        , TextView downloadedText
        , TextView nameText
        , TextView receiveTv
        , NoScrollRecyclerView recommendRecycler
        , NoScrollRecyclerView recyclerView
        , TopBarView topBarView
    ) {
        // The views are set only once, here, and the fields are final, so they stay the same for
        // the life of the binding.
        super(bindingComponent, root, localFieldCount);
        this.avatar = avatar;
        this.changeTv = changeTv;
        this.downloadIv = downloadIv;
        this.downloadProgress = downloadProgress;
        this.downloadedText = downloadedText;
        this.nameText = nameText;
        this.receiveTv = receiveTv;
        this.recommendRecycler = recommendRecycler;
        this.recyclerView = recyclerView;
        this.topBarView = topBarView;
    }
    /**
     * Subclasses store the value, mark it dirty and request a rebind rather than updating views
     * right away.
     */
    public abstract void setAd(AdBean ad);

    public abstract void setGame(GameBean game);
}
