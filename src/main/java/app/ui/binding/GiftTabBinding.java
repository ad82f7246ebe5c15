/*
 * Base binding for a layout with two radio groups, six radio buttons in total and a refreshable
 * list. Each of these views is a public final field, set once in the constructor. No bean or
 * setter is declared, so callers work with these views directly.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.databinding.ViewDataBinding;

import com.telvatia.platform.gamebox.ui.view.recyclerview.RefreshRecyclerView;

public abstract class GiftTabBinding extends ViewDataBinding {
    public final RadioGroup firstGroup;
    public final RadioButton fiveRb;
    public final RadioButton fourRb;
    public final RadioButton oneRb;
    public final RefreshRecyclerView recyclerView;
    public final RadioGroup secondGroup;
    public final RadioButton sixRb;
    public final RadioButton threeRb;
    public final RadioButton twoRb;

    protected GiftTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
                             RadioGroup firstGroup, RadioButton fiveRb, RadioButton fourRb,
                             RadioButton oneRb, RefreshRecyclerView recyclerView, RadioGroup secondGroup,
                             RadioButton sixRb, RadioButton threeRb, RadioButton twoRb) {
        // Each field takes the argument of the same name, so the order of the subclass's super
        // call decides which view lands in which field.
        super(_bindingComponent, _root, _localFieldCount);
        this.firstGroup = firstGroup;
        this.fiveRb = fiveRb;
        this.fourRb = fourRb;
        this.oneRb = oneRb;
        this.recyclerView = recyclerView;
        this.secondGroup = secondGroup;
        this.sixRb = sixRb;
        this.threeRb = threeRb;
        this.twoRb = twoRb;
    }
}
