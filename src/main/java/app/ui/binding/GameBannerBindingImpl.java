/*
 * Binds a GameBean to the game banner layout. The constructor gathers the layout's views into an
 * 11-slot array with mapBindings, hands them to GameBannerBinding, and calls invalidateAll to
 * schedule the first pass. setGame or setVariable store the game and set dirty bit 0x1, and
 * invalidateAll sets bit 0x2. executeBindings later takes and clears those bits under the object
 * lock and, when either is set, reads the game's fields and pushes them into the views through
 * CommonBindingAdapter and TextViewBindingAdapter. The banner view and both side images get no
 * values here.
 */
package app.ui.binding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telvatia.platform.gamebox.model.protocol.bean.GameBean;
import com.telvatia.platform.gamebox.ui.bindingadapter.CommonBindingAdapter;
import com.telvatia.platform.gamebox.ui.view.OvalImageView;
import com.telvatia.platform.gamebox.ui.view.download.DownLoadProgress;
import com.stx.xhb.androidx.XBanner;
import com.ttsdk.qchy.qcw.R;

public class GameBannerBindingImpl extends GameBannerBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout view ids to slots in the mapBindings array: pre_iv, banner and next_iv land in
     * slots 8, 9 and 10, after the root in slot 0 and the seven bound views in slots 1 to 7.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pre_iv, 8);
        sViewsWithIds.put(R.id.banner, 9);
        sViewsWithIds.put(R.id.next_iv, 10);
    }
    // views
    private final LinearLayout mboundView0;

    public GameBannerBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 11 must be at least one more than the highest slot used, 10, because the private
        // constructor reads bindings[10].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private GameBannerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: for example bindings[9]
        // becomes bannerView and bindings[1] becomes goLayout, and each cast must match the view
        // type held in that slot.
        super(bindingComponent, root, 0
            , (XBanner) bindings[9]
            , (OvalImageView) bindings[2]
            , (DownLoadProgress) bindings[7]
            , (TextView) bindings[6]
            , (LinearLayout) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (ImageView) bindings[10]
            , (ImageView) bindings[8]
            );
        this.logoImage.setTag(null);
        this.downloadProgress.setTag(null);
        this.introText.setTag(null);
        this.goLayout.setTag(null);
        this.categoryText.setTag(null);
        this.giftText.setTag(null);
        this.nameText.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so the views are written even if setGame is never called;
        // every value is then read from a null game.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: executeBindings treats 0x1 and 0x2 alike, so 0x2 alone
                // still causes a full write and no pending change is lost.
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
            // Sets bit 0x1 under the same lock that executeBindings uses to copy and clear the
            // flags, so a game set during a pass causes another pass instead of being wiped.
            mDirtyFlags |= 0x1L;
        }
        // Announces the change under id 4, the same id setVariable accepts.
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
        String gameJianjie = null;
        String gameName = null;
        String gameLogo = null;
        String gameCata = null;
        boolean hasGift = false;
        boolean hasCata = false;

        if ((dirtyFlags & 0x3L) != 0) {
                Integer gameGift = null;

                // With a null game every local stays null; hasCata is then false, and safeUnbox
                // turns the null gift into 0, so hasGift is false. Example: gift 1 gives hasGift
                // true, gift 2 gives false; cata "" or null gives hasCata false.
                if (game != null) {
                    // read game.cata
                    gameCata = game.getCata();
                    // read game.name
                    gameName = game.getName();
                    // read game.gift
                    gameGift = game.getGift();
                    // read game.logo
                    gameLogo = game.getLogo();
                    // read game.jianjie
                    gameJianjie = game.getJianjie();
                }

                // read !TextUtils.isEmpty(game.cata)
                hasCata = !TextUtils.isEmpty(gameCata);
                // read safeUnbox(game.gift) == 1
                hasGift = ViewDataBinding.safeUnbox(gameGift) == 1;
        }
        // Views are written only when 0x1 or 0x2 was in the snapshot; giftText gets just its
        // visibility here, and the same game object goes to setDownloadInfo and setGameGo.
        if ((dirtyFlags & 0x3L) != 0) {
            CommonBindingAdapter.loadUrl(this.logoImage, gameLogo);
            CommonBindingAdapter.setDownloadInfo(this.downloadProgress, game);
            TextViewBindingAdapter.setText(this.introText, gameJianjie);
            CommonBindingAdapter.setGameGo(this.goLayout, game);
            CommonBindingAdapter.setVisibility(this.categoryText, hasCata);
            TextViewBindingAdapter.setText(this.categoryText, gameCata);
            CommonBindingAdapter.setVisibility(this.giftText, hasGift);
            TextViewBindingAdapter.setText(this.nameText, gameName);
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
