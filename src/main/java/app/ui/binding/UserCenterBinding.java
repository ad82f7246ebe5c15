/*
 * Abstract binding for a screen layout that holds many views as public final fields and one
 * UserCenterViewModel variable. A concrete subclass finds the views, passes them all to the
 * constructor, which assigns each field once, and implements setViewModel to store the model and
 * drive rebinding. Callers reach views through these fields and supply data only through
 * setViewModel, whose value sits in the protected viewModel field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.telvatia.platform.gamebox.ui.view.CustomUserCenterItemView;
import com.telvatia.platform.gamebox.ui.view.OvalImageView;
import com.telvatia.platform.gamebox.ui.viewmodel.UserCenterViewModel;

public abstract class UserCenterBinding extends ViewDataBinding {

    /**
     * Most fields share the CustomUserCenterItemView type, so the compiler cannot catch two of
     * them being swapped in the constructor call; the order of arguments alone decides which view
     * each field holds.
     */
    public final CustomUserCenterItemView itemAccount;
    public final CustomUserCenterItemView itemWallet;
    public final CustomUserCenterItemView itemCoupon;
    public final TextView coinTv;
    public final ImageView avatarIv;
    public final CustomUserCenterItemView itemFeedback;
    public final CustomUserCenterItemView itemSetting;
    public final CustomUserCenterItemView itemService;
    public final LinearLayout headerLayout;
    public final CustomUserCenterItemView itemAbout;
    public final TextView scoreTv;
    public final TextView loginPromptTv;
    public final TextView nameTv;
    public final CustomUserCenterItemView itemAddress;
    public final CustomUserCenterItemView itemInvite;
    public final CustomUserCenterItemView itemMessage;
    public final CustomUserCenterItemView itemOrder;
    public final ImageView vipIv;
    public final CustomUserCenterItemView itemCustomer;
    public final OvalImageView avatarOval;
    public final CustomUserCenterItemView itemLogout;
    public final LinearLayout footerLayout;

    /**
     * Holds the variable set through setViewModel; it is protected so the subclass can read it
     * while binding, and it stays null until a model is set.
     */
    protected UserCenterViewModel viewModel;

    /**
     * Each parameter is assigned to the field of the same name; localFieldCount goes straight to
     * ViewDataBinding along with the component and root.
     */
    protected UserCenterBinding(Object bindingComponent, View root, int localFieldCount, CustomUserCenterItemView itemAccount, CustomUserCenterItemView itemWallet, CustomUserCenterItemView itemCoupon, TextView coinTv, ImageView avatarIv, CustomUserCenterItemView itemFeedback, CustomUserCenterItemView itemSetting, CustomUserCenterItemView itemService, LinearLayout headerLayout, CustomUserCenterItemView itemAbout, TextView scoreTv, TextView loginPromptTv, TextView nameTv, CustomUserCenterItemView itemAddress, CustomUserCenterItemView itemInvite, CustomUserCenterItemView itemMessage, CustomUserCenterItemView itemOrder, ImageView vipIv, CustomUserCenterItemView itemCustomer, OvalImageView avatarOval, CustomUserCenterItemView itemLogout, LinearLayout footerLayout) {
        super(bindingComponent, root, localFieldCount);
        this.itemAccount=itemAccount;
        this.itemWallet=itemWallet;
        this.itemCoupon=itemCoupon;
        this.coinTv=coinTv;
        this.avatarIv=avatarIv;
        this.itemFeedback=itemFeedback;
        this.itemSetting=itemSetting;
        this.itemService=itemService;
        this.headerLayout=headerLayout;
        this.itemAbout=itemAbout;
        this.scoreTv=scoreTv;
        this.loginPromptTv=loginPromptTv;
        this.nameTv=nameTv;
        this.itemAddress=itemAddress;
        this.itemInvite=itemInvite;
        this.itemMessage=itemMessage;
        this.itemOrder=itemOrder;
        this.vipIv=vipIv;
        this.itemCustomer=itemCustomer;
        this.avatarOval=avatarOval;
        this.itemLogout=itemLogout;
        this.footerLayout=footerLayout;
    }

    /**
     * Subclasses store the model here and are expected to schedule a rebind so views pick up its
     * values.
     */
    public abstract void setViewModel(UserCenterViewModel viewModel);
}
