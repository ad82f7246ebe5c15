/*
 * Binds a linear-layout screen holding a top bar and an email text view, with no variables or
 * included layouts. The public constructor maps three slots: the root, the toolbar and the email
 * text. The private constructor casts slots 2 and 1 into the base class's text and top bar fields,
 * then tags the root and marks itself dirty, so a first rebind is scheduled that has nothing to
 * bind.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telvatia.platform.gamebox.ui.view.topbar.TopBarView;
import com.ttsdk.qchy.qcw.R;

public class ToolbarBinding extends TitleBarBaseBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Slot numbers must agree with the casts in the private constructor and with the count of
        // three passed to mapBindings.
        viewIdMap.put(R.id.toolbar, 1);
        viewIdMap.put(R.id.email_tv, 2);
    }

    // views

    private final LinearLayout rootLayout;

    private long dirtyFlags = -1;

    public ToolbarBinding(DataBindingComponent bindingComponent, View root) {

        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, viewIdMap));
    }

    private ToolbarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[2], (TopBarView) bindings[1]);

        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the lookup tag on the root; setRootTag then lets the binding be found from the
        // root view.
        this.rootLayout.setTag(null);

        setRootTag(root);

        invalidateAll();

    }

    @Override

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    @Override

    public void invalidateAll() {
        synchronized (this) {
            // One flag value suffices; executeBindings only resets it.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override

    protected boolean onFieldChange(
            int localFieldId, Object variable, int variableId) {

        // Nothing is observed, so no change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;

        synchronized (this) {
            dirtyFlags = this.dirtyFlags;

            this.dirtyFlags = 0;
        }

    }

    // The layout declares no variables.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
