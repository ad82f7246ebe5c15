/*
 * Holds six views of a settings layout as public final fields, plus a protected SettingViewModel.
 * The subclass passes views from its mapped array to the constructor. It stores the model through
 * setViewModel, either directly or through setVariable.
 */
package app.ui.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.telvatia.platform.gamebox.ui.view.SettingItemView;
import com.telvatia.platform.gamebox.ui.view.topbar.TopBarView;
import com.telvatia.platform.gamebox.ui.viewmodel.SettingViewModel;

public abstract class SettingBindingBase extends ViewDataBinding {

    /**
     *  Fields
     */
    public final SettingItemView aboutItemView;
    public final TextView changeAccountTextView;
    public final CheckBox floatCheckBox;
    public final TopBarView topBarView;
    public final SettingItemView updateItemView;
    public final TextView versionStatusTextView;

    /**
     *  input this variables for binding view in xml
     */
    protected SettingViewModel settingViewModel;

    /**
     *  constructor for this binding class
     * @param bindingComponent binding component
     * @param root             root view which set binding context
     */
    protected SettingBindingBase(Object bindingComponent, View root, int localFieldCount
        , SettingItemView aboutItemView
        , TextView changeAccountTextView
        , CheckBox floatCheckBox
        , TopBarView topBarView
        , SettingItemView updateItemView
        , TextView versionStatusTextView
        ) {
        // SettingBinding passes bindings[3], [5], [4], [1], [2], [6]. Both SettingItemViews share
        // a type, as do both TextViews, so a reordered list still compiles.
        super(bindingComponent, root, localFieldCount);
        this.aboutItemView = aboutItemView;
        this.changeAccountTextView = changeAccountTextView;
        this.floatCheckBox = floatCheckBox;
        this.topBarView = topBarView;
        this.updateItemView = updateItemView;
        this.versionStatusTextView = versionStatusTextView;
    }
    /**
     * SettingBinding implements this as a plain field assignment, also reached through setVariable
     * with id 13. It does not call requestRebind.
     */
    public abstract void setViewModel(SettingViewModel settingViewModel);
}
