/*
 * Binds a GameCategoryBean's name onto a row whose root is a LinearLayout. The constructor
 * resolves views into a three-slot array, passes the name label and head flow layout to
 * CategoryBaseBinding, then marks everything dirty. setGameCategoryBean, or setVariable with id 9,
 * stores the bean and sets a dirty bit. executeBindings later reads and clears the bits under the
 * object lock and writes the name text. The head flow layout is only looked up here and is not
 * touched by executeBindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telvatia.platform.gamebox.model.protocol.bean.GameCategoryBean;
import com.telvatia.platform.gamebox.ui.view.HeadFlowLayout;
import com.ttsdk.qchy.qcw.R;

public class CategoryBinding extends CategoryBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 2 is found by the headFlowLayout id; slots 0 and 1 have no entry here and are found
        // through the layout's binding tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.headFlowLayout, 2);
    }
    /**
     * Bit 0x1 means the bean changed and 0x2 means a full invalidate; the initial -1 keeps every
     * bit set until the constructor's invalidateAll replaces it.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout rootLayout;

    public CategoryBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CategoryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (HeadFlowLayout) bindings[2]
            );
        // mapBindings located this view through its binding tag; clearing the tag afterwards
        // leaves the view's tag free.
        this.nameText.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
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
        // 9 is the only variable id accepted; any other id leaves the bean untouched and returns
        // false.
        if (9 == variableId) {
            setGameCategoryBean((com.telvatia.platform.gamebox.model.protocol.bean.GameCategoryBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGameCategoryBean(com.telvatia.platform.gamebox.model.protocol.bean.GameCategoryBean GameCategoryBean) {
        this.categoryBean = GameCategoryBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String cast0 = null;
        com.telvatia.platform.gamebox.model.protocol.bean.GameCategoryBean categoryBean = this.categoryBean;

        // Either a new bean (0x1) or invalidateAll (0x2) triggers the rebind; with a null bean
        // cast0 stays null and the name text is set to null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (categoryBean != null) {
                // read categoryBean.name
                cast0 = categoryBean.getName();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, cast0);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
