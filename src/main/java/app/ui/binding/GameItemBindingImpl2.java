/*
 * Fills a list row from the GameBean in game, using the views held by GameProgressBinding. It sets
 * visibility from cata and gift, and builds a line that joins type, size and download count.
 * setGame and invalidateAll set bits in mDirtyFlags and request a rebind; executeBindings consumes
 * the flags under the lock and writes every bound view at once. The constructor pulls the views
 * from an eight-slot array and runs invalidateAll, so the first pass fills the row.
 */
package app.ui.binding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telvatia.platform.gamebox.model.protocol.bean.GameBean;
import com.telvatia.platform.gamebox.ui.bindingadapter.CommonBindingAdapter;
import com.telvatia.platform.gamebox.ui.view.OvalImageView;
import com.telvatia.platform.gamebox.ui.view.download.DownLoadProgress;

public class GameItemBindingImpl2 extends GameProgressBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Bit 0 comes from setGame and bit 1 from invalidateAll. Bits 0x10/0x20 and 4/8 are added only
     * to the local copy in executeBindings, to record the showSize and hasDownnum branches.
     */
    private long mDirtyFlags;
    private final LinearLayout mboundView0;
    private final OvalImageView mboundView1;
    private final LinearLayout mboundView2;

    @Override
    public void setGame(GameBean game) {
        this.game = game;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Id 4 matches the one setVariable routes to this setter.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing together under the lock means a concurrent setGame sets a fresh
            // bit for the next pass instead of being wiped.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        GameBean gameBean = this.game;
        // bit 0: game changed, bit 1: full rebind requested
        long gameDirty = dirtyFlags & 3L;
        boolean cataVisible;
        boolean giftVisible;
        String cata;
        String name;
        String logo;
        String gtype;
        boolean showSize;
        boolean hasDownnum;
        String downnum;
        if (gameDirty != 0) {
            Integer gift;
            Integer gtypeId;
            // A null bean gives null strings, so the texts clear and both visibility flags end
            // false. showSize stays true because gtypeId unboxes to 0.
            if (gameBean != null) {
                cata = gameBean.getCata();
                name = gameBean.getName();
                logo = gameBean.getLogo();
                gift = gameBean.getGift();
                gtypeId = gameBean.getGtype_id();
                gtype = gameBean.getGtype();
                downnum = gameBean.getDownnum();
            } else {
                cata = null;
                name = null;
                logo = null;
                gift = null;
                gtypeId = null;
                gtype = null;
                downnum = null;
            }
            boolean cataEmpty = TextUtils.isEmpty(cata);
            // safeUnbox maps null to 0, so only a gift of exactly 1 makes statusTv visible.
            int giftValue = safeUnbox(gift);
            int gtypeIdValue = safeUnbox(gtypeId);
            boolean downnumEmpty = TextUtils.isEmpty(downnum);
            cataVisible = !cataEmpty;
            giftVisible = giftValue == 1;
            // the size part is left out for game type 4
            showSize = gtypeIdValue != 4;
            hasDownnum = !downnumEmpty;
            if (gameDirty != 0) {
                if (showSize) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 3L) != 0) {
                // Bit 8 marks a non-empty downnum and bit 4 an empty one; only bit 8 lets
                // downnumSuffix be built below.
                dirtyFlags |= hasDownnum ? 8L : 4L;
            }
        } else {
            downnum = null;
            showSize = false;
            gtype = null;
            cata = null;
            name = null;
            cataVisible = false;
            giftVisible = false;
            logo = null;
            hasDownnum = false;
        }
        String sizeSuffix;
        if ((dirtyFlags & 0x20L) != 0) {
            // Built only when showSize held; a size of 35 gives " | 35M".
            sizeSuffix = " | " + (gameBean != null ? gameBean.getGamesize() : null) + "M";
        } else {
            sizeSuffix = null;
        }
        String downnumSuffix = (dirtyFlags & 8L) != 0 ? " | " + downnum : null;
        long bindDirty = dirtyFlags & 3L;
        String infoText;
        if (bindDirty != 0) {
            String downnumPart = !hasDownnum ? "" : downnumSuffix;
            // For gtype "Card", size 35 and downnum "1200" this is "Card | 35M | 1200". Gtype id 4
            // drops the size part, and an empty downnum drops the last part.
            infoText = gtype + (!showSize ? "" : sizeSuffix) + downnumPart;
        } else {
            infoText = null;
        }
        if (bindDirty != 0) {
            CommonBindingAdapter.setDownloadInfo(this.downloadPg, gameBean);
            // Fields go to views by position: nameTv takes the info line, sizeTv takes cata and is
            // hidden when cata is empty, statusTv's visibility follows gift, and speedTv takes
            // name.
            TextViewBindingAdapter.setText(this.nameTv, infoText);
            CommonBindingAdapter.setVisibility(this.sizeTv, cataVisible);
            TextViewBindingAdapter.setText(this.sizeTv, cata);
            CommonBindingAdapter.setVisibility(this.statusTv, giftVisible);
            TextViewBindingAdapter.setText(this.speedTv, name);
            // The icon and the mboundView2 row both get setGameGo handling; the icon also loads
            // the logo url.
            CommonBindingAdapter.setGameGo(this.mboundView1, gameBean);
            CommonBindingAdapter.loadUrl(this.mboundView1, logo);
            CommonBindingAdapter.setGameGo(this.mboundView2, gameBean);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites with 2, because bit 1 alone makes the next pass write every view.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is tracked, so edits inside the bean show only after another setGame
        // or invalidateAll.
        return false;
    }

    public GameItemBindingImpl2(DataBindingComponent bindingComponent, View view) {
        // Eight slots, with no included layouts and no id-only views.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 8, sIncludes, sViewsWithIds));
    }

    private GameItemBindingImpl2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (DownLoadProgress) bindings[7], (TextView) bindings[6], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[3]);
        // Starts fully dirty; invalidateAll below narrows this to bit 1 and schedules the first
        // pass.
        this.mDirtyFlags = -1L;
        this.downloadPg.setTag(null);
        this.nameTv.setTag(null);
        this.sizeTv.setTag(null);
        this.statusTv.setTag(null);
        this.speedTv.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (OvalImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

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
