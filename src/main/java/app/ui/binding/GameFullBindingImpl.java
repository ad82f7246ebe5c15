/*
 * Fills a game layout from the GameBean in game: name, short text, introduction, logo, a
 * type-and-size line and download state. setGame and invalidateAll set bits in mDirtyFlags and
 * request a rebind. executeBindings consumes those flags under the lock and writes every bound
 * view in one pass. Three views are found by id through sViewsWithIds and receive no data here;
 * the class only hands them to the base constructor.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telvatia.platform.gamebox.model.protocol.bean.GameBean;
import com.telvatia.platform.gamebox.ui.bindingadapter.CommonBindingAdapter;
import com.telvatia.platform.gamebox.ui.view.OvalImageView;
import com.telvatia.platform.gamebox.ui.view.download.DownLoadProgress;
import com.ttsdk.qchy.qcw.R;

public class GameFullBindingImpl extends GameFullBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bit 0 is set by setGame and bit 1 by invalidateAll. executeBindings adds 4 or 8 to its local
     * copy to record whether showSize was false or true.
     */
    private long mDirtyFlags;
    private final LinearLayout mboundView0;
    private final TextView mboundView2;
    private final TextView mboundView3;
    private final OvalImageView mboundView4;
    private final RelativeLayout mboundView5;

    @Override
    public void setGame(GameBean game) {
        this.game = game;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Property id 4 is the one setVariable accepts for the game.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        GameBean gameBean = this.game;
        // bit 0: game changed, bit 1: full rebind requested
        long gameDirty = dirtyFlags & 3L;
        String name;
        String logo;
        boolean showSize;
        String gtype;
        String introduce;
        String jianjie;
        if (gameDirty != 0) {
            Integer gtypeId;
            // A null bean leaves all strings null, which clears the text views; gtypeId then
            // unboxes to 0, so showSize is true.
            if (gameBean != null) {
                name = gameBean.getName();
                logo = gameBean.getLogo();
                gtypeId = gameBean.getGtype_id();
                gtype = gameBean.getGtype();
                introduce = gameBean.getIntroduce();
                jianjie = gameBean.getJianjie();
            } else {
                name = null;
                logo = null;
                gtypeId = null;
                gtype = null;
                introduce = null;
                jianjie = null;
            }
            // the size part is left out for game type 4
            showSize = safeUnbox(gtypeId) != 4;
            if (gameDirty != 0) {
                if (showSize) {
                    dirtyFlags |= 8L;
                } else {
                    dirtyFlags |= 4L;
                }
            }
        } else {
            gtype = null;
            jianjie = null;
            showSize = false;
            introduce = null;
            name = null;
            logo = null;
        }
        String sizeSuffix;
        if ((dirtyFlags & 8L) != 0) {
            // Reached only when bit 8 is set; a game size of 64 gives " | 64M".
            sizeSuffix = " | " + (gameBean != null ? gameBean.getGamesize() : null) + "M";
        } else {
            sizeSuffix = null;
        }
        long bindDirty = dirtyFlags & 3L;
        // With gtype "Puzzle" and size 64 this is "Puzzle | 64M"; for gtype id 4 it is just
        // "Puzzle". No download count is appended in this layout.
        String infoText = bindDirty != 0 ? gtype + (!showSize ? "" : sizeSuffix) : null;
        if (bindDirty != 0) {
            CommonBindingAdapter.setDownloadInfo(this.progressBar, gameBean);
            TextViewBindingAdapter.setText(this.jianjieText, jianjie);
            TextViewBindingAdapter.setText(this.nameText, name);
            // introduceText gets click handling for the game, not text; the introduction goes to
            // mboundView3.
            CommonBindingAdapter.setGameGo(this.introduceText, gameBean);
            TextViewBindingAdapter.setText(this.mboundView2, infoText);
            TextViewBindingAdapter.setText(this.mboundView3, introduce);
            // The logo view loads the url and, like mboundView5, gets setGameGo handling.
            CommonBindingAdapter.loadUrl(this.mboundView4, logo);
            CommonBindingAdapter.setGameGo(this.mboundView4, gameBean);
            CommonBindingAdapter.setGameGo(this.mboundView5, gameBean);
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
            // Overwrites rather than ors, because bit 1 alone already makes executeBindings write
            // every view.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so edits inside the bean show only after another
        // setGame or invalidateAll.
        return false;
    }

    static {
        // Views without binding expressions are found by id and placed in slots 9 to 11 of the
        // array mapBindings returns.
        sViewsWithIds.put(R.id.message_tv, 9);
        sViewsWithIds.put(R.id.gift_tv, 10);
        sViewsWithIds.put(R.id.method_tv, 11);
    }

    public GameFullBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Twelve slots: 0 to 8 hold the tagged views and 9 to 11 hold the id-only views listed
        // above.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 12, sIncludes, sViewsWithIds));
    }

    private GameFullBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 10 (gift_tv) becomes gtypeText, slot 9 messageText and slot 11 methodText; slot 8
        // is introduceText and slot 7 is the progress bar.
        super(bindingComponent, root, 0, (DownLoadProgress) bindings[7], (TextView) bindings[6], (TextView) bindings[1], (TextView) bindings[10], (TextView) bindings[8], (TextView) bindings[9], (TextView) bindings[11]);
        // Starts fully dirty; invalidateAll below narrows the flags to bit 1 and schedules the
        // first pass.
        this.mDirtyFlags = -1L;
        // Tags are cleared only on views that mapBindings found by tag; the three id-only views
        // are not touched.
        this.progressBar.setTag(null);
        this.jianjieText.setTag(null);
        this.nameText.setTag(null);
        this.introduceText.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (OvalImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    // 4 is the game variable id, the one setGame notifies.
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            setGame((com.telvatia.platform.gamebox.model.protocol.bean.GameBean) variable);
        }
        else {
            // Any other id leaves variableSet false, so the caller can tell this layout has no
            // such variable.
            variableSet = false;
        }
        return variableSet;
    }
}
