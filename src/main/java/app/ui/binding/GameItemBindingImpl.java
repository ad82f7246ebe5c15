/*
 * Binds a GameBean to a game list item layout. mapBindings fills a 7-slot array without any id
 * map; the constructor passes the six bound views to GameItemBinding2 and schedules a first pass.
 * setGame sets dirty bit 0x1 and invalidateAll sets bit 0x2. executeBindings copies and clears the
 * bits, then builds an info line of category, type and, for most types, size. It writes that line,
 * the texts, both images and the go-to handling to the views.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telvatia.platform.gamebox.model.protocol.bean.GameBean;
import com.telvatia.platform.gamebox.ui.bindingadapter.CommonBindingAdapter;
import com.telvatia.platform.gamebox.ui.view.OvalImageView;

public class GameItemBindingImpl extends GameItemBinding2  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, the seven slots hold only the root in slot 0 and the six bound views in
        // slots 1 to 6.
        sViewsWithIds = null;
    }
    // views
    private final FrameLayout mboundView0;

    public GameItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private GameItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order differs from slot order (slot 3 is the name, slot 4 the info text), and
        // each cast must match the view type in its slot.
        super(bindingComponent, root, 0
            , (OvalImageView) bindings[1]
            , (OvalImageView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[6]
            );
        this.coverImage.setTag(null);
        this.logoImage.setTag(null);
        this.infoText.setTag(null);
        this.introText.setTag(null);
        this.nameText.setTag(null);
        this.goText.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    public void setGame(GameBean Game) {
        this.mGame = Game;
        synchronized(this) {
            // Bit 0x1 marks a changed game; executeBindings acts on it or on 0x2 from
            // invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GameBean game = mGame;
        String gameImg_url = null;
        String gameName = null;
        String gameLogo = null;
        String gameJianjie = null;
        String cataAndType = null;
        boolean showGameSize = false;

        if ((dirtyFlags & 0x3L) != 0) {
                String gameCata = null;
                Integer gameGtypeId = null;
                String gameGtype = null;

                // A null game leaves every read value null; gtype_id then unboxes to 0 below,
                // which is not 4, so the size branch is still taken.
                if (game != null) {
                    // read game.cata
                    gameCata = game.getCata();
                    // read game.name
                    gameName = game.getName();
                    // read game.logo
                    gameLogo = game.getLogo();
                    // read game.gtype_id
                    gameGtypeId = game.getGtype_id();
                    // read game.gtype
                    gameGtype = game.getGtype();
                    // read game.img_url
                    gameImg_url = game.getImg_url();
                    // read game.jianjie
                    gameJianjie = game.getJianjie();
                }

                // read game.cata + " | "
                String cataSeparator = gameCata + " | ";
                // the size is shown for every game type except 4
                showGameSize = ViewDataBinding.safeUnbox(gameGtypeId) != 4;
                // read game.cata + " | " + game.gtype
                cataAndType = cataSeparator + gameGtype;
            // Bits 0x8 and 0x4 are added only to the local snapshot and are not written back to
            // mDirtyFlags; 0x8 alone decides whether the size text is built below. Example:
            // gtype_id 4 adds 0x4 and skips it, while gtype_id 1 or null adds 0x8.
            if((dirtyFlags & 0x3L) != 0) {
                if(showGameSize) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        String gameSizeText = null;
        // Example: gamesize 120 gives " | 120M"; the value is appended as it is, followed by "M".
        if (((dirtyFlags) & (0x8L)) != 0) {
                // read " | " + game.gamesize
                String gameSizePrefix = " | " + (game != null ? game.getGamesize() : null);
                // read (" | " + game.gamesize) + "M"
                gameSizeText = gameSizePrefix + "M";
        }

        String gameInfo = null;
        if ((dirtyFlags & 0x3L) != 0) {
                // Example: cata "RPG", gtype "Action", gtype_id 1 and gamesize 120 give "RPG |
                // Action | 120M"; the same game with gtype_id 4 gives "RPG | Action".
                gameInfo = cataAndType + (showGameSize ? gameSizeText : "");
        }
        // The cover image gets both the image URL and the go-to handler, and goText gets the same
        // handler for the same game.
        if ((dirtyFlags & 0x3L) != 0) {
            CommonBindingAdapter.loadUrl(this.coverImage, gameImg_url);
            CommonBindingAdapter.setGameGo(this.coverImage, game);
            CommonBindingAdapter.loadUrl(this.logoImage, gameLogo);
            TextViewBindingAdapter.setText(this.infoText, gameInfo);
            TextViewBindingAdapter.setText(this.introText, gameJianjie);
            TextViewBindingAdapter.setText(this.nameText, gameName);
            CommonBindingAdapter.setGameGo(this.goText, game);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    // Only variable id 4 is accepted; anything else returns false.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (4 == variableId) {
            setGame((com.telvatia.platform.gamebox.model.protocol.bean.GameBean) variable);
            return true;
        }
        return false;
    }
}
