/*
 * Binds a GameBean onto a game detail row: image and logo loading, name, intro, category and gift
 * labels, download progress and the setGameGo targets. The constructor maps ten views, giving
 * seven to GameRowBaseBinding and keeping the root, logo image and detail layout itself. setGame,
 * or setVariable with id 4, stores the bean in mGame and sets dirty bit 0x1. executeBindings
 * snapshots and clears the flags under the lock, reads each bean field once and pushes the values
 * through CommonBindingAdapter and TextViewBindingAdapter.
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

public class GameDetailBinding2 extends GameRowBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only slot 9 is resolved by view id; the other nine slots come from binding tags, so slot
        // 9 gets no setTag(null) below.
        sViewsWithIds.put(R.id.game_ly, 9);
    }
    /**
     * 0x1 marks a new bean and 0x2 a full invalidate; the initial -1 reports pending bindings
     * until invalidateAll resets it to 0x2.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout containerLayout;
    private final LinearLayout detailLayout;
    private final OvalImageView logoImageView;

    public GameDetailBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private GameDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The seven views go to the base constructor in its parameter order, which differs from
        // slot order; reordering them would attach views to the wrong base fields or fail the
        // casts.
        super(bindingComponent, root, 0
            , (OvalImageView) bindings[8]
            , (DownLoadProgress) bindings[7]
            , (TextView) bindings[6]
            , (LinearLayout) bindings[9]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            );
        this.imageView.setTag(null);
        this.downloadProgress.setTag(null);
        this.introView.setTag(null);
        this.categoryView.setTag(null);
        this.typeView.setTag(null);
        this.nameView.setTag(null);
        this.containerLayout = (LinearLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.logoImageView = (OvalImageView) bindings[1];
        this.logoImageView.setTag(null);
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
            setGame((com.telvatia.platform.gamebox.model.protocol.bean.GameBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGame(com.telvatia.platform.gamebox.model.protocol.bean.GameBean GameBean) {
        // Setting the bean does not bind at once; requestRebind defers executeBindings, so
        // hasPendingBindings stays true until that pass runs.
        this.mGame = GameBean;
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
        boolean flag0 = false;
        java.lang.String imgUrl = null;
        java.lang.String intro = null;
        boolean flag1 = false;
        java.lang.Integer gift = null;
        java.lang.String logo = null;
        java.lang.String name = null;
        com.telvatia.platform.gamebox.model.protocol.bean.GameBean gameBean = this.mGame;

        int giftValue = 0;
        java.lang.String gameBeanCata = null;

        // A null bean leaves every string null, so flag0 ends false because the category is empty,
        // and safeUnbox turns the null gift into 0, so flag1 is false.
        if ((dirtyFlags & 0x3L) != 0) {
            if (gameBean != null) {
                // read game.cata
                gameBeanCata = gameBean.getCata();
                // read game.name
                name = gameBean.getName();
                // read game.gift
                gift = gameBean.getGift();
                // read game.logo
                logo = gameBean.getLogo();
                // read game.img_url
                imgUrl = gameBean.getImg_url();
                // read game.jianjie
                intro = gameBean.getJianjie();
            }

            // read TextUtils.isEmpty(game.cata)
            flag0 = TextUtils.isEmpty(gameBeanCata);
            // read safeUnbox(game.gift)
            giftValue = androidx.databinding.ViewDataBinding.safeUnbox(gift);

            // flag0 now means the category is present: cata "RPG" gives isEmpty false, inverted to
            // true, while null or "" gives false.
            flag0 = !flag0;
            // Only a gift value of exactly 1 makes the type label visible; 0, 2 or a null gift all
            // give false.
            flag1 = giftValue == 1;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // imageView, logoImageView and detailLayout each get setGameGo with the same bean;
            // imageView loads img_url while logoImageView loads logo.
            CommonBindingAdapter.loadUrl(this.imageView, imgUrl);
            CommonBindingAdapter.setGameGo(this.imageView, gameBean);
            CommonBindingAdapter.setDownloadInfo(this.downloadProgress, gameBean);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.introView, intro);
            CommonBindingAdapter.setVisibility(this.categoryView, flag0);
            // categoryView takes its visibility and its text from the same cata value, so the text
            // is still set when flag0 is false.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.categoryView, gameBeanCata);
            CommonBindingAdapter.setVisibility(this.typeView, flag1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, name);
            CommonBindingAdapter.loadUrl(this.logoImageView, logo);
            CommonBindingAdapter.setGameGo(this.logoImageView, gameBean);
            CommonBindingAdapter.setGameGo(this.detailLayout, gameBean);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
