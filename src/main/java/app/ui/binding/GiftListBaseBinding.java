/*
 * Holds the views of a gift-list layout as public final fields: two radio groups, six radio
 * buttons and a refreshable list. Each field is assigned exactly once in the constructor. A
 * subclass must therefore pass every view, already cast to its type, in the parameter order shown.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.databinding.ViewDataBinding;

import com.telvatia.platform.gamebox.ui.view.recyclerview.RefreshRecyclerView;

public abstract class GiftListBaseBinding extends ViewDataBinding {

    public final RadioGroup mFirstRadioGroup;
    public final RadioButton mFirstRadioButton;
    public final RadioButton mSecondRadioButton;
    public final RadioButton mThirdRadioButton;
    public final RefreshRecyclerView mListView;
    public final RadioGroup mSecondRadioGroup;
    public final RadioButton mFourthRadioButton;
    public final RadioButton mFifthRadioButton;
    public final RadioButton mSixthRadioButton;

    // Constructors
    protected GiftListBaseBinding(Object bindingComponent, View view, int localFieldCount
        , RadioGroup firstRadioGroup
        , RadioButton firstRadioButton
        , RadioButton secondRadioButton
        , RadioButton thirdRadioButton
        , RefreshRecyclerView listView
        , RadioGroup secondRadioGroup
        , RadioButton fourthRadioButton
        , RadioButton fifthRadioButton
        , RadioButton sixthRadioButton
        ) {
        // localFieldCount goes to ViewDataBinding, which sizes its table of observed fields from
        // it. A subclass with no observable fields passes 0.
        super(bindingComponent, view, localFieldCount);
        this.mFirstRadioGroup = firstRadioGroup;
        this.mFirstRadioButton = firstRadioButton;
        this.mSecondRadioButton = secondRadioButton;
        this.mThirdRadioButton = thirdRadioButton;
        this.mListView = listView;
        this.mSecondRadioGroup = secondRadioGroup;
        this.mFourthRadioButton = fourthRadioButton;
        this.mFifthRadioButton = fifthRadioButton;
        this.mSixthRadioButton = sixthRadioButton;
    }
}
