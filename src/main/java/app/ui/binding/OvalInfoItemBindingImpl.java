/*
 * Fills a list item's type label, cover image, title and publish time from one InfoBean. setInfo
 * or invalidateAll sets a bit in dirtyFlags and requests a rebind. executeBindings later takes and
 * clears the flags under the object's lock, reads the bean's getters and passes the values to
 * binding adapters. The constructor forces a first full bind, so a bind pass runs even before
 * setInfo is called.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class OvalInfoItemBindingImpl extends OvalInfoItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }


    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x2 before any
     * bind runs.
     */
    private long dirtyFlags = -1L;
    public OvalInfoItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @Nullable View root) {
        // mapBindings collects five views by their binding tags, since no id table is given. The
        // index order fixes which cast applies below: 0 root, 1 cover, 2 type, 3 title, 4 publish
        // time.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private OvalInfoItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (com.telvatia.platform.gamebox.ui.view.OvalImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.typeText.setTag(null);
        this.coverImage.setTag(null);
        this.itemLayout.setTag(null);
        this.publishTimeText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();

    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR, so a pending 0x1 is folded into the full-invalidation
                // bit; 0x2 still passes the 0x3 mask in executeBindings.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setInfo(@Nullable com.telvatia.platform.gamebox.model.protocol.bean.InfoBean Info) {
        this.mInfo = Info;
        synchronized(this) {
            // Bit 0x1 records that the bean changed. For example, after construction the flags are
            // 0x2, so setInfo leaves 0x3; the next pass binds once and resets the flags to 0.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a setInfo that arrives during binding
            // leaves its bit for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String infoTitle = null;
        com.telvatia.platform.gamebox.model.protocol.bean.InfoBean info = mInfo;
        java.lang.String infoPublish_time = null;
        java.lang.Integer infoType = null;
        java.lang.String infoType_name = null;
        java.lang.String infoImage = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean, all five locals stay null and the adapters below receive
                // nulls.
                if (info != null) {
                    // read info.title
                    infoTitle = info.getTitle();
                    // read info.publish_time
                    infoPublish_time = info.getPublish_time();
                    // read info.type
                    infoType = info.getType();
                    // read info.type_name
                    infoType_name = info.getType_name();
                    // read info.image
                    infoImage = info.getImage();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.telvatia.platform.gamebox.ui.bindingadapter.CommonBindingAdapter.setInfoBg(this.typeText, infoType, infoType_name);
            com.telvatia.platform.gamebox.ui.bindingadapter.CommonBindingAdapter.loadUrl(this.coverImage, infoImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.publishTimeText, infoPublish_time);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, infoTitle);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): info
        flag 1 (0x2L): null
    flag mapping end*/

    // 5 is the info variable id, the one setInfo notifies.
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (5 == variableId) {
            setInfo((com.telvatia.platform.gamebox.model.protocol.bean.InfoBean) variable);
        }
        else {
            // Any other id is reported as not set. A non-InfoBean value for id 5 fails the cast
            // with ClassCastException.
            variableSet = false;
        }
        return variableSet;
    }
}
