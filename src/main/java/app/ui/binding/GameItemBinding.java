/*
 * Binds one GameBean to an eight-view game item layout. setGame stores the bean, sets dirty bit
 * 0x1 and requests a rebind, while invalidateAll sets bit 0x2. executeBindings takes and clears
 * the flags under the lock and reads five strings from the bean. It then fills the text views and
 * passes the bean and URLs to CommonBindingAdapter for the icon, progress view, layout and logo.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telvatia.platform.gamebox.model.protocol.bean.GameBean;
import com.telvatia.platform.gamebox.ui.view.OvalImageView;
import com.telvatia.platform.gamebox.ui.view.download.DownLoadProgress;

public class GameItemBinding extends GameItemBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no id map, mapBindings finds all eight views by the binding tags in the layout, and the
     * slot numbers cast in the private constructor follow those tags.
     */
    private static final SparseIntArray sViewsWithIds = null;

    // views
    private final FrameLayout mboundView0;
    private final OvalImageView logoImage;

    public GameItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private GameItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1]
                , (DownLoadProgress) bindings[7]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
                , (LinearLayout) bindings[2]
                , (TextView) bindings[4]
        );
        // Clearing each tag after mapping removes the binding marker, so the views end up with a
        // null tag.
        this.gameIcon.setTag(null);
        this.downloadProgress.setTag(null);
        this.categoryText.setTag(null);
        this.descriptionText.setTag(null);
        this.gameLayout.setTag(null);
        this.nameText.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.logoImage = (OvalImageView) bindings[3];
        this.logoImage.setTag(null);

        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }

    private long mDirtyFlags = -1L;

    @Override
    public void setGame(GameBean game) {
        this.game = game;
        synchronized (this) {
            // The bit is ORed in, so a pending invalidate-all bit 0x2 survives alongside the game
            // bit 0x1.
            mDirtyFlags |= 0x1L;
        }
        // 4 is the same id that setVariable routes to this method.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed inside the lock. A setGame arriving during the view
        // updates then sets a fresh bit and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String logo = null;
        String descrip_text = null;
        String category_text = null;
        GameBean game1 = game;
        String name_text = null;
        String img_url = null;

        // Mask 0x3 covers both the game bit and the invalidate-all bit. After construction the
        // flags are 0x2, and 0x2 & 0x3 = 0x2, so the first pass binds everything.
        if ((dirtyFlags & 0x3L) != 0) {

            // A null game leaves all five strings null, so the views receive nulls and the
            // adapters receive a null bean.
            if (game1 != null) {
                // read game.cata
                category_text = game1.getCata();
                // read game.name
                name_text = game1.getName();
                // read game.logo
                logo = game1.getLogo();
                // read game.img_url
                img_url = game1.getImg_url();
                // read game.jianjie
                descrip_text = game1.getJianjie();
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            com.telvatia.platform.gamebox.ui.bindingadapter.CommonBindingAdapter.setGameGo(
                    this.gameIcon, game1);
            // gameIcon loads img_url, while logoImage further down loads logo. setGameGo is
            // applied to gameIcon and gameLayout only.
            com.telvatia.platform.gamebox.ui.bindingadapter.CommonBindingAdapter.loadUrl(this.gameIcon, img_url);
            com.telvatia.platform.gamebox.ui.bindingadapter.CommonBindingAdapter.setDownloadInfo(
                    this.downloadProgress, game1);
            TextViewBindingAdapter.setText(this.categoryText, category_text);
            TextViewBindingAdapter.setText(this.descriptionText, descrip_text);
            com.telvatia.platform.gamebox.ui.bindingadapter.CommonBindingAdapter.setGameGo(
                    this.gameLayout, game1);
            TextViewBindingAdapter.setText(this.nameText, name_text);
            com.telvatia.platform.gamebox.ui.bindingadapter.CommonBindingAdapter.loadUrl(this.logoImage, logo);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int bindingComponentLayoutId) {
        return false;
    }

    // Only variable id 4 is accepted; anything else returns false.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (4 == variableId) {
            // A non-null value that is not a GameBean throws ClassCastException in this cast; null
            // is accepted and stored as the game.
            setGame((com.telvatia.platform.gamebox.model.protocol.bean.GameBean) variable);
            return true;
        }
        return false;
    }
}
