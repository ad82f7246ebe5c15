/*
 * Fills a game layout from the GameBean held in game. setGame and invalidateAll set bits in
 * mDirtyFlags and request a rebind. executeBindings then takes and clears those bits under the
 * lock, reads the bean, works out visibility flags and an info line, and pushes text, visibility,
 * image and click handling to the views. The constructor takes the views from the array
 * mapBindings returns and then runs invalidateAll, so the first pass writes every view.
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

public class GameDetailBindingImpl extends GameDetailBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Bit 0 means game was set and bit 1 means a full rebind. executeBindings adds bits 0x10/0x20
     * and 4/8 only to its local copy, to record which branch of showSize and hasDownnum was taken.
     */
    private long mDirtyFlags;
    private final LinearLayout mboundView0;
    private final LinearLayout mboundView2;
    private final OvalImageView mboundView3;

    @Override
    public void setGame(GameBean game) {
        this.game = game;
        synchronized (this) {
            // Setting the bit under the lock lets executeBindings read and clear the flags as one
            // step.
            this.mDirtyFlags |= 1;
        }
        // Notifies listeners on property id 4, the id setVariable routes to this setter, before a
        // rebind is scheduled.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and zeroing the field together means a setGame that arrives during this pass
            // sets a new dirty bit instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        GameBean gameBean = this.game;
        // bit 0: game changed, bit 1: full rebind requested
        long gameDirty = dirtyFlags & 3L;
        boolean giftVisible;
        boolean cataVisible;
        String cata;
        String name;
        String logo;
        String gtype;
        String jianjie;
        boolean showSize;
        boolean hasDownnum;
        String downnum;
        if (gameDirty != 0) {
            Integer gift;
            Integer gtypeId;
            // A null bean leaves every field null, so the text views are cleared, both visibility
            // flags end false and showSize is true.
            if (gameBean != null) {
                cata = gameBean.getCata();
                name = gameBean.getName();
                logo = gameBean.getLogo();
                gift = gameBean.getGift();
                gtypeId = gameBean.getGtype_id();
                gtype = gameBean.getGtype();
                downnum = gameBean.getDownnum();
                jianjie = gameBean.getJianjie();
            } else {
                cata = null;
                name = null;
                logo = null;
                gift = null;
                gtypeId = null;
                gtype = null;
                downnum = null;
                jianjie = null;
            }
            boolean cataEmpty = TextUtils.isEmpty(cata);
            // safeUnbox turns a null Integer into 0, so a missing gift counts as not 1 and a
            // missing gtype id still shows the size.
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
                dirtyFlags |= hasDownnum ? 8L : 4L;
            }
        } else {
            downnum = null;
            showSize = false;
            gtype = null;
            cata = null;
            name = null;
            jianjie = null;
            giftVisible = false;
            cataVisible = false;
            logo = null;
            hasDownnum = false;
        }
        String sizeSuffix;
        if ((dirtyFlags & 0x20L) != 0) {
            // Built only when the 0x20 bit was set above, that is when showSize holds; a game size
            // of 120 gives " | 120M".
            sizeSuffix = " | " + (gameBean != null ? gameBean.getGamesize() : null) + "M";
        } else {
            sizeSuffix = null;
        }
        String downnumSuffix = (dirtyFlags & 8L) != 0 ? " | " + downnum : null;
        long bindDirty = dirtyFlags & 3L;
        String infoText;
        if (bindDirty != 0) {
            String downnumPart = !hasDownnum ? "" : downnumSuffix;
            // For gtype "RPG", game size 120 and downnum "5000" this gives "RPG | 120M | 5000".
            // With gtype id 4 it gives "RPG | 5000", and with an empty downnum it gives "RPG |
            // 120M".
            infoText = gtype + (!showSize ? "" : sizeSuffix) + downnumPart;
        } else {
            infoText = null;
        }
        if (bindDirty != 0) {
            // All views are written together whenever bit 0 or 1 is set, even if only one field of
            // the bean changed.
            CommonBindingAdapter.setDownloadInfo(this.progressBar, gameBean);
            TextViewBindingAdapter.setText(this.gtypeText, infoText);
            // Fields go to views by position: cataText shows jianjie, jianjieText shows cata and
            // is hidden when cata is empty, nameText's visibility follows gift == 1, and
            // downnumText shows name.
            TextViewBindingAdapter.setText(this.cataText, jianjie);
            CommonBindingAdapter.setVisibility(this.jianjieText, cataVisible);
            TextViewBindingAdapter.setText(this.jianjieText, cata);
            CommonBindingAdapter.setVisibility(this.nameText, giftVisible);
            TextViewBindingAdapter.setText(this.downnumText, name);
            // The logo view loads the image url and gets the same setGameGo handling as
            // mboundView2.
            CommonBindingAdapter.loadUrl(this.mboundView3, logo);
            CommonBindingAdapter.setGameGo(this.mboundView3, gameBean);
            CommonBindingAdapter.setGameGo(this.mboundView2, gameBean);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit still set means a setGame or invalidateAll has not yet been applied to the
            // views.
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 2 rather than or-ing drops bit 0, and this does no harm because bit 1
            // alone makes executeBindings rewrite every view.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (local field count 0), so a change inside the bean
        // never triggers a rebind by itself.
        return false;
    }

    public GameDetailBindingImpl(DataBindingComponent bindingComponent, View view) {
        // mapBindings fills a nine-slot array with the root and the tagged views; no included
        // layouts or id-only views are listed.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 9, sIncludes, sViewsWithIds));
    }

    private GameDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map to views out of name order: slot 8 is the progress bar, 6 gtypeText, 7
        // cataText, 4 jianjieText, 5 nameText and 3 downnumText.
        super(bindingComponent, root, 0, (DownLoadProgress) bindings[8], (TextView) bindings[6], (TextView) bindings[7], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[3]);
        // Starts fully dirty; invalidateAll right after narrows this to bit 1 and schedules the
        // first pass.
        this.mDirtyFlags = -1L;
        // Clearing each tag removes the marker mapBindings used to find the view.
        this.progressBar.setTag(null);
        this.gtypeText.setTag(null);
        this.cataText.setTag(null);
        this.jianjieText.setTag(null);
        this.nameText.setTag(null);
        this.downnumText.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (OvalImageView) bindings[1];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    // 4 is the game variable id, the one setGame notifies.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (4 == variableId) {
            // A value of any other type fails this cast with a ClassCastException.
            setGame((GameBean) variable);
            return true;
        }
        return false;
    }
}
