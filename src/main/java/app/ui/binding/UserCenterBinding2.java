/*
 * Declares the views of a user-center layout as twenty-two public final fields, thirteen of them
 * CustomUserCenterItemView entries and the rest text, image and layout views. The single
 * constructor sets each field once, in the same order as its parameters. The class also holds a
 * protected UserCenterViewModel that subclasses read when binding. It declares no setter for that
 * field, so a subclass decides how it is filled.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.telvatia.platform.gamebox.ui.view.CustomUserCenterItemView;
import com.telvatia.platform.gamebox.ui.view.OvalImageView;
import com.telvatia.platform.gamebox.ui.viewmodel.UserCenterViewModel;

public abstract class UserCenterBinding2 extends ViewDataBinding {
    /**
     * UserCenterBindingImpl takes all thirteen item views from slots 12 to 24 of its mapped array,
     * matched through sViewsWithIds, while the four text fields come from slots 2, 4, 6 and 7.
     */
    @NonNull
    public final CustomUserCenterItemView bindPhoneItem;
    @NonNull
    public final CustomUserCenterItemView changePasswordItem;
    @NonNull
    public final CustomUserCenterItemView chargeRecordItem;
    @NonNull
    public final TextView coinText;
    @NonNull
    public final ImageView downloadIcon;
    @NonNull
    public final CustomUserCenterItemView emailItem;
    @NonNull
    public final CustomUserCenterItemView gameHistoryItem;
    @NonNull
    public final CustomUserCenterItemView giftItem;
    @NonNull
    public final LinearLayout headLayout;
    @NonNull
    public final CustomUserCenterItemView integralItem;
    @NonNull
    public final TextView scoreText;
    @NonNull
    public final TextView loginPromptText;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final CustomUserCenterItemView platPayItem;
    @NonNull
    public final CustomUserCenterItemView realNameItem;
    @NonNull
    public final CustomUserCenterItemView recordItem;
    @NonNull
    public final CustomUserCenterItemView serviceItem;
    @NonNull
    public final ImageView settingIcon;
    @NonNull
    public final CustomUserCenterItemView turntableItem;
    @NonNull
    public final OvalImageView userHeadImage;
    @NonNull
    public final CustomUserCenterItemView voucherItem;
    @NonNull
    public final LinearLayout welfareSocietyLayout;
    /**
     * UserCenterBindingImpl reads this at each executeBindings pass; while it is null, none of the
     * five observables is registered and the login state unboxes to false.
     */
    protected UserCenterViewModel viewModel;

    /**
     * An implementation passes each argument from its mapped-view array, so swapping two arguments
     * of the same type would compile yet bind the wrong view.
     */
    protected UserCenterBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , CustomUserCenterItemView bindPhoneItem, CustomUserCenterItemView changePasswordItem, CustomUserCenterItemView chargeRecordItem
        , TextView coinText, ImageView downloadIcon, CustomUserCenterItemView emailItem
        , CustomUserCenterItemView gameHistoryItem, CustomUserCenterItemView giftItem, LinearLayout headLayout
        , CustomUserCenterItemView integralItem, TextView scoreText, TextView loginPromptText
        , TextView nameText, CustomUserCenterItemView platPayItem, CustomUserCenterItemView realNameItem
        , CustomUserCenterItemView recordItem, CustomUserCenterItemView serviceItem, ImageView settingIcon
        , CustomUserCenterItemView turntableItem, OvalImageView userHeadImage, CustomUserCenterItemView voucherItem
        , LinearLayout welfareSocietyLayout) {
        // _localFieldCount is the number of observable slots the base keeps; UserCenterBindingImpl
        // passes 5, one for each viewModel field it watches.
        super(_bindingComponent, _root, _localFieldCount);
        this.bindPhoneItem = bindPhoneItem;
        this.changePasswordItem = changePasswordItem;
        this.chargeRecordItem = chargeRecordItem;
        this.coinText = coinText;
        this.downloadIcon = downloadIcon;
        this.emailItem = emailItem;
        this.gameHistoryItem = gameHistoryItem;
        this.giftItem = giftItem;
        this.headLayout = headLayout;
        this.integralItem = integralItem;
        this.scoreText = scoreText;
        this.loginPromptText = loginPromptText;
        this.nameText = nameText;
        this.platPayItem = platPayItem;
        this.realNameItem = realNameItem;
        this.recordItem = recordItem;
        this.serviceItem = serviceItem;
        this.settingIcon = settingIcon;
        this.turntableItem = turntableItem;
        this.userHeadImage = userHeadImage;
        this.voucherItem = voucherItem;
        this.welfareSocietyLayout = welfareSocietyLayout;
    }

}
