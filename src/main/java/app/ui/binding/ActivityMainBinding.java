/*
 * Binds the main screen's pager and four tab buttons. mapBindings fills six slots, and the
 * constructor casts slots 1 to 5 into public fields and keeps slot 0 as the root. invalidateAll
 * sets the single dirty bit and requests a rebind, and executeBindings clears it without touching
 * any view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.ttsdk.qchy.qcw.R;

/**
 * Binding for activity_main: the tab pager and the four bottom tab buttons. It declares no
 * variables, so executing only clears the flags.
 */
public class ActivityMainBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root; the five views are found by id.
        sViewsWithIds = new SparseIntArray();
        // The numbers are the bindings[] indexes the constructor casts. An id and its cast must
        // change together.
        sViewsWithIds.put(R.id.viewPager, 1);
        sViewsWithIds.put(R.id.home_rb, 2);
        sViewsWithIds.put(R.id.info_rb, 3);
        sViewsWithIds.put(R.id.gift_rb, 4);
        sViewsWithIds.put(R.id.my_rb, 5);
    }

    public final ViewPager viewPager;
    public final RadioButton homeRb;
    public final RadioButton infoRb;
    public final RadioButton giftRb;
    public final RadioButton myRb;

    /**
     * Typed as plain View, so the cast of slot 0 accepts whatever view type roots the layout.
     */
    private final View mRootView;
    private long mDirtyFlags = -1L;

    public ActivityMainBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivityMainBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.viewPager = (ViewPager) bindings[1];
        this.homeRb = (RadioButton) bindings[2];
        this.infoRb = (RadioButton) bindings[3];
        this.giftRb = (RadioButton) bindings[4];
        this.myRb = (RadioButton) bindings[5];
        this.mRootView = (View) bindings[0];
        // Clears the root view's tag before setRootTag ties that view to this binding.
        this.mRootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces pending bits with the one bit this layout uses.
            mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, Object variable) {
        // Every id is refused. False tells the caller this layout has no such variable.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the bit makes hasPendingBindings false until the next invalidateAll.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
