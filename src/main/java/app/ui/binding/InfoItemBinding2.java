/*
 * Binds an InfoBean's type name, title and publish time into an info list row, and hands its id to
 * CommonBindingAdapter.goInfoDetail on the root layout. The base receives no views, so all four
 * are kept as private fields resolved from binding tags. setInfo, or setVariable with id 5, stores
 * the bean in mInfo and marks bit 0x1; executeBindings then copies the fields and pushes them into
 * the views.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telvatia.platform.gamebox.model.protocol.bean.InfoBean;
import com.telvatia.platform.gamebox.ui.bindingadapter.CommonBindingAdapter;

public class InfoItemBinding2 extends InfoBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // No view is looked up by id; all four slots come from binding tags.
        sViewsWithIds = null;
    }
    /**
     * 0x1 marks a new info bean and 0x2 a full invalidate; the -1 at creation counts as dirty
     * until invalidateAll sets 0x2.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout rootLayout;
    private final TextView titleText;
    private final TextView typeNameText;
    private final TextView publishTimeText;

    public InfoItemBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private InfoItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero observable fields and no views; the base is given nothing but the root.
        super(bindingComponent, root, 0
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.typeNameText = (TextView) bindings[1];
        this.typeNameText.setTag(null);
        this.titleText = (TextView) bindings[2];
        this.titleText.setTag(null);
        this.publishTimeText = (TextView) bindings[3];
        this.publishTimeText.setTag(null);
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
        // 5 is the only accepted id; any other returns false without touching mInfo.
        if (5 == variableId) {
            setInfo((com.telvatia.platform.gamebox.model.protocol.bean.InfoBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfo(com.telvatia.platform.gamebox.model.protocol.bean.InfoBean InfoBean) {
        this.mInfo = InfoBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        // Binding is deferred through requestRebind, so the views update on a later pass rather
        // than inside this call.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String id =  null;
        java.lang.String infoTitle1 = null;
        java.lang.String infoPublishTime = null;
        java.lang.String infoType_name = null;
        com.telvatia.platform.gamebox.model.protocol.bean.InfoBean info = this.mInfo;

        // A null info leaves the id and all three strings null, and goInfoDetail then receives a
        // null id.
        if ((dirtyFlags & 0x3L) != 0) {
            if (info != null) {
                // read info.title
                infoTitle1 = info.getTitle();
                // read info.id
                id = info.getId();
                // read info.publish_time
                infoPublishTime = info.getPublish_time();
                // read info.type_name
                infoType_name = info.getType_name();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The root layout gets the id rather than text; the three TextViews, slots 1, 2 and 3,
            // get type name, title and publish time.
            CommonBindingAdapter.goInfoDetail(this.rootLayout, id);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.typeNameText, infoType_name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, infoTitle1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.publishTimeText, infoPublishTime);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
