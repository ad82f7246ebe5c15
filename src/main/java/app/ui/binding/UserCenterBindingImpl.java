/*
 * Keeps user-center views in step with five ObservableField values of a UserCenterViewModel: coin,
 * score, user id and name become text, and the login flag sets the visibility of a prompt text and
 * two layouts. Each observable has its own dirty bit, which onFieldChange sets. executeBindings
 * takes and clears the bits, then re-reads, re-registers and writes only what the pending bits
 * select. The constructor and invalidateAll set the full-refresh bit, which every mask contains,
 * so the first pass refreshes everything. setVariable accepts no id, so the model comes only from
 * the inherited viewModel field.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telvatia.platform.gamebox.ui.bindingadapter.CommonBindingAdapter;
import com.telvatia.platform.gamebox.ui.view.CustomUserCenterItemView;
import com.telvatia.platform.gamebox.ui.view.OvalImageView;
import com.telvatia.platform.gamebox.ui.viewmodel.UserCenterViewModel;
import com.ttsdk.qchy.qcw.R;

public class UserCenterBindingImpl extends UserCenterBinding2  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids listed here fill slots 8 to 25 of the array from mapBindings. Slots 0 to 7 are
        // absent from the table and hold the root and the seven views that executeBindings writes.
        sViewsWithIds.put(R.id.head_ly, 8);
        sViewsWithIds.put(R.id.user_head_iv, 9);
        sViewsWithIds.put(R.id.download_iv, 10);
        sViewsWithIds.put(R.id.setting_iv, 11);
        sViewsWithIds.put(R.id.real_name_itemView, 12);
        sViewsWithIds.put(R.id.bind_phone_itemView, 13);
        sViewsWithIds.put(R.id.change_password_itemView, 14);
        sViewsWithIds.put(R.id.charge_record_itemView, 15);
        sViewsWithIds.put(R.id.service_itemView, 16);
        sViewsWithIds.put(R.id.game_history_itemView, 17);
        sViewsWithIds.put(R.id.gift_itemView, 18);
        sViewsWithIds.put(R.id.email_itemView, 19);
        sViewsWithIds.put(R.id.voucher_itemView, 20);
        sViewsWithIds.put(R.id.turntable_itemView, 21);
        sViewsWithIds.put(R.id.record_itemView, 22);
        sViewsWithIds.put(R.id.integral_itemView, 23);
        sViewsWithIds.put(R.id.platpay_itemView, 24);
        sViewsWithIds.put(R.id.welfare_society, 25);
    }
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Receives the unnegated login flag through CommonBindingAdapter.setVisibility, the same value
     * that scoreCoinLayout gets.
     */
    @NonNull
    private final LinearLayout loggedInLayout;
    /**
     * Gets the literal "ID: " followed by the userId value, or "ID: null" when the model or the
     * field is null.
     */
    @NonNull
    private final TextView userIdText;
    @NonNull
    private final LinearLayout scoreCoinLayout;

    /**
     * Bits 0x1 to 0x10 mark the five observables in slot order, 0x20 marks the view model and 0x40
     * a full refresh. The field starts with all bits set until the constructor's invalidateAll
     * narrows it to 0x40.
     */
    private  long mDirtyFlags = -1L;

    public UserCenterBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 sizes the array to hold slot 25, the highest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private UserCenterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable slots, 0 to 4, that updateRegistration and onFieldChange
        // use below.
        super(bindingComponent, root, 5
                , (CustomUserCenterItemView) bindings[13]
                , (CustomUserCenterItemView) bindings[14]
                , (CustomUserCenterItemView) bindings[15]
                , (TextView) bindings[7]
                , (ImageView) bindings[10]
                , (CustomUserCenterItemView) bindings[19]
                , (CustomUserCenterItemView) bindings[17]
                , (CustomUserCenterItemView) bindings[18]
                , (LinearLayout) bindings[8]
                , (CustomUserCenterItemView) bindings[23]
                , (TextView) bindings[6]
                , (TextView) bindings[4]
                , (TextView) bindings[2]
                , (CustomUserCenterItemView) bindings[24]
                , (CustomUserCenterItemView) bindings[12]
                , (CustomUserCenterItemView) bindings[22]
                , (CustomUserCenterItemView) bindings[16]
                , (ImageView) bindings[11]
                , (CustomUserCenterItemView) bindings[21]
                , (OvalImageView) bindings[9]
                , (CustomUserCenterItemView) bindings[20]
                , (LinearLayout) bindings[25]
                );
        // These calls clear the tags mapBindings used to locate slots 0 to 7, the views found
        // without an id; setRootTag then stores this binding on the root.
        this.coinText.setTag(null);
        this.scoreText.setTag(null);
        this.loginPromptText.setTag(null);
        this.rootLayout =  (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.loggedInLayout =  (LinearLayout) bindings[1];
        this.loggedInLayout.setTag(null);
        this.userIdText =  (TextView) bindings[3];
        this.userIdText.setTag(null);
        this.scoreCoinLayout =  (LinearLayout) bindings[5];
        this.scoreCoinLayout.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        // Sets 0x40 and requests a rebind, so the first executeBindings runs every branch and
        // registers all five observables.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This is an assignment, not an OR, so any pending bits are replaced; nothing is lost,
            // because 0x40 is inside every mask.
            mDirtyFlags = 64L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No id is accepted: it returns false for every variable and stores nothing, so
        // this.viewModel changes only through the inherited field.
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0 coin, 1
        // userId, 2 score, 3 isLogin, 4 name. Any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeCoin((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeUserId((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeScore((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeLogin((ObservableField<Boolean>) object, fieldId);
            case 4 :
                return onChangeName((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCoin(ObservableField<String> viewModelCoin, int fieldId) {
        // fieldId 0 is the whole-value change an ObservableField reports when set. Returning true
        // makes the base schedule a rebind; other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    // The OR keeps bits already set by other observables, so several changes made
                    // before one pass are combined.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUserId(ObservableField<String> viewModelUserId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeScore(ObservableField<String> viewModelScore, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLogin(ObservableField<Boolean> viewModelLogin, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x8 feeds mask 0x68, which updates all three visibility targets
                    // together.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeName(ObservableField<String> viewModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen under one lock, so a change that lands after this block sets a
        // fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel
        UserCenterViewModel viewModel = this.viewModel;
        // viewModel.coin.get()
        String viewModelCoinGet = null;
        // viewModel.userId.get()
        String viewModelUserIdGet = null;
        // viewModel.score.get()
        String viewModelScoreGet = null;
        // viewModel != null
        boolean viewModelJavaLangObjectNull1 = false;
        // viewModel.coin
        ObservableField<String> viewModelCoin1 = null;
        // viewModel.userId
        ObservableField<String> viewModelUserId1 = null;
        // viewModel.isLogin.get()
        boolean viewModelIsLoginGet = false;
        // viewModel.score
        ObservableField<String> viewModelScore1 = null;
        // viewModel.isLogin.get()
        Boolean viewModelIsLoginGet1 = null;
        // viewModel.isLogin
        ObservableField<Boolean> viewModelIsLogin1 = null;
        // viewModel.name
        ObservableField<String> viewModelName1 = null;
        // !viewModel.isLogin.get()
        boolean viewModelIsLoginGetViewModelIsLoginGET = false;
        // viewModel.name.get()
        String viewModelNameGet = null;


        // 0x7f covers all seven bits, so this outer test skips the reads only when nothing at all
        // is pending.
        if ((dirtyFlags & 0x7fL) != 0) {



                // 0x61 is coin (0x1) plus the view model (0x20) plus full refresh (0x40). For
                // example, with only 0x2 pending, 0x2 & 0x61 is 0, so coin is neither re-read nor
                // re-registered and coinText keeps its text.
                if ((dirtyFlags & 0x61L) != 0) {

                        // read viewModel != null
                        viewModelJavaLangObjectNull1 = (viewModel) != (null);


                        // read viewModel != null ? viewModel.coin : null
                        viewModelCoin1 = ((viewModelJavaLangObjectNull1) ? (viewModel.getCoin()) : (null));

                    // Moves slot 0's listener to the current coin field. With a null view model it
                    // passes null, which drops the listener so that a detached field no longer
                    // triggers rebinds.
                    updateRegistration(0, viewModelCoin1);


                        // read viewModel.coin.get()
                        viewModelCoinGet = (viewModelCoin1 != null) ? viewModelCoin1.get() : null;


                        // read ("平台币：") + (viewModel.coin.get())
                        viewModelCoinGet = ("平台币：") + (viewModelCoinGet);
                }
                // 0x62 = 0x40 | 0x20 | 0x2; a coin-only pass, 0x1, gives 0 here and leaves
                // userIdText alone.
                if ((dirtyFlags & 0x62L) != 0) {

                        // read viewModel != null
                        viewModelJavaLangObjectNull1 = (viewModel) != (null);


                        // read viewModel != null ? viewModel.userId : null
                        viewModelUserId1 = ((viewModelJavaLangObjectNull1) ? (viewModel.getUserId()) : (null));

                    updateRegistration(1, viewModelUserId1);


                        // read viewModel.userId.get()
                        viewModelUserIdGet = (viewModelUserId1 != null) ? viewModelUserId1.get() : null;


                        // read ("ID: ") + (viewModel.userId.get())
                        viewModelUserIdGet = ("ID: ") + (viewModelUserIdGet);
                }
                // 0x64 pairs the score bit with the same two shared bits, and its prefixed result
                // goes only to scoreText.
                if ((dirtyFlags & 0x64L) != 0) {

                        // read viewModel != null
                        viewModelJavaLangObjectNull1 = (viewModel) != (null);


                        // read viewModel != null ? viewModel.score : null
                        viewModelScore1 = ((viewModelJavaLangObjectNull1) ? (viewModel.getScore()) : (null));

                    updateRegistration(2, viewModelScore1);


                        // read viewModel.score.get()
                        viewModelScoreGet = (viewModelScore1 != null) ? viewModelScore1.get() : null;


                        // read ("积分：") + (viewModel.score.get())
                        viewModelScoreGet = ("积分：") + (viewModelScoreGet);
                }
                // With no view model the Boolean is null and safeUnbox turns it into false, so the
                // layouts receive false and loginPromptText receives true.
                if ((dirtyFlags & 0x68L) != 0) {

                        // read viewModel != null
                        viewModelJavaLangObjectNull1 = (viewModel) != (null);


                        // read viewModel != null ? viewModel.isLogin : null
                        viewModelIsLogin1 = ((viewModelJavaLangObjectNull1) ? (viewModel.isLogin()) : (null));

                    // Slot 3 is the only Boolean field, which is why onFieldChange casts it to a
                    // different type from the four String slots.
                    updateRegistration(3, viewModelIsLogin1);


                        // read viewModel.isLogin.get()
                        viewModelIsLoginGet1 = (viewModelIsLogin1 != null) ? viewModelIsLogin1.get() : null;


                        // read viewModel.isLogin.get()
                        viewModelIsLoginGet = ViewDataBinding.safeUnbox(viewModelIsLoginGet1);


                        // read !viewModel.isLogin.get()
                        viewModelIsLoginGetViewModelIsLoginGET = ViewDataBinding.safeUnbox(Boolean.valueOf(!viewModelIsLoginGet));
                }
                // Unlike the other texts, name gets no prefix, so a null model or field passes
                // null itself to TextViewBindingAdapter.setText.
                if ((dirtyFlags & 0x70L) != 0) {

                        // read viewModel != null
                        viewModelJavaLangObjectNull1 = (viewModel) != (null);


                        // read viewModel != null ? viewModel.name : null
                        viewModelName1 = ((viewModelJavaLangObjectNull1) ? (viewModel.getName()) : (null));

                    updateRegistration(4, viewModelName1);


                        // read viewModel.name.get()
                        viewModelNameGet = (viewModelName1 != null) ? viewModelName1.get() : null;
                }
        }
        // The writes reuse the read masks, so each view is set only in a pass where its value was
        // just computed; otherwise its local would still hold its initial null.
        if ((dirtyFlags & 0x61L) != 0) {

            // A null model or coin field yields the prefix followed by the word null, because Java
            // string concatenation renders null that way.
            TextViewBindingAdapter.setText(this.coinText, viewModelCoinGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            TextViewBindingAdapter.setText(this.scoreText, viewModelScoreGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // loginPromptText gets the negated flag and the two layouts get the plain one, so
            // exactly one side is given true.
            CommonBindingAdapter.setVisibility(this.loginPromptText, viewModelIsLoginGetViewModelIsLoginGET);
            CommonBindingAdapter.setVisibility(this.loggedInLayout, viewModelIsLoginGet);
            CommonBindingAdapter.setVisibility(this.scoreCoinLayout, viewModelIsLoginGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            TextViewBindingAdapter.setText(this.userIdText, viewModelUserIdGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            TextViewBindingAdapter.setText(this.nameText, viewModelNameGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.coin
        flag 1 (0x2L): viewModel.userId
        flag 2 (0x4L): viewModel.score
        flag 3 (0x8L): viewModel.isLogin
        flag 4 (0x10L): viewModel.name
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): invalidate all
    flag mapping end*/
}
