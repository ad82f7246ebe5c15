/*
 * Holds fifteen views of one layout as public final fields, plus a protected UserCenterViewModel
 * that subclasses fill through setViewModel. The constructor forwards the root and localFieldCount
 * to ViewDataBinding, which Java requires before the fields are assigned. It then stores each view
 * exactly once. Nothing in this class reads the view model.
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

public abstract class UserCenterBindingBase extends ViewDataBinding {

    /**
     *  Fields
     */
    public final OvalImageView avatarImageView;
    /**
     * badgeImageView and iconImageView are both plain ImageView, unlike the OvalImageView avatar.
     * These two can therefore be swapped without a compile error.
     */
    public final ImageView badgeImageView;
    public final LinearLayout containerLayout;
    public final ImageView iconImageView;
    public final TextView subtitleTextView;
    public final TextView titleTextView;
    /**
     * The nine item views are told apart only by their number. Which item each one holds depends
     * on the order in which a subclass passes them to the constructor.
     */
    public final CustomUserCenterItemView userCenterItem1;
    public final CustomUserCenterItemView userCenterItem2;
    public final CustomUserCenterItemView userCenterItem3;
    public final CustomUserCenterItemView userCenterItem4;
    public final CustomUserCenterItemView userCenterItem5;
    public final CustomUserCenterItemView userCenterItem6;
    public final CustomUserCenterItemView userCenterItem7;
    public final CustomUserCenterItemView userCenterItem8;
    public final CustomUserCenterItemView userCenterItem9;

    /**
     *  input this variables for binding view in xml
     */
    protected UserCenterViewModel userCenterViewModel;

    /**
     *  constructor for this binding class
     * @param bindingComponent binding component
     * @param root             root view which set binding context
     */
    protected UserCenterBindingBase(Object bindingComponent, View root, int localFieldCount
        , CustomUserCenterItemView userCenterItem1
        , CustomUserCenterItemView userCenterItem2
        , CustomUserCenterItemView userCenterItem3
        , ImageView iconImageView
        , CustomUserCenterItemView userCenterItem4
        , CustomUserCenterItemView userCenterItem5
        , CustomUserCenterItemView userCenterItem6
        , LinearLayout containerLayout
        , TextView titleTextView
        , TextView subtitleTextView
        , CustomUserCenterItemView userCenterItem7
        , CustomUserCenterItemView userCenterItem8
        , ImageView badgeImageView
        , OvalImageView avatarImageView
        , CustomUserCenterItemView userCenterItem9
        ) {
        // Parameter order is item1, item2, item3, icon, item4 to item6, container, title,
        // subtitle, item7, item8, badge, avatar, item9. A subclass must pass views in exactly this
        // order. With nine CustomUserCenterItemView parameters, a shifted argument still compiles.
        super(bindingComponent, root, localFieldCount);
        this.userCenterItem1 = userCenterItem1;
        this.userCenterItem2 = userCenterItem2;
        this.userCenterItem3 = userCenterItem3;
        this.iconImageView = iconImageView;
        this.userCenterItem4 = userCenterItem4;
        this.userCenterItem5 = userCenterItem5;
        this.userCenterItem6 = userCenterItem6;
        this.containerLayout = containerLayout;
        this.titleTextView = titleTextView;
        this.subtitleTextView = subtitleTextView;
        this.userCenterItem7 = userCenterItem7;
        this.userCenterItem8 = userCenterItem8;
        this.badgeImageView = badgeImageView;
        this.avatarImageView = avatarImageView;
        this.userCenterItem9 = userCenterItem9;
    }
    /**
     * Abstract, so each concrete binding supplies how userCenterViewModel is set. The settings
     * counterpart implements it as a bare field assignment.
     */
    public abstract void setViewModel(UserCenterViewModel userCenterViewModel);
}
