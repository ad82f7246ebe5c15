/*
 * Binds the game-detail screen. The constructor casts sixteen mapped slots into views; five of
 * them (logo, name, info, download and intro) take data from the GameDetailBean passed to
 * setGameDetail. setGameDetail stores the bean, sets a dirty bit and requests a rebind.
 * executeBindings reads and clears the bits under the lock and, if either bit was set, derives
 * four strings and pushes them into those views. No field of the bean is observed, so edits inside
 * it show only after another setGameDetail or invalidateAll.
 */
package app.ui.binding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.telvatia.platform.gamebox.model.protocol.bean.GameDetailBean;
import com.telvatia.platform.gamebox.ui.bindingadapter.CommonBindingAdapter;
import com.telvatia.platform.gamebox.ui.view.OvalImageView;
import com.telvatia.platform.gamebox.ui.view.download.DownLoadProgress;
import com.telvatia.platform.gamebox.ui.view.topbar.TopBarView;
import com.ttsdk.qchy.qcw.R;

/**
 * Binding of activity_game_details (GameDetailActivity). The variable gameDetail fills the header:
 * logo (game_img_iv), name (name_tv), type/size line (game_info_tv), download button (download_pg)
 * and the introduction (game_intro_tv). Flag 0x1 marks a new gameDetail and 0x2 a full rebind.
 */
public class ActivityGameDetailsBinding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root; every other view is found by its id, so 16 slots are mapped.
        sViewsWithIds = new SparseIntArray();
        // Each number is the bindings[] index the constructor casts for that view. An id and its
        // cast must be changed together.
        sViewsWithIds.put(R.id.game_img_iv, 1);
        sViewsWithIds.put(R.id.name_tv, 2);
        sViewsWithIds.put(R.id.game_info_tv, 3);
        sViewsWithIds.put(R.id.download_pg, 4);
        sViewsWithIds.put(R.id.game_intro_tv, 5);
        sViewsWithIds.put(R.id.top_bar_view, 6);
        sViewsWithIds.put(R.id.recyclerView, 7);
        sViewsWithIds.put(R.id.game_detail_rg, 8);
        sViewsWithIds.put(R.id.event_rb, 9);
        sViewsWithIds.put(R.id.method_rb, 10);
        sViewsWithIds.put(R.id.gift_rb, 11);
        sViewsWithIds.put(R.id.recommend_rb, 12);
        sViewsWithIds.put(R.id.viewPager, 13);
        sViewsWithIds.put(R.id.service_iv, 14);
        sViewsWithIds.put(R.id.share_iv, 15);
    }

    @NonNull
    public final TopBarView topBarView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final RadioGroup gameDetailRg;
    @NonNull
    public final RadioButton eventRb;
    @NonNull
    public final RadioButton methodRb;
    @NonNull
    public final RadioButton giftRb;
    @NonNull
    public final RadioButton recommendRb;
    @NonNull
    public final ViewPager viewPager;
    @NonNull
    public final ImageView serviceView;
    @NonNull
    public final ImageView shareView;
    @NonNull
    public final TextView introText;

    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final OvalImageView logoView;
    @NonNull
    private final TextView nameText;
    @NonNull
    private final TextView infoText;
    @NonNull
    private final DownLoadProgress downloadProgress;

    /**
     * Null until setGameDetail is called. setVariable refuses every id, so that setter is the only
     * way to supply the bean.
     */
    @Nullable
    protected GameDetailBean mGameDetail;

    // dirty flag
    private long mDirtyFlags = -1;

    public ActivityGameDetailsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private ActivityGameDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are registered, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root view's tag; setRootTag later ties that view to this binding.
        this.rootLayout.setTag(null);
        this.logoView = (OvalImageView) bindings[1];
        this.nameText = (TextView) bindings[2];
        this.infoText = (TextView) bindings[3];
        this.downloadProgress = (DownLoadProgress) bindings[4];
        this.introText = (TextView) bindings[5];
        this.topBarView = (TopBarView) bindings[6];
        this.recyclerView = (RecyclerView) bindings[7];
        this.gameDetailRg = (RadioGroup) bindings[8];
        this.eventRb = (RadioButton) bindings[9];
        this.methodRb = (RadioButton) bindings[10];
        this.giftRb = (RadioButton) bindings[11];
        this.recommendRb = (RadioButton) bindings[12];
        this.viewPager = (ViewPager) bindings[13];
        this.serviceView = (ImageView) bindings[14];
        this.shareView = (ImageView) bindings[15];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces pending bits with the full-rebind bit, which the 0x3 mask in
            // executeBindings covers.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Refuses every id, including any meant for gameDetail. Callers must use setGameDetail
        // directly.
        return false;
    }

    @Nullable
    public GameDetailBean getGameDetail() {
        return mGameDetail;
    }

    public void setGameDetail(@Nullable GameDetailBean gameDetail) {
        this.mGameDetail = gameDetail;
        synchronized(this) {
            // OR keeps a pending full rebind. Both bits lead to the same full refresh in
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GameDetailBean gameDetail = mGameDetail;
        // The bits are already cleared, so an early return here leaves nothing pending.
        if ((dirtyFlags & 0x3L) == 0) {
            return;
        }
        // With a null bean these stay null and are passed on as null. The download view then keeps
        // whatever it showed before.
        String name = null;
        String logo = null;
        String info = null;
        String intro = null;
        if (gameDetail != null) {
            name = gameDetail.getName();
            logo = gameDetail.getLogo();
            intro = gameDetail.getIntroduce();
            // Example: type "RPG", size "120" gives "RPG | 120M"; H5 games (type id 4) show only the
            // type.
            info = gameDetail.getGtype();
            Integer gtypeId = gameDetail.getGtype_id();
            // The null check comes before the comparison, so the id is never unboxed when null.
            // Trace: type id 2 with size "50" appends " | 50M"; type id 4, or an empty or null
            // size, keeps only the type.
            if ((gtypeId == null || gtypeId != 4) && !TextUtils.isEmpty(gameDetail.getGamesize())) {
                info = info + " | " + gameDetail.getGamesize() + "M";
            }
        }
        CommonBindingAdapter.loadUrl(this.logoView, logo);
        TextViewBindingAdapter.setText(this.nameText, name);
        TextViewBindingAdapter.setText(this.infoText, info);
        TextViewBindingAdapter.setText(this.introText, intro);
        if (gameDetail != null) {
            // setDownloadInfo receives the whole bean, so it is called only when one is present.
            CommonBindingAdapter.setDownloadInfo(this.downloadProgress, gameDetail);
        }
    }
}
