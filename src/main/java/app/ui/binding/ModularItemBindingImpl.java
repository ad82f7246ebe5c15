/*
 * Sets the radio button's text to the name of the ModularBean in modular. setModular and
 * invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings clears the flags
 * under the lock and writes the text when either bit was set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telvatia.platform.gamebox.model.protocol.bean.ModularBean;

public class ModularItemBindingImpl extends ModularItemBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags;
    private final FrameLayout mboundView0;

    @Override
    public void setModular(ModularBean modular) {
        this.modular = modular;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Property id 7 is the one setVariable accepts.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        String str;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ModularBean modularBean = this.modular;
        long j = dirtyFlags & 3;
        // A null bean gives a null name, which is still passed to setText on a dirty pass.
        if (j == 0 || modularBean == null) {
            str = null;
        } else {
            str = modularBean.getName();
        }
        if (j != 0) {
            TextViewBindingAdapter.setText(this.radioButton, str);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 alone makes the next pass rewrite the text.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public ModularItemBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Two slots: the FrameLayout root and the radio button.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 2, sIncludes, sViewsWithIds));
    }

    private ModularItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RadioButton) bindings[1]);
        // Starts fully dirty; invalidateAll narrows this to bit 1 and schedules the first pass.
        this.mDirtyFlags = -1L;
        this.radioButton.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    // Only variable id 7 is accepted; anything else returns false.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (7 == variableId) {
            setModular((com.telvatia.platform.gamebox.model.protocol.bean.ModularBean) variable);
            return true;
        }
        return false;
    }
}
