/*
 * Binds a layout that has no data expressions. The constructor maps the views that have ids into
 * an array, hands them to the base class as typed fields and marks itself dirty, and each later
 * rebind only clears that flag. Variables and field changes are always refused, so nothing else
 * schedules a rebind.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telvatia.platform.gamebox.ui.view.topbar.TopBarView;
import com.ttsdk.qchy.qcw.R;

/**
 * Binding for activity_webview_browser (in-app browser, H5 game, payment page and H5 shell). It
 * has no expressions; the views are found by id: close_iv is the floating back image, main_ly the
 * web view container, top_bar_rl the title row, top_bar_view the TopBarView and more_iv the more
 * icon.
 */
public class TopBarBindingImpl extends TopBarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id maps to its slot in the array that mapBindings fills; slot 0 is the root, which
        // is why six slots are asked for below.
        sViewsWithIds.put(R.id.top_bar_rl, 1);
        sViewsWithIds.put(R.id.top_bar_view, 2);
        sViewsWithIds.put(R.id.more_iv, 3);
        sViewsWithIds.put(R.id.main_ly, 4);
        sViewsWithIds.put(R.id.close_iv, 5);
    }
    @NonNull
    private final LinearLayout mboundView0;

    /**
     * All bits are set until the constructor's invalidateAll narrows the value to 1; any non-zero
     * value means a rebind is pending.
     */
    private long mDirtyFlags = -1L;

    public TopBarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private TopBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are cast in the order the base constructor takes them, not in slot order; a
        // view of another type under one of these ids makes the cast throw at inflation.
        super(bindingComponent, root, 0
                , (ImageView) bindings[5]
                , (LinearLayout) bindings[4]
                , (RelativeLayout) bindings[1]
                , (TopBarView) bindings[2]
                , (ImageView) bindings[3]
                );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
