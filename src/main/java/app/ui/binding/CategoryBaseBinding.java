/*
 * Abstract holder for a category row binding: it keeps the name label and head flow layout that a
 * subclass passes in, and leaves storing and binding the category bean to that subclass.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.telvatia.platform.gamebox.model.protocol.bean.GameCategoryBean;
import com.telvatia.platform.gamebox.ui.view.HeadFlowLayout;

public abstract class CategoryBaseBinding extends ViewDataBinding {
            public final TextView nameText;
    public final HeadFlowLayout headFlowLayout;
    /**
     * Written by a subclass's setGameCategoryBean, such as CategoryBinding's, which reads it when
     * bindings run; null until set.
     */
    protected GameCategoryBean categoryBean;

    protected CategoryBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView nameText
        , HeadFlowLayout headFlowLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameText = nameText;
        this.headFlowLayout = headFlowLayout;
    }

    public abstract void setGameCategoryBean(GameCategoryBean categoryBean);
}
