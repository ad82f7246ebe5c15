/*
 * Fills a game detail screen from a game and an ad by way of Android data binding. setGame and
 * setAd store their value in the base class, set a dirty bit under the object's lock, and request
 * a rebind. executeBindings then takes and clears those bits, builds the text for each view from
 * the game, and pushes it and the ad image through the shared binding adapters. The views are
 * looked up once, when the binding is built from the inflated layout.
 */
package app.ui.binding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telvatia.platform.gamebox.model.protocol.bean.AdBean;
import com.telvatia.platform.gamebox.model.protocol.bean.GameBean;
import com.telvatia.platform.gamebox.ui.bindingadapter.CommonBindingAdapter;
import com.telvatia.platform.gamebox.ui.view.NoScrollRecyclerView;
import com.telvatia.platform.gamebox.ui.view.OvalImageView;
import com.telvatia.platform.gamebox.ui.view.download.DownLoadProgress;
import com.telvatia.platform.gamebox.ui.view.topbar.TopBarView;
import com.ttsdk.qchy.qcw.R;

public class GameDetailBinding3 extends GameDetailBindingBase  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views with an id but no binding expression get slots 10 to 15, after the root at slot 0 and
     * the nine views with expressions at slots 1 to 9.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.topBarView, 10);
        sViewsWithIds.put(R.id.download_iv, 11);
        sViewsWithIds.put(R.id.receive_tv, 12);
        sViewsWithIds.put(R.id.recyclerView, 13);
        sViewsWithIds.put(R.id.change_tv, 14);
        sViewsWithIds.put(R.id.recommend_recyclerView, 15);
    }
    private final LinearLayout rootLayout;
    private final OvalImageView logoView;
    private final RelativeLayout goLayout;
    private final TextView todayText2;
    private final TextView totalText2;
    private final TextView downloadedText2;

    public GameDetailBinding3(DataBindingComponent bindingComponent, View root) {
        // 16 is the size of the bindings array, slots 0 to 15, which the private constructor reads
        // by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    @Override
    public void setGame(GameBean game) {
        this.mGame = game;
        synchronized(this) {
            // The bit is ORed in, so a pending ad change or full rebind is kept until
            // executeBindings clears everything.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    private GameDetailBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing zero local fields means no observable fields are tracked, which is why
        // onFieldChange can always return false.
        super(bindingComponent, root, 0
            , (OvalImageView) bindings[9]
            , (TextView) bindings[14]
            , (ImageView) bindings[11]
            , (DownLoadProgress) bindings[7]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[12]
            , (NoScrollRecyclerView) bindings[15]
            , (NoScrollRecyclerView) bindings[13]
            , (TopBarView) bindings[10]
            );
        // mapBindings found these views by their layout tags, and the tags are cleared here now
        // that the views are held in fields.
        this.avatar.setTag(null);
        this.downloadProgress.setTag(null);
        this.downloadedText.setTag(null);
        this.nameText.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.logoView = (OvalImageView) bindings[1];
        this.logoView.setTag(null);
        this.goLayout = (RelativeLayout) bindings[2];
        this.goLayout.setTag(null);
        this.todayText2 = (TextView) bindings[5];
        this.todayText2.setTag(null);
        this.totalText2 = (TextView) bindings[6];
        this.totalText2.setTag(null);
        this.downloadedText2 = (TextView) bindings[8];
        this.downloadedText2.setTag(null);
        setRootTag(root);
        // Forces a first binding pass so the views are filled even if neither setter is ever
        // called.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is assigned rather than ORed, and it matches both the 0x5 game mask and the
                // 0x6 ad mask, so the next pass redraws every view.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setter call or invalidateAll until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setAd(AdBean ad) {
        this.mAd = ad;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are read and reset in one locked step, so a setter running during the pass
        // sets a bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GameBean game = mGame;
        AdBean ad = mAd;
        // Game views are rebound when the game changed (0x1) or on a full rebind (0x4).
        long gameDirty = dirtyFlags & 0x5L;
        String infoText = null;
        String gameGetName;
        boolean showSize;
        boolean hasDownnum;
        String todayString;
        String totalString;
        String gameGetLogo;
        String gameGetGtype;
        String gameGetDownnum;
        String playedString;
        if (gameDirty != 0) {
            Integer gameGetGtypeId;
            String gameGetToday;
            String gameGetTotal;
            // With no game every getter result stays null.
            if (game != null) {
                gameGetName = game.getName();
                gameGetLogo = game.getLogo();
                gameGetToday = game.getToday();
                gameGetGtypeId = game.getGtype_id();
                gameGetGtype = game.getGtype();
                gameGetTotal = game.getTotal();
                gameGetDownnum = game.getDownnum();
            } else {
                gameGetToday = null;
                gameGetTotal = null;
                gameGetName = null;
                gameGetGtypeId = null;
                gameGetLogo = null;
                gameGetGtype = null;
                gameGetDownnum = null;
            }
            String receivedString = ("领了") + (gameGetName);
            todayString = ("今日新增：") + (gameGetToday);
            // safeUnbox turns a missing type id into 0, so a game without one still shows its
            // size.
            int gtypeId = ViewDataBinding.safeUnbox(gameGetGtypeId);
            totalString = ("礼包总数：") + (gameGetTotal);
            boolean downnumEmpty = TextUtils.isEmpty(gameGetDownnum);
            playedString = receivedString + ("礼包的人还玩了");
            // Only type id 4 hides the size part of the info line.
            showSize = gtypeId != 4;
            hasDownnum = !downnumEmpty;
            // 0x40L / 0x20L: size shown or not; 0x10L / 0x8L: download count shown or not
            if (gameDirty != 0) {
                dirtyFlags |= showSize ? 0x40L : 0x20L;
            }
            if ((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= hasDownnum ? 0x10L : 0x8L;
            }
        } else {
            gameGetDownnum = null;
            gameGetGtype = null;
            todayString = null;
            gameGetLogo = null;
            playedString = null;
            totalString = null;
            gameGetName = null;
            hasDownnum = false;
            showSize = false;
        }
        long adDirty = dirtyFlags & 0x6L;
        // The ad image is bound when the ad changed (0x2) or on a full rebind (0x4), and it is
        // null when there is no ad.
        String adImgUrl = adDirty != 0 && ad != null ? ad.getImg_url() : null;
        String sizeString;
        // The size is read from the game here rather than up front; for example a size of "120"
        // gives " | 120M".
        if ((dirtyFlags & 0x40L) != 0) {
            String sizePrefix = " | " + (game != null ? game.getGamesize() : null);
            sizeString = sizePrefix + "M";
        } else {
            sizeString = null;
        }
        // For example a download count of "5000" gives " | 5000", and an empty or null count
        // leaves the part empty below.
        String downnumString = (dirtyFlags & 0x10L) != 0 ? " | " + gameGetDownnum : null;
        long bindGame = dirtyFlags & 0x5L;
        if (bindGame != 0) {
            String downnumPart = !hasDownnum ? "" : downnumString;
            String typeAndSize = gameGetGtype + (!showSize ? "" : sizeString);
            // For example type "RPG", type id 1, size "120" and count "5000" give "RPG | 120M |
            // 5000"; type id 4 with an empty count gives just "RPG".
            infoText = typeAndSize + downnumPart;
        }
        if (adDirty != 0) {
            CommonBindingAdapter.loadUrl(this.avatar, adImgUrl);
            // The ad image both loads its URL and takes the ad as its jump target, and both are
            // set together so they stay in step.
            CommonBindingAdapter.adJump(this.avatar, ad);
        }
        if (bindGame != 0) {
            CommonBindingAdapter.setDownloadInfo(this.downloadProgress, game);
            TextViewBindingAdapter.setText(this.downloadedText, infoText);
            TextViewBindingAdapter.setText(this.nameText, gameGetName);
            CommonBindingAdapter.loadUrl(this.logoView, gameGetLogo);
            // Both the logo and the surrounding layout get the same game target.
            CommonBindingAdapter.setGameGo(this.logoView, game);
            CommonBindingAdapter.setGameGo(this.goLayout, game);
            TextViewBindingAdapter.setText(this.todayText2, todayString);
            TextViewBindingAdapter.setText(this.totalText2, totalString);
            TextViewBindingAdapter.setText(this.downloadedText2, playedString);
        }
    }
    // Bit 0: game changed, bit 1: ad changed, bit 2: full rebind.
    private  long mDirtyFlags = 0xffffffffffffffffL;

    // Variable ids 4 and 11 are the BR ids the setters notify; anything else returns false.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The cast throws ClassCastException if a value of the wrong type is passed for either id.
        if (4 == variableId) {
            setGame((com.telvatia.platform.gamebox.model.protocol.bean.GameBean) variable);
            return true;
        }
        if (11 == variableId) {
            setAd((com.telvatia.platform.gamebox.model.protocol.bean.AdBean) variable);
            return true;
        }
        return false;
    }
}
