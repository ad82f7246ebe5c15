/*
 * Binds a GameBean onto a game list item, including an info line composed from type, size and
 * download count. The constructor maps ten views, hands eight to GameItemBaseBinding2 and keeps
 * the root and detail layout. setGameBean, or setVariable with id 4, stores the bean and sets
 * dirty bit 0x1, and requestRebind later runs executeBindings. That method snapshots and clears
 * the flags, reads each bean field, then uses extra local bits above 0x3 to decide which info
 * fragments to build before pushing values into the views.
 */
package app.ui.binding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telvatia.platform.gamebox.model.protocol.bean.GameBean;
import com.telvatia.platform.gamebox.ui.bindingadapter.CommonBindingAdapter;
import com.telvatia.platform.gamebox.ui.view.OvalImageView;
import com.telvatia.platform.gamebox.ui.view.download.DownLoadProgress;
import com.ttsdk.qchy.qcw.R;

public class GameItemBinding4 extends GameItemBaseBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 9, the game layout, is found by id and so is not among the views whose tags are
        // cleared below.
        sViewsWithIds.put(R.id.game_ly, 9);
    }
    /**
     * Apart from the initial -1, only bits 0x1 (bean set) and 0x2 (invalidate) are stored here;
     * bits 0x4 to 0x20 exist only in the local copy inside executeBindings.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout rootLayout;
    private final LinearLayout detailLayout;

    public GameItemBinding4(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private GameItemBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers differ from parameter order, for example the logo is slot 1 but the
        // download progress is slot 8; passing them in another order would put views in the wrong
        // base fields or fail the casts.
        super(bindingComponent, root, 0
            , (OvalImageView) bindings[1]
            , (DownLoadProgress) bindings[8]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (LinearLayout) bindings[9]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            );
        this.logoImageView.setTag(null);
        this.downloadProgress.setTag(null);
        this.infoText.setTag(null);
        this.descriptionText.setTag(null);
        this.categoryText.setTag(null);
        this.giftTag.setTag(null);
        this.nameText.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.detailLayout = (LinearLayout) bindings[2];
        this.detailLayout.setTag(null);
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

    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            setGameBean((com.telvatia.platform.gamebox.model.protocol.bean.GameBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGameBean(com.telvatia.platform.gamebox.model.protocol.bean.GameBean GameBean) {
        this.gameBean = GameBean;
        synchronized(this) {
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
        boolean cataNotEmpty = false;
        boolean giftEquals1 = false;
        int gtypeIdNot4 = 0;
        boolean downnumNotEmpty = false;
        java.lang.String gamelogo = null;
        java.lang.String gameJianjie = null;
        java.lang.String gameBeanCata = null;
        java.lang.String gameGtype = null;
        java.lang.String gameBeanDownnum = null;
        java.lang.String gameName = null;
        java.lang.String gameSizeText = null;
        java.lang.String downnumText = null;
        java.lang.String gameInfoText = null;
        com.telvatia.platform.gamebox.model.protocol.bean.GameBean gameBean = this.gameBean;

        // Missing data folds into defaults: a null bean leaves every string null, and safeUnbox
        // turns a null gift or gtype_id into 0.
        if ((dirtyFlags & 0x3L) != 0) {
            java.lang.Integer gameGift = null;
            java.lang.Integer gameGtypeId = null;
            if (gameBean != null) {
                // read game.cata
                gameBeanCata = gameBean.getCata();
                // read game.name
                gameName = gameBean.getName();
                // read game.logo
                gamelogo = gameBean.getLogo();
                // read game.gift
                gameGift = gameBean.getGift();
                // read game.gtype_id
                gameGtypeId = gameBean.getGtype_id();
                // read game.gtype
                gameGtype = gameBean.getGtype();
                // read game.downnum
                gameBeanDownnum = gameBean.getDownnum();
                // read game.jianjie
                gameJianjie = gameBean.getJianjie();
            }

            boolean cataEmpty = TextUtils.isEmpty(gameBeanCata);
            int giftValue = androidx.databinding.ViewDataBinding.safeUnbox(gameGift);
            int gtypeIdValue = androidx.databinding.ViewDataBinding.safeUnbox(gameGtypeId);
            boolean downnumEmpty = TextUtils.isEmpty(gameBeanDownnum);
            cataNotEmpty = !cataEmpty;
            giftEquals1 = giftValue == 1;
            // Kept as an int flag: gtype_id 4 yields 0, and any other value, including a null id
            // unboxed to 0, yields 1.
            gtypeIdNot4 = gtypeIdValue != 4 ? 1 : 0;
            downnumNotEmpty = !downnumEmpty;

            // 0x20: the game size is shown, 0x8: the download count is shown
            if ((dirtyFlags & 0x3L) != 0) {
                // Exactly one of 0x20 or 0x10 is set here; only 0x20 leads to building the size
                // fragment below.
                if (gtypeIdNot4 != 0) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                // Likewise exactly one of 0x8 or 0x4; downnumText is built only under 0x8, that is
                // when downnum is non-empty.
                if (downnumNotEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        // Reads gamesize straight from the bean; gamesize "120" gives " | 120M".
        if ((dirtyFlags & 0x20L) != 0) {
            // read (" | "+game.gamesize)+"M"
            gameSizeText = " | " + (gameBean != null ? gameBean.getGamesize() : null) + "M";
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // read " | "+game.downnum
            downnumText = " | " + gameBeanDownnum;
        }
        // Worked cases: gtype "RPG", gtype_id 2, gamesize "120" and downnum "5000" give "RPG |
        // 120M | 5000"; gtype_id 4 with downnum "" gives just "RPG". The ternaries test the same
        // conditions as the bits, so a fragment that was never built is never concatenated.
        if ((dirtyFlags & 0x3L) != 0) {
            // read game.gtype + (gtype_id == 4 ? "" : size) + (downnum empty ? "" : downnum)
            java.lang.String gtypeWithSize = gameGtype + (gtypeIdNot4 == 0 ? "" : gameSizeText);
            gameInfoText = gtypeWithSize + (!downnumNotEmpty ? "" : downnumText);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            CommonBindingAdapter.loadUrl(this.logoImageView, gamelogo);
            CommonBindingAdapter.setGameGo(this.logoImageView, gameBean);
            CommonBindingAdapter.setDownloadInfo(this.downloadProgress, gameBean);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.infoText, gameInfoText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionText, gameJianjie);
            // categoryText is hidden when cata is null or empty, and giftTag shows only when gift
            // equals 1.
            CommonBindingAdapter.setVisibility(this.categoryText, cataNotEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.categoryText, gameBeanCata);
            CommonBindingAdapter.setVisibility(this.giftTag, giftEquals1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, gameName);
            // logoImageView and detailLayout both get setGameGo with the same bean; the root
            // layout gets no binding.
            CommonBindingAdapter.setGameGo(this.detailLayout, gameBean);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
