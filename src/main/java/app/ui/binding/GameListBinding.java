/*
 * Binds a game-list screen's layout, which has a toolbar, a tab list, two radio buttons and a
 * refreshable game list, to typed fields on GameListBaseBinding. mapBindings fills a six-slot
 * array, with the root layout at slot 0 and the ids in sViewsWithIds at slots 1 to 5. The
 * constructor hands slots 1 to 5 to the base class in its parameter order. With no variables and
 * no observable fields, the only state is the dirty flag that invalidateAll sets and
 * executeBindings clears.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.ttsdk.qchy.qcw.R;

public class GameListBinding extends GameListBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.tab_recyclerView, 2);
        sViewsWithIds.put(R.id.newest_rb, 3);
        sViewsWithIds.put(R.id.hot_rb, 4);
        sViewsWithIds.put(R.id.game_recyclerView, 5);
    }
    // views
    private final LinearLayout mRootLayout;
    // non-zero while a rebind is pending
    private long mDirtyFlags = -1L;

    public GameListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private GameListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.telvatia.platform.gamebox.ui.view.recyclerview.RefreshRecyclerView) bindings[5]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.telvatia.platform.gamebox.ui.view.topbar.TopBarView) bindings[1]
            );
        // The root is located through the tag that marked it for mapping, and that tag is cleared
        // once the view is in hand. setRootTag then records this binding on the root view.
        this.mRootLayout = (android.widget.LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        // Because the flag is set before requestRebind, hasPendingBindings returns true until the
        // scheduled executeBindings clears it.
        requestRebind();
    }

    // The layout declares no variables.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
