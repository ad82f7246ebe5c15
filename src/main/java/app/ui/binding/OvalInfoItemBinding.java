/*
 * Declares the view references for a list item, plus a slot for one InfoBean that fills them: a
 * root RelativeLayout, a cover image and three text views. The concrete subclass implements
 * setInfo, stores the bean in mInfo and schedules a rebind that copies the bean's fields into
 * these views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telvatia.platform.gamebox.model.protocol.bean.InfoBean;
import com.telvatia.platform.gamebox.ui.view.OvalImageView;

public abstract class OvalInfoItemBinding extends ViewDataBinding {

    /**
     * Read on every bind pass; when it is null, each bound view is given null values.
     */
    protected InfoBean mInfo;

    @NonNull
    public final TextView typeText;
    @NonNull
    public final OvalImageView coverImage;
    @NonNull
    public final RelativeLayout itemLayout;
    @NonNull
    public final TextView publishTimeText;
    @NonNull
    public final TextView titleText;

    protected OvalInfoItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView typeText
        , OvalImageView coverImage
        , RelativeLayout itemLayout
        , TextView publishTimeText
        , TextView titleText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.typeText = typeText;
        this.coverImage = coverImage;
        this.itemLayout = itemLayout;
        this.publishTimeText = publishTimeText;
        this.titleText = titleText;
    }
    public abstract void setInfo(@Nullable InfoBean Info);
}
